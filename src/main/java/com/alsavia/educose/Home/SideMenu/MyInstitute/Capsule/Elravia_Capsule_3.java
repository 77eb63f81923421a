/*
 * Lists the capsules for one subject in a vertical list. onCreate reads sub_id, creates an empty
 * CapsuleAdapter and calls CapsuleLoader.loadCapsules with 1, AppConfig.defaultLimit and that id.
 * onCapsulesLoaded replaces the adapter's items, or shows a toast when the list is null, and
 * onCapsulesError shows the loader's message.
 */
package com.alsavia.educose.Home.SideMenu.MyInstitute.Capsule;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.elravia.capsule.CapsuleAdapter;
import app.elravia.capsule.CapsuleLoader;

import com.google.gson.Gson;
import com.alsavia.educose.Model.ElraViaCapsuleResponse;
import com.alsavia.educose.Model.ElraVia_CapsuleResult;
import com.alsavia.educose.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Capsule list for one subject. Its sub_id comes from Elravia_Capsule_2.onClickParent and is 0 if
 * absent.
 */
public class Elravia_Capsule_3 extends AppCompatActivity implements CapsuleLoader.CapsuleResultListener {
    public CapsuleAdapter adapter;
    public CapsuleLoader presenter;
    /**
     * Created empty and only read by the log line in onCapsulesLoaded.
     */
    public ElraVia_CapsuleResult capsuleResult;
    public int subId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elravia__capsule_3);

        // Defaults to 0 when the launching intent has no sub_id.
        subId = getIntent().getIntExtra("sub_id", 0);

        capsuleResult = new ElraVia_CapsuleResult();
        adapter = new CapsuleAdapter(this,new ArrayList<>());
        presenter = new CapsuleLoader();

        RecyclerView recycler_view = findViewById(R.id.capsule_3RV);
        // The literal 1 in the orientation slot is RecyclerView.VERTICAL, and false keeps items in
        // normal top-to-bottom order.
        recycler_view.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recycler_view.setAdapter(adapter);

        // Reads the same extra again. The intent is unchanged, so subId keeps the value from the
        // first read.
        subId = getIntent().getIntExtra("sub_id", 0);
        Log.e("cap3 start", "onCreate: " + subId);
        // Uses AppConfig.defaultLimit, the same app-wide value the album gallery passes.
        presenter.loadCapsules(this,1,AppConfig.defaultLimit,subId);

    }

    public void onClickElravia_Capsule_2(View view) {
        finish();
    }

    @Override
    public void onCapsulesLoaded(List<ElraVia_CapsuleResult> capsule, ElraViaCapsuleResponse response) {
        // Logged before the list changes, so the response is recorded even when capsule is null.
        String res = new Gson().toJson(response);
        Log.e("in caps_3", "onCreate: sub: " + capsuleResult.getSub_name() + "   respo: " + res);

        // A null list keeps the current items and shows a toast. The cast needs the loader to pass
        // an ArrayList, or it throws ClassCastException.
        if(capsule!=null){
            adapter.items = ((ArrayList<ElraVia_CapsuleResult>) capsule);
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, "Server not responding...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCapsulesError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
