/*
 * Shows a rank list in a RecyclerView. Each row has the rank number, the student's name and an
 * avatar that Picasso loads from a fixed base path plus the model's image name. updateRanks swaps
 * in a whole new list.
 */
package app.exam;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.NavigationHelper;
import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.Ranklist_Model;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter {

    public List<Ranklist_Model> ranks;

    public RankListAdapter(ArrayList<Ranklist_Model> ranks) {
        this.ranks = ranks;
    }

    public void updateRanks(List<Ranklist_Model> newRanks) {
        // A null list is ignored so the current rows stay; otherwise the reference is replaced and
        // every row is redrawn.
        if (newRanks != null) {
            ranks = newRanks;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(
                NavigationHelper.inflate(parent, R.layout.ranklist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        RankViewHolder viewHolder = (RankViewHolder) holder;
        // String.valueOf turns the rank into text; passing an int straight to setText would be
        // taken as a resource id.
        viewHolder.rankView.setText(String.valueOf(ranks.get(p).getRank()));
        viewHolder.nameView.setText(ranks.get(p).getName());
        // The image name is appended after the base path. Passing a null callback means load
        // results are not reported.
        Picasso.get().load(NavigationHelper.newBuilder("https://media.example/app/uploads/student_reg/")
                .append(ranks.get(p).getImage()).toString())
                .into(viewHolder.avatarView, null);
    }

    @Override
    public int getItemCount() {
        // Row count follows whichever list was set last, by the constructor or by updateRanks.
        return ranks.size();
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {

        public TextView rankView;
        public ImageView avatarView;
        public TextView nameView;

        public RankViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.text1);
            avatarView = itemView.findViewById(R.id.image1);
            nameView = itemView.findViewById(R.id.text2);
        }
    }
}
