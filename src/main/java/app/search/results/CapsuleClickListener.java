/*
 * Opens the Capsule_4 screen for one tapped search result, passing its URL, heading and
 * description as extras. The adapter supplies the Context used both to build and to start the
 * Intent.
 */
package app.search.results;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.Capsule.Capsule_4;
import com.alsavia.educose.Model.Search_Result;

public class CapsuleClickListener implements View.OnClickListener {
    public final CapsuleSearchAdapter2 adapter;
    public final Search_Result result;

    public CapsuleClickListener(CapsuleSearchAdapter2 adapter, Search_Result result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, Capsule_4.class);
        // The result's URL travels under the "file_name" key, so the receiving screen reads it by
        // that name.
        intent.putExtra("file_name", result.getUrl());
        intent.putExtra("heading", result.getHeading());
        intent.putExtra("description", result.getDescription());
        adapter.context.startActivity(intent);
    }
}
