package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.educose.Model.SubjectsResult;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Small helpers the screens share: rows, screens, builders, list layouts, colours and log dumps.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Inflates a row layout from the context of {@code parent}. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** Starts a screen. */
    public static void open(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    /** Starts a screen and finishes the current one. */
    public static void openAndFinish(Activity activity, Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
        activity.finish();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Loads a subject's icon from the folder that {@code base} names. */
    public static RequestCreator load(SubjectsResult subject, StringBuilder base, Picasso picasso) {
        return picasso.load(base.append(subject.getIcon()).toString());
    }

    public static void setLinearLayout(Context context, int orientation, boolean reverse, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
    }

    public static void setTextColor(Context context, int color, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, color));
    }

    public static void setBackground(Context context, int drawable, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    /** A Gson dump of a response, for a log line. */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
