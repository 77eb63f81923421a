/*
 * Shows purchasable packages in a RecyclerView, each row with name, description, validity in days
 * and up to two prices. A row click is forwarded to a PackageSelectListener together with the
 * package amount. Both price views are set on every bind because holders are recycled.
 */
package app.purchase;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.R;

import java.util.List;

public class PackageAdapter extends RecyclerView.Adapter {
    public List<PackageModel> packages;
    public PackageSelectListener listener;

    public PackageAdapter(List<PackageModel> packages, PackageSelectListener listener) {
        this.packages = packages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PackageViewHolder holder = (PackageViewHolder) viewHolder;
        PackageModel packageModel = this.packages.get(i);

        holder.nameView.setText(packageModel.getName());
        holder.descriptionView.setText(packageModel.getDescription());

        // The list price, when present, is shown struck through. With no list price, that view is
        // hidden.
        if (packageModel.getList_price() != null) {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.priceView.setText(new StringBuilder("₹ ").append(packageModel.getList_price()).toString());
            // OR-ing the strike flag keeps the view's other paint flags.
            holder.priceView.setPaintFlags(holder.priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.priceView.setVisibility(View.GONE);
        }

        // The text is set even when the view is then hidden, so a null amount would read "₹ null"
        // but stay invisible.
        holder.oldPriceView.setText(new StringBuilder("₹ ").append(packageModel.getAmount()).toString());
        // Hidden when there is no amount or when it equals the list price. For example, a list
        // price of 500 and an amount of 400 show a struck "₹ 500" and "₹ 400", while 500 and 500
        // show only the struck price.
        holder.oldPriceView.setVisibility(
                packageModel.getAmount() == null || packageModel.getAmount().equals(packageModel.getList_price()) ? View.GONE : View.VISIBLE);

        // Plain concatenation, e.g. a duration of 30 gives "30 Days Validity".
        holder.daysView.setText(packageModel.getDuration() + " Days Validity");

        holder.itemView.setOnClickListener(new PackageClickListener(this, packageModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.package_item, viewGroup, false);

        return new PackageViewHolder(view);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        /**
         * As bound above, priceView carries the struck-through list price and oldPriceView the
         * amount.
         */
        public TextView nameView, descriptionView, oldPriceView, priceView, daysView;

        public PackageViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            descriptionView = itemView.findViewById(R.id.description);
            oldPriceView = itemView.findViewById(R.id.oldPrice);
            priceView = itemView.findViewById(R.id.price);
            daysView = itemView.findViewById(R.id.days);
        }
    }

    public interface PackageSelectListener {
        /**
         * amount is the package's getAmount value, passed separately from the model.
         */
        void onPackageSelected(PackageModel model, String amount);
    }
}
