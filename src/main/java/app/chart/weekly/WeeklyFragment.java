/*
 * Builds the weekly chart screen the same way the monthly one does, but from the weekly layout.
 * onCreateView fills a GraphView line chart with five fixed points and two EazeGraph bar charts
 * with eight fixed bars each. It starts both bar animations and returns the inflated view. Nothing
 * is fetched, so every call shows identical values.
 */
package app.chart.weekly;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import com.jjoe64.graphview.GraphView;
import com.alsavia.educose.R;

import org.eazegraph.lib.models.BarModel;

import org.eazegraph.lib.charts.BarChart;

public class WeeklyFragment extends Fragment {

    /**
     * Replaced by each onCreateView call with the newly inflated view.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to
        // container.
        rootView = inflater.inflate(R.layout.weekly_fragment, container, false);
        GraphView graph = rootView.findViewById(R.id.graph1);
        // Points are listed in ascending x, 0 to 4, and drawn in array order; for example, (1,4)
        // to (2,2) is a falling segment.
        LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[] {
                new DataPoint(0, 3),
                new DataPoint(1, 4),
                new DataPoint(2, 2),
                new DataPoint(3, 3),
                new DataPoint(4, 5)
        });
        graph.addSeries(series);



        // Bars are drawn left to right in addBar order, the float giving each bar's height value.
        BarChart mBarChart = rootView.findViewById(R.id.graph2);

        mBarChart.addBar(new BarModel(2.3f,  0xFFFAB905));
        mBarChart.addBar(new BarModel(2f,    0xFF42BDB7));
        mBarChart.addBar(new BarModel(3.3f,  0xFFAF49EB));
        mBarChart.addBar(new BarModel(1.1f,  0xFF873F56));
        mBarChart.addBar(new BarModel(2.7f,  0xFF56B7F1));
        mBarChart.addBar(new BarModel(2f,    0xFF343456));
        mBarChart.addBar(new BarModel(1.4f,  0xFF1FF4AC));
        mBarChart.addBar(new BarModel(4f,    0xFF1BA4E6));

        // Started only once all eight bars are added, so the animation includes the full set.
        mBarChart.startAnimation();


        // The third chart repeats the same pattern: eight bars added in order, then one animation
        // start.
        BarChart aBarChart = rootView.findViewById(R.id.graph3);
        aBarChart.addBar(new BarModel(1.7f,   0xFF0997E3));
        aBarChart.addBar(new BarModel(2f,    0xFFFAB905));
        aBarChart.addBar(new BarModel(2.7f,   0xFFD945DE));
        aBarChart.addBar(new BarModel(4.1f,   0xFFD93497));
        aBarChart.addBar(new BarModel(2.8f,   0xFFE08141));
        aBarChart.addBar(new BarModel(3.9f,   0xFF3FCCB5));
        aBarChart.addBar(new BarModel(3.4f, 0xFF3886EB));
        aBarChart.addBar(new BarModel(2.1f, 0xFFAF49EB));
        aBarChart.startAnimation();




        return rootView;


    }
}
