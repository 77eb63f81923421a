/*
 * Binds each package's name, price and duration to a packages_item row and attaches a
 * PackageClickListener to it. Unlike the course list, rows draw no selected state.
 * selectedPackageId is only written by the listener, which reads it back when it sends the
 * enrolment.
 */
package app.enrollment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.PackagesResult;
import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * Lists the packages; a click on one saves it as the selected package.
 */

public class PackageAdapter extends RecyclerView.Adapter {
    public ArrayList<PackagesResult> packages;
    public Context context;
    /**
     * Holds the id of the last clicked package; the click listener reads it back right after
     * setting it.
     */
    public int selectedPackageId;
    public int institutionId;
    public PackageRepository repository = new PackageRepository();

    public PackageAdapter(ArrayList<PackagesResult> packages, Context context, int institutionId) {
        this.packages = packages;
        this.context = context;
        this.institutionId = institutionId;
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns PackageViewHolder instances.
        final PackageViewHolder holder = (PackageViewHolder) viewHolder;
        final PackagesResult item = packages.get(position);
        holder.name.setText(packages.get(position).getName());
        // For an amount of 499 the row reads "₹ 499".
        holder.amount.setText(new StringBuilder("\u20B9 ").append(item.getAmount()).toString());
        // For a duration of 6 this reads "Package Duration: 6 Months".
        holder.description.setText(new StringBuilder("Package Duration: ").append(item.getDuration()).append(" Months").toString());

        // Replacing the listener on each bind keeps the click tied to the package now shown in
        // this row.
        holder.itemView.setOnClickListener(new PackageClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.packages_item, parent, false);
        return new PackageViewHolder(view);
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView description;
        public TextView amount;

        public PackageViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            amount = view.findViewById(R.id.amount);
        }
    }
}
