/*
 * Serves as the bookmark menu: each click handler opens the screen for one bookmark category, and
 * the window is marked secure when it is created.
 */
package com.alsavia.educose.Home.SideMenu.Bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.NavigationHelper;

import com.alsavia.educose.R;

public class Bookmark_1 extends AppCompatActivity {


    /**
     * Nothing else is started here, so closing this activity returns to the screen that launched
     * it.
     */
    public void onClickHome(View view) {
        finish();
    }

    public void onClickDALMERIX(View view) {
        // BookmarkQuestions and BookmarkNotes are each opened by two buttons, so the integer under
        // the "type" extra (1 or 4 for questions, 3 or 6 for notes) is the only thing that lets
        // the receiving screen tell them apart.
        Intent i=new Intent(this,BookmarkQuestions.class);
        i.putExtra("type",1);
        startActivity(i);
    }
    public void onClickCapsule(View view) {
        Intent i=new Intent(this,BookmarkNotes.class);
        i.putExtra("type",3);
        startActivity(i);
    }
    public void onClickBmVideos(View view) {
        // Launches that need no extras go through NavigationHelper instead of a hand-built Intent.
        NavigationHelper.open(this, BookmarkVideos.class);
    }
    public void onClickBmQuestions(View view) {
        Intent i=new Intent(this,BookmarkQuestions.class);
        i.putExtra("type",4);
        startActivity(i);
    }

    public void onClickNotes(View view) {
        Intent i=new Intent(this,BookmarkNotes.class);
        i.putExtra("type",6);
        startActivity(i);
    }

    public void onClickBmClasses(View view) {
        NavigationHelper.open(this, BookmarkClasses.class);
    }



    public void onClickPq(View view) {
        NavigationHelper.open(this, Bookmark_Pq.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
