/*
 * Shows four fixed class entries in a vertical list, built in onCreate from bundled drawables and
 * literal titles with ids 1 to 4. No data is loaded, so the list never changes after creation.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.Classes;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.institute.classes.ClassesAdapter;
import app.institute.classes.ClassItem;

import com.alsavia.educose.R;

import java.util.ArrayList;

public class Elravia_Classes extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__classes);

        RecyclerView recyclerView = findViewById(R.id.elravia_classesRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Each entry takes an int id, a drawable resource and a title, in that order.
        ArrayList<ClassItem> classes = new ArrayList<>();
        classes.add(new ClassItem(1, R.drawable.sub_img1, "gdvgdjdshbxh"));
        classes.add(new ClassItem(2, R.drawable.sub_img2, "nkjsvsgvsv"));
        classes.add(new ClassItem(3, R.drawable.sub_img3, "tyiuwhwre"));
        classes.add(new ClassItem(4, R.drawable.sub_img4, "nnvxbbccsssd"));

        // The adapter receives the list at construction, so entries must be added before this line
        // to appear on first layout.
        recyclerView.setAdapter(new ClassesAdapter(classes, this));


    }

    /**
     * Finishing returns to whichever screen started this one.
     */
    public void onClickMyinstitute(View view) {
        finish();
    }
}
