/*
 * Lists ElraVia_News items as elravia_news_item rows that show a remote image, a title and an
 * author. Each bind loads the image through Picasso from a fixed base URL plus the item's image
 * name. It also attaches a NewsClickListener, which on a tap copies the tapped item into this
 * adapter's public fields and opens Elravia_News2 with them.
 */
package app.institute.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.alsavia.educose.Model.ElraVia_News;
import com.alsavia.educose.R;

import java.util.ArrayList;

/**
 * In setup one is to extend - {@link RecyclerView.Adapter} class and other
 * is to override its methods.
 */
public class NewsAdapter extends RecyclerView.Adapter {

    public ArrayList<ElraVia_News> array;
    public Context context;
    /**
     * NewsClickListener writes these on each tap, overwriting the previous item's values.
     */
    public String heading,des,img,author;
    public int newsId;




    public NewsAdapter(ArrayList<ElraVia_News> array, Context context) {
        this.array = array;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        return array.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder)holder;
        ElraVia_News currentItem = array.get(position);

        // getImage is appended directly, so it must be a bare file name such as photo.jpg with no
        // leading slash.
        final String base= "https://cdn.example/uploads/institutes/news/crop/";
        // Picasso ties the request to the ImageView, so a recycled row's earlier load is replaced.
        // The null callback means load errors are not reported here.
        Picasso.get().load(base+currentItem.getImage()).into(myViewHolder.newsImage,null);

        myViewHolder.newsTitle.setText(array.get(position).getTitle());
        myViewHolder.newsAuthor.setText(array.get(position).getAuthor());
        int po = position;
        myViewHolder.itemView.setOnClickListener(new NewsClickListener(NewsAdapter.this, po));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.elravia_news_item,parent,false);
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView newsImage;
        public TextView newsTitle,newsAuthor;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            newsImage = itemView.findViewById(R.id.images);
            newsTitle = itemView.findViewById(R.id.text1);
            newsAuthor = itemView.findViewById(R.id.text2);
        }
    }
}
