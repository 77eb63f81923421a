package app.chart.monthly;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.f.a.a.c_2;
import c.f.a.a.f_2;

import com.jjoe64.graphview.GraphView;
import com.alsavia.educose.R;

import j.a.a.c.a_2;

import org.eazegraph.lib.charts.BarChart;

/**
 * Three charts filled only from the fixed values below; nothing here reads loaded data, so the
 * screen looks the same every time.
 */
public class MonthlyFragment extends Fragment {

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot stays false because the fragment's container adds the returned view itself;
        // passing true would give the view a parent twice.
        rootView = inflater.inflate(R.layout.monthly_fragment, container, false);
        GraphView graph = (GraphView) rootView.findViewById(R.id.graph1);
        f_2<c_2> series = new f_2<>(new c_2[] {
                new c_2(0, 2),
                new c_2(1, 4),
                new c_2(2, 3),
                new c_2(3, 4),
                new c_2(4, 5)
        });
        graph.a(series);



        BarChart mBarChart = (BarChart) rootView.findViewById(R.id.graph2);

        mBarChart.a(new a_2(2.3f,  0xFFFAB905));
        mBarChart.a(new a_2(2f,    0xFF42BDB7));
        mBarChart.a(new a_2(3.3f,  0xFFAF49EB));
        mBarChart.a(new a_2(1.1f,  0xFF873F56));
        mBarChart.a(new a_2(2.7f,  0xFF56B7F1));
        mBarChart.a(new a_2(2f,    0xFF343456));
        mBarChart.a(new a_2(1.4f,  0xFF1FF4AC));
        mBarChart.a(new a_2(4f,    0xFF1BA4E6));

        mBarChart.c();


        // graph3 is filled independently of graph2, so a change to one chart's entries must be
        // made separately.
        BarChart aBarChart = (BarChart) rootView.findViewById(R.id.graph3);
        aBarChart.a(new a_2(1.7f,   0xFF0997E3));
        aBarChart.a(new a_2(2f,    0xFFFAB905));
        aBarChart.a(new a_2(2.7f,   0xFFD945DE));
        aBarChart.a(new a_2(4.1f,   0xFFD93497));
        aBarChart.a(new a_2(2.8f,   0xFFE08141));
        aBarChart.a(new a_2(3.9f,   0xFF3FCCB5));
        aBarChart.a(new a_2(3.4f, 0xFF3886EB));
        aBarChart.a(new a_2(2.1f, 0xFFAF49EB));
        aBarChart.c();




        return rootView;


    }
}
