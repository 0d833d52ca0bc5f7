// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A pie chart view. It draws one slice per entry, sized by its share of the total and coloured
 * from the data set's colours, starting at the top and going clockwise. Then it draws the hole,
 * the values and labels if enabled, and the centre text. Description and legend are not drawn,
 * and touch, rotation and markers are not supported (their settings are only stored).
 */
public class PieChart extends View {
    private static final float ENTRY_LABEL_TEXT_SIZE = 12f; // dp

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f; // percent of the pie radius
    private float transparentCircleRadius = 55f; // percent of the pie radius
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f; // dp
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private boolean touchEnabled = true;
    private boolean drawMarkers = true;
    // Extra space around the pie in dp: left, top, right, bottom. Negative values enlarge the area.
    private final float[] extraOffsets = new float[4];

    public PieChart(Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** Radius, in percent of the pie radius, of a half-transparent ring drawn around the hole. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text;
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    /** Same as setDrawEntryLabels. */
    public void setDrawSliceText(boolean enabled) {
        setDrawEntryLabels(enabled);
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    /** When true, drawn values are each entry's share of the total in percent. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        this.drawMarkers = enabled;
    }

    /** Extra space around the pie in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** No animation in this stand-in: the chart is just redrawn. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** No animation in this stand-in: the chart is just redrawn. */
    public void animateY(int durationMillis, Easing easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(entry.getValue(), 0f);
        }
        if (total <= 0f) {
            return;
        }

        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Slices, clockwise from the top.
        List<Integer> colors = set.getColors();
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(entries.get(i).getValue(), 0f) / total * 360f;
            slicePaint.setColor(colors == null || colors.isEmpty()
                    ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        // Hole, with its half-transparent ring.
        float holePx = drawHole ? radius * holeRadius / 100f : 0f;
        if (drawHole) {
            float ringPx = radius * transparentCircleRadius / 100f;
            if (ringPx > holePx) {
                slicePaint.setColor(holeColor);
                slicePaint.setAlpha(100);
                canvas.drawCircle(cx, cy, ringPx, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holePx, slicePaint);
        }

        // Values and entry labels, in the middle of each slice's ring.
        boolean drawValues = set.isDrawValuesEnabled();
        if (drawValues || drawEntryLabels) {
            float textRadius = (radius + holePx) / 2f;
            angle = 270f;
            for (int i = 0; i < entries.size(); i++) {
                PieEntry entry = entries.get(i);
                float sweep = Math.max(entry.getValue(), 0f) / total * 360f;
                double middle = Math.toRadians(angle + sweep / 2f);
                angle += sweep;
                if (sweep == 0f) {
                    continue;
                }
                float x = cx + (float) (textRadius * Math.cos(middle));
                float y = cy + (float) (textRadius * Math.sin(middle));
                if (drawValues) {
                    float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                    textPaint.setColor(valueTextColor(set, i));
                    textPaint.setTextSize(dp(data.getValueTextSize()));
                    canvas.drawText(data.getValueFormatter().getFormattedValue(value), x, y, textPaint);
                    y += textPaint.getTextSize();
                }
                String label = entry.getLabel();
                if (drawEntryLabels && label != null && !label.isEmpty()) {
                    textPaint.setColor(entryLabelColor);
                    textPaint.setTextSize(dp(ENTRY_LABEL_TEXT_SIZE));
                    canvas.drawText(label, x, y, textPaint);
                }
            }
        }

        // Centre text, centred vertically on the middle of the pie.
        if (drawCenterText && centerText != null && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(dp(centerTextSize));
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), cx, baseline, textPaint);
        }
    }

    private int valueTextColor(PieDataSet set, int index) {
        List<Integer> colors = set.getValueTextColors();
        if (colors == null || colors.isEmpty()) {
            return data.getValueTextColor();
        }
        return colors.get(index % colors.size());
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
