// Stands in for PieChart of MPAndroidChart (v2 API), which no registry serves.
// A plain View that draws one slice per entry, its angle by value and its colour from the data
// set, with the slice labels and the description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {

    private PieData data;
    private String description = "";
    private boolean drawSliceText = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDescription(String desc) {
        description = desc;
        invalidate();
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    /** The plain stand-in draws no see-through ring, so the alpha has no effect. */
    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        if (data != null) {
            PieDataSet set = data.getDataSet();
            float sum = 0f;
            for (Entry e : set.getYVals()) {
                sum += e.getVal();
            }
            float angle = 270f;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            for (int i = 0; i < set.getYVals().size() && sum > 0; i++) {
                Entry e = set.getYVals().get(i);
                float sweep = e.getVal() / sum * 360f;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                if (drawSliceText && sweep > 0) {
                    double mid = Math.toRadians(angle + sweep / 2);
                    paint.setColor(Color.WHITE);
                    canvas.drawText(data.getXVals().get(e.getXIndex()),
                            cx + (float) Math.cos(mid) * r * 0.6f, cy + (float) Math.sin(mid) * r * 0.6f, paint);
                }
                angle += sweep;
            }
        }
        paint.setColor(Color.BLACK);
        canvas.drawText(description, cx, getHeight() - paint.getTextSize(), paint);
    }
}
