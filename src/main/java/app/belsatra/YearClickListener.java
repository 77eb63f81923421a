/*
 * Records the tapped year on the owning adapter and starts BelsaTra_4. It passes the year and exam
 * IDs plus their display labels; the year label goes through String.valueOf, as the row text does.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.educose.Home.BelsaTra.BelsaTra_4;
import com.alsavia.educose.Model.Pq_Year_Result;

public class YearClickListener implements View.OnClickListener 
{
    public final YearAdapter owner;
    public final Pq_Year_Result year;

    public YearClickListener(YearAdapter owner, Pq_Year_Result year)
    {
        this.owner = owner;
        this.year = year;
    }

    @Override
    public void onClick(View v) 
    {
        owner.yearId = String.valueOf(year.getPqyear_id());
        Intent i = new Intent(owner.context, BelsaTra_4.class);
        i.putExtra("pqyear_id", owner.yearId);
        i.putExtra("pqexam_id", owner.examId);
        i.putExtra("pqyear", String.valueOf(year.getPqyear()));
        i.putExtra("pqexam", owner.examName);
        owner.context.startActivity(i);
    }
}
