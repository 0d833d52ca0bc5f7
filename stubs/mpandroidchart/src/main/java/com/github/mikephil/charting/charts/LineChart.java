// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A line chart view. It scales all points between the smallest and largest x and y values
 * (or the axis minimum/maximum where set) and draws, for each data set, the filled area if
 * enabled, the line in the data set's colour, a circle at each point and the value above it.
 * The left y axis gets five labels with grid lines, the x axis one label per whole x value
 * (at most about twelve), both through the axis value formatters. The right y axis,
 * description and legend are not drawn, and there is no touch, zoom or scrolling: the whole
 * data range is always shown.
 */
public class LineChart extends View {
    private static final float AXIS_TEXT_SIZE = 10f; // dp
    private static final int Y_LABEL_COUNT = 5;
    private static final int MAX_X_LABELS = 12;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private final RectF content = new RectF();

    private LineData data;
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;
    // Extra space around the chart in dp: left, top, right, bottom.
    private final float[] extraOffsets = new float[4];
    // Interaction settings, stored only.
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean autoScaleMinMaxEnabled;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
    }

    public LineData getData() {
        return data;
    }

    /**
     * Redraws at once, while MPAndroidChart's setData does not redraw and leaves that to a later
     * invalidate() call from the app.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMaxEnabled = enabled;
    }

    /** Stored only: the whole x range is always shown. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }

    /** Does nothing: there is no scrolling, the whole x range is always shown. */
    public void moveViewToX(float xValue) {
    }

    /** Extra space around the chart in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** No animation in this stand-in: the chart is just redrawn. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing easing) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !findRange()) {
            return;
        }

        float textSize = dp(AXIS_TEXT_SIZE);
        textPaint.setTextSize(textSize);
        content.set(getPaddingLeft() + dp(extraOffsets[0]),
                getPaddingTop() + dp(extraOffsets[1]) + textSize, // room for values above points
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (xAxis.isEnabled()) {
            content.bottom -= textSize * 1.5f;
        }
        String[] yLabels = null;
        if (axisLeft.isEnabled()) {
            yLabels = new String[Y_LABEL_COUNT];
            float widest = 0f;
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                // Labels are evenly spaced between minY and maxY, so a range of 0 to 30 gives 0,
                // 7.5, 15, 22.5 and 30. MPAndroidChart instead places its labels at rounded
                // intervals.
                float value = minY + i * (maxY - minY) / (Y_LABEL_COUNT - 1);
                yLabels[i] = axisLeft.getValueFormatter().getAxisLabel(value, axisLeft);
                widest = Math.max(widest, textPaint.measureText(yLabels[i]));
            }
            content.left += widest + dp(4f);
        }
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        drawAxes(canvas, yLabels, textSize);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
    }

    /** Sets minX..maxY from the entries and the axis limits. Returns false if there are no entries. */
    private boolean findRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return false;
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) {
            minX = xAxis.getAxisMinimum();
        }
        if (!Float.isNaN(xAxis.getAxisMaximum())) {
            maxX = xAxis.getAxisMaximum();
        }
        // MPAndroidChart's YAxis adds 10% space above and below the data range by default unless
        // limits are set. Here the y range is exactly the data or the axis limits, so the highest
        // and lowest points sit on the plot edges.
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            minY = axisLeft.getAxisMinimum();
        }
        if (!Float.isNaN(axisLeft.getAxisMaximum())) {
            maxY = axisLeft.getAxisMaximum();
        }
        if (maxX <= minX) {
            maxX = minX + 1f;
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        return true;
    }

    private void drawAxes(Canvas canvas, String[] yLabels, float textSize) {
        if (yLabels != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < yLabels.length; i++) {
                float y = content.bottom - i * content.height() / (yLabels.length - 1);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(content.left, y, content.right, y, gridPaint);
                }
                canvas.drawText(yLabels[i], content.left - dp(4f), y + textSize / 3f, textPaint);
            }
            canvas.drawLine(content.left, content.top, content.left, content.bottom, gridPaint);
        }
        if (xAxis.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            float first = (float) Math.ceil(minX);
            float step = Math.max(1f, (float) Math.ceil((maxX - minX) / MAX_X_LABELS));
            for (int i = 0; i <= MAX_X_LABELS && first + i * step <= maxX; i++) {
                float x = first + i * step;
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis),
                        toPixelX(x), content.bottom + textSize * 1.3f, textPaint);
            }
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, gridPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        linePath.reset();
        float previousX = 0f;
        float previousY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (i == 0) {
                linePath.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float middleX = (previousX + x) / 2f;
                linePath.cubicTo(middleX, previousY, middleX, y, x, y);
            } else {
                linePath.lineTo(x, y);
            }
            previousX = x;
            previousY = y;
        }

        if (set.isDrawFilledEnabled()) {
            fillPath.set(linePath);
            fillPath.lineTo(previousX, content.bottom);
            fillPath.lineTo(toPixelX(entries.get(0).getX()), content.bottom);
            fillPath.close();
            // The fill colour is used as given. MPAndroidChart also applies the data set's fill
            // alpha (85 of 255 by default), so the same colour looks much lighter there.
            fillPaint.setColor(set.getFillColor());
            canvas.drawPath(fillPath, fillPaint);
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(linePath, linePaint);

        float circleRadius = dp(set.getCircleRadius());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(set.getValueTextSize()));
        for (Entry entry : entries) {
            float x = toPixelX(entry.getX());
            float y = toPixelY(entry.getY());
            // Circles depend only on the radius here. MPAndroidChart checks that circles and the
            // hole are enabled, and takes the hole size from the data set's own hole radius rather
            // than half the circle.
            if (circleRadius > 0f) {
                pointPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, circleRadius, pointPaint);
                pointPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, circleRadius / 2f, pointPaint);
            }
            // Every value is drawn. MPAndroidChart skips values when drawing them is turned off
            // for the set, or when the chart shows more entries than its maximum visible count.
            canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()),
                    x, y - circleRadius - dp(3f), textPaint);
        }
    }

    private float toPixelX(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
