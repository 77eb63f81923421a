// Stands in for PieChart of MPAndroidChart (v2 API), which no registry serves.
// A plain View: it draws one slice per entry (angle by value, colours from the data set), the
// white centre hole with its see-through ring, the legend (colour and label of each slice) below,
// and the description at the bottom right. A tap on a slice moves it out when highlighting is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends View {

    private PieData data;
    private String description = "Description";
    private boolean drawSliceText = true;
    private int transparentCircleAlpha = 100;
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float centerX, centerY, radius;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(dp(12));
    }

    public void setDescription(String desc) {
        description = desc == null ? "" : desc;
        invalidate();
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getYVals().isEmpty()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", w / 2, h / 2, textPaint);
            return;
        }
        List<Entry> entries = set.getYVals();
        float legendHeight = dp(24);
        float shift = dp(set.getSelectionShift());
        centerX = w / 2;
        centerY = (h - legendHeight) / 2;
        radius = Math.max(0f, Math.min(w, h - legendHeight) / 2 - shift);

        float sum = set.getYValueSum();
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sum > 0 ? Math.abs(entries.get(i).getVal()) / sum * 360f : 0f;
            if (sweep > 0f) {
                float mid = (float) Math.toRadians(angle + sweep / 2);
                float dx = 0f, dy = 0f;
                if (i == highlighted) {
                    dx = (float) Math.cos(mid) * shift;
                    dy = (float) Math.sin(mid) * shift;
                }
                // The gap between slices, as an angle at the rim.
                float gap = radius > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
                oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2, Math.max(0f, sweep - gap), true, slicePaint);
            }
            angle += sweep;
        }

        // The hole and the see-through ring around it.
        slicePaint.setColor(Color.WHITE);
        slicePaint.setAlpha(transparentCircleAlpha);
        canvas.drawCircle(centerX, centerY, radius * 0.55f, slicePaint);
        slicePaint.setAlpha(255);
        canvas.drawCircle(centerX, centerY, radius * 0.5f, slicePaint);

        // Values and labels, written halfway across each slice's ring.
        if (set.isDrawValuesEnabled() || drawSliceText) {
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            angle = 270f;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float sweep = sum > 0 ? Math.abs(e.getVal()) / sum * 360f : 0f;
                if (sweep > 0f) {
                    float mid = (float) Math.toRadians(angle + sweep / 2);
                    float x = centerX + (float) Math.cos(mid) * radius * 0.75f;
                    float y = centerY + (float) Math.sin(mid) * radius * 0.75f;
                    if (set.isDrawValuesEnabled()) {
                        canvas.drawText(formatValue(e.getVal()), x, y, textPaint);
                        y += textPaint.getTextSize();
                    }
                    if (drawSliceText) {
                        canvas.drawText(data.getXVal(e.getXIndex()), x, y, textPaint);
                    }
                }
                angle += sweep;
            }
        }

        // Legend: a colour square and the label of each slice, in a row below the pie.
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(10), x = dp(8), y = h - legendHeight / 2;
        for (int i = 0; i < entries.size(); i++) {
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y - box / 2, x + box, y + box / 2, slicePaint);
            x += box + dp(4);
            String label = data.getXVal(entries.get(i).getXIndex());
            canvas.drawText(label, x, y + textPaint.getTextSize() / 3, textPaint);
            x += textPaint.measureText(label) + dp(12);
        }

        if (!description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, w - dp(8), h - legendHeight - dp(4), textPaint);
        }
    }

    private static String formatValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isHighlightEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - centerX, dy = event.getY() - centerY;
            int index = -1;
            if (Math.sqrt(dx * dx + dy * dy) <= radius) {
                float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
                float fromStart = ((touch - 270f) % 360f + 360f) % 360f;
                float sum = set.getYValueSum(), angle = 0f;
                List<Entry> entries = set.getYVals();
                for (int i = 0; i < entries.size() && sum > 0; i++) {
                    angle += Math.abs(entries.get(i).getVal()) / sum * 360f;
                    if (fromStart < angle) {
                        index = i;
                        break;
                    }
                }
            }
            // A second tap on the same slice, or a tap outside the pie, clears the highlight.
            highlighted = index == highlighted ? -1 : index;
            invalidate();
        }
        return true;
    }
}
