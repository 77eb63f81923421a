/*
 * Shows a fixed list of six bookmarked class files, built in memory and handed to
 * BookmarkClassesAdapter. No network call or stored preference is involved.
 */
package com.alsavia.educose.Home.SideMenu.Bookmark;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.bookmarks.BookmarkClassesAdapter;

import com.alsavia.educose.Model.BookmarkClasses_Model;
import com.alsavia.educose.R;

import java.util.ArrayList;

public class BookmarkClasses extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_classes);

        RecyclerView recyclerView=findViewById(R.id.bookmarkclassesRV);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each entry holds an id, a thumbnail drawable, a file name and the bookmark icon. Ids run
        // 1 to 6, and notif_img2 is used for two entries.
        ArrayList<BookmarkClasses_Model> items=new ArrayList<>();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        items.add(new BookmarkClasses_Model(1, R.drawable.notif_img1,"The President of India.pdf", R.drawable.bookmark_24));
        items.add(new BookmarkClasses_Model(2, R.drawable.notif_img2,"Dapibus Consequat.pdf", R.drawable.bookmark_24));
        items.add(new BookmarkClasses_Model(3, R.drawable.notif_img3,"Aligram purus justo.pdf", R.drawable.bookmark_24));
        items.add(new BookmarkClasses_Model(4, R.drawable.notif_img4,"Finibus quis est vitae.pdf", R.drawable.bookmark_24));
        items.add(new BookmarkClasses_Model(5, R.drawable.notif_img5,"Facilis in Blandi.pdf", R.drawable.bookmark_24));
        items.add(new BookmarkClasses_Model(6, R.drawable.notif_img2,"Curabiture at mauris.pdf", R.drawable.bookmark_24));

        // The adapter is created only after the list is filled and is given no context or
        // listener.
        BookmarkClassesAdapter adapter=new BookmarkClassesAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Closes this screen and returns to the previous activity on the back stack.
     */
    public void onClickBookmark(View view) {
        finish();
    }


}
