// Stands in for PieData of MPAndroidChart (v2 API), which no registry serves.
// The x labels (one per slice, by entry x index) and the single data set of a pie chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData {

    private final List<String> xVals;
    private final PieDataSet dataSet;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** The label for an x index, or "" when there is none. */
    public String getXVal(int index) {
        return index >= 0 && index < xVals.size() ? xVals.get(index) : "";
    }
}
