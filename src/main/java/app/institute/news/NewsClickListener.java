package app.institute.news;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.educose.Home.SideMenu.MyInstitute.News.Elravia_News2;

/**
 * Handles news item click navigation to the news detail page.
 */
public class NewsClickListener implements View.OnClickListener {

    public final NewsAdapter adapter;
    public final int position;

    public NewsClickListener(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Logs the selection left by the previous click. Both values are null before the first
        // one.
        Log.e("adapter", "onClick: heading: "+adapter.heading+"   des: "+adapter.des);

        // Copies the chosen item into the adapter, overwriting the last selection, before building
        // the intent.
        adapter.newsId = adapter.array.get(position).getId();
        adapter.heading = adapter.array.get(position).getTitle();
        adapter.des = adapter.array.get(position).getDescription();
        adapter.author = adapter.array.get(position).getAuthor();
        adapter.img = adapter.array.get(position).getImage();

        Intent intent = new Intent(adapter.context, Elravia_News2.class);
        // These extra names are what Elravia_News2 receives. The image extra is the bare name,
        // without NewsAdapter's URL prefix.
        intent.putExtra("id", adapter.newsId);
        intent.putExtra("title", adapter.heading);
        intent.putExtra("description", adapter.des);
        intent.putExtra("image", adapter.img);
        intent.putExtra("author", adapter.author);
        adapter.context.startActivity(intent);
        Log.e("TAG", "onClick: ok");
    }
}
