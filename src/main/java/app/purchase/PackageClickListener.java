/*
 * Click handler that hands one package and its amount to the adapter's PackageSelectListener.
 */
package app.purchase;

import android.view.View;

import com.alsavia.educose.Model.PackageModel;

public class PackageClickListener implements View.OnClickListener {
    public final PackageAdapter adapter;
    public final PackageModel model;

    public PackageClickListener(PackageAdapter adapter, PackageModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so replacing adapter.listener takes
        // effect for rows that are already bound.
        adapter.listener.onPackageSelected(model, model.getAmount());
    }
}
