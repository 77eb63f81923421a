/*
 * On a tap, stores the package id as the adapter's selection and asks the adapter's repository to
 * enroll in it for the adapter's institution.
 */
package app.enrollment;

import android.view.View;

import com.alsavia.educose.Model.PackagesResult;

public class PackageClickListener implements View.OnClickListener {

    public final PackageAdapter adapter;
    public final PackagesResult packageItem;

    public PackageClickListener(PackageAdapter adapter, PackagesResult packageItem) {
        this.adapter = adapter;
        this.packageItem = packageItem;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedPackageId = packageItem.getId();
        // The adapter's context must implement PackageListener, or this cast throws
        // ClassCastException.
        this.adapter.repository.enrollPackage(
                (PackageRepository.PackageListener) this.adapter.context, adapter.institutionId,
                this.adapter.selectedPackageId);
    }
}
