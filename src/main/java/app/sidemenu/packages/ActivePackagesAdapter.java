/*
 * Lists the user's packages in a RecyclerView using the active_package_item layout. Each row shows
 * a PackageModel's name, course, description and expiry date as plain text. The holder finds the
 * four text views once, and onBindViewHolder fills them by position.
 */
package app.sidemenu.packages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;

import com.alsavia.educose.Model.PackageModel;
import com.alsavia.educose.R;

import java.util.List;

public class ActivePackagesAdapter extends RecyclerView.Adapter<ActivePackagesAdapter.ActivePackageViewHolder> {
    /**
     * Kept by reference from the caller. getItemCount reads its size, so a null list would throw
     * when the RecyclerView lays out.
     */
    public List<PackageModel> packages;

    public ActivePackagesAdapter(Context context, List<PackageModel> packages) {
        this.packages = packages;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public ActivePackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = NavigationHelper.inflate(parent, R.layout.active_package_item, parent, false);
        return new ActivePackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivePackageViewHolder holder, int position) {
        PackageModel packageItem = packages.get(position);

        holder.nameView.setText(packageItem.getName());
        holder.courseView.setText(packageItem.getCourse());
        holder.descriptionView.setText(packageItem.getDescription());
        // The expiry is shown exactly as the model gives it; no date parsing or formatting happens
        // here.
        holder.expiryView.setText(packageItem.getExp_date());
    }

    public class ActivePackageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView courseView;
        public TextView descriptionView;
        public TextView expiryView;

        public ActivePackageViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            courseView = itemView.findViewById(R.id.course);
            descriptionView = itemView.findViewById(R.id.description);
            expiryView = itemView.findViewById(R.id.expiry);
        }
    }
}
