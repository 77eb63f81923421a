/*
 * Shows one ViewPager page per current affairs result, each holding the result's date and a
 * vertical list of its questions and answers. instantiateItem inflates the page, formats the date,
 * gives the page its own QuestionAdapter over that result's questions, and adds the view to the
 * container. destroyItem removes the view again. getItemPosition returns POSITION_NONE, so after
 * notifyDataSetChanged every page is rebuilt from the current results list.
 */
package app.currentaffairs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alsavia.educose.Model.Current_Afairs_Questions;
import com.alsavia.educose.Model.Current_Affairs_Result;
import com.alsavia.educose.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class CurrentAffairsPagerAdapter extends PagerAdapter {
    public Context context;
     /**
      * The caller's list. Its size is the page count, and each index maps to one page.
      */
     public ArrayList<Current_Affairs_Result> results;
    public LayoutInflater inflater;
    /**
     * Reassigned on every instantiateItem call, so it refers to the adapter of the most recently
     * built page, which is not necessarily the visible one.
     */
    public QuestionAdapter questionAdapter;
    /**
     * Holds the question list of the most recently built page.
     */
    public ArrayList<Current_Afairs_Questions> questions;

    public CurrentAffairsPagerAdapter(ArrayList<Current_Affairs_Result> results,ArrayList<Current_Afairs_Questions> Questions,
                                      Context context) {
        questionAdapter = new QuestionAdapter(new ArrayList<>());
        this.results = results;
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.results.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // This makes the pager drop and rebuild existing pages when the data changes instead of
        // keeping them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout main;
        RecyclerView qnaRV;
        View itemView = inflater.inflate(R.layout.ca_new_item, container,
                false);

         main = itemView.findViewById(R.id.main);
        qnaRV = itemView.findViewById(R.id.ca_qnaRV);

        // A random index picks one of these colours for the drawable built below.
        List<String> values = new ArrayList<>();
        values.add("#fffff0");values.add("#f5f5f5");values.add("#fdf5e6");
        values.add("#f8f8ff");values.add("#fdfcfa");values.add("#f8f9f5");
        values.add("#fffaf0");values.add("#f0ffff");values.add("#fffdd0");

        Random random = new Random();
        int index = random.nextInt((8 - 0) ) + 0;

        // The background drawable is built but never applied
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(values.get(index)));

        int sdkVersion = Build.VERSION.SDK_INT;

        TextView date = itemView.findViewById(R.id.time);

        // Dates come as yyyy-MM-dd and show as day and short month; for example, 2021-03-05
        // becomes "05 Mar" in an English default locale. If parsing fails, the time view keeps the
        // layout's text.
        String str_date = results.get(position).getDate();
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat targetFormat = new SimpleDateFormat("dd MMM");
        Date datee = null;
        try {
            datee = originalFormat.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (datee != null) {
            String formattedDate = targetFormat.format(datee);

            date.setText(formattedDate);
        }

        // A new adapter per page keeps the pages' lists independent. The cast requires the
        // result's question list to be an ArrayList, or a ClassCastException is thrown.
        questionAdapter = new QuestionAdapter(new ArrayList<>());
        questions = (ArrayList<Current_Afairs_Questions>) results.get(position).getCurrent_afairs_questions();
        questionAdapter.questions = questions;
        questionAdapter.notifyDataSetChanged();
        qnaRV.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        qnaRV.setAdapter(questionAdapter);

        Log.e("TAG", "instantiateItem: "+questions );

        Current_Affairs_Result result = results.get(position);

        // The pager requires instantiateItem to add the view to the container itself before
        // returning it.
        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Matches instantiateItem: the key object is the view, so removing it detaches the page.
        container.removeView((View) object);
    }
}
