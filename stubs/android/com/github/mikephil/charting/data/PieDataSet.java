// Stands in for PieDataSet of MPAndroidChart (v2 API), which no registry serves.
// The entries of a pie and their colours, used in turn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<Entry> yVals;
    private final List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        colors.add(Color.GRAY);
    }

    public void resetColors() {
        colors.clear();
    }

    public void addColor(int color) {
        colors.add(color);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    // The plain stand-in draws no gaps, moves no slice and writes no values: these have no effect.
    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setHighlightEnabled(boolean enabled) {
    }
}
