// Stands in for PieDataSet of MPAndroidChart (v2 API), which no registry serves.
// The entries of a pie, with their colours (used in turn, as the library does), the gap between
// slices, how far a tapped slice moves out, and whether the values are written on the slices.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<Entry> yVals;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private float sliceSpace = 0f;
    private float selectionShift = 18f;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    public PieDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<Entry>() : yVals;
        this.label = label;
        // The library starts every data set with one default colour.
        colors.add(0xFF8CEAFF);
    }

    public void resetColors() {
        colors.clear();
    }

    public void addColor(int color) {
        colors.add(color);
    }

    /** Colour of the slice at index; with no colour at all, grey. */
    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF9E9E9E : colors.get(index % colors.size());
    }

    /** Space between slices in dp, at most 20 as in the library. */
    public void setSliceSpace(float space) {
        sliceSpace = Math.max(0f, Math.min(space, 20f));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far (dp) a highlighted slice moves away from the centre. */
    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    /** Sum of the absolute values, as the library takes it for the slice angles. */
    public float getYValueSum() {
        float sum = 0f;
        for (Entry e : yVals) {
            sum += Math.abs(e.getVal());
        }
        return sum;
    }
}
