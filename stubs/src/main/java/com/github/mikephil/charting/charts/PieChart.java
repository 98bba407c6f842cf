// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), which the registry
// does not serve. Own code, written from the app's calls: a View that draws the slices of its
// PieData (one shader or colour per slice), optional hole and value labels, and reports a tapped
// slice to its OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {

    private static final int[] FALLBACK_COLORS = {
            Color.rgb(0x42, 0x85, 0xF4), Color.rgb(0xEA, 0x43, 0x35), Color.rgb(0xFB, 0xBC, 0x05),
            Color.rgb(0x34, 0xA8, 0x53), Color.rgb(0x9C, 0x27, 0xB0)};
    private static final float HOLE_RADIUS_PERCENT = 50f;
    private static final float START_ANGLE = 270f;

    private PieData data;
    private boolean drawHoleEnabled = true;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private float transparentCircleRadius = 55f;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener listener;
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
        invalidate();
    }

    /** Labels show each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    /**
     * This stub never reads the Description, so nothing is drawn for it; MPAndroidChart draws the
     * description text in a corner while it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    /** This stand-in never turns the pie; the flag is kept for the callers that set it. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Entries carry no labels in this stand-in, so there is nothing else to draw. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the slices named (only the first is kept); null or empty clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = (highs == null || highs.length == 0) ? -1 : highs[0].getIndex();
        invalidate();
    }

    private List<PieEntry> entries() {
        if (data == null || data.getDataSet() == null) return null;
        return data.getDataSet().getEntries();
    }

    private float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry e : entries) sum += Math.max(0f, e.getValue());
        return sum;
    }

    private float radius() {
        float pad = 8f * getResources().getDisplayMetrics().density;
        return Math.max(0f, Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - pad);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<PieEntry> entries = entries();
        // This stub draws nothing when there is no data; MPAndroidChart's chart writes its no-data
        // text instead.
        if (entries == null || entries.isEmpty()) return;
        float total = total(entries);
        if (!(total > 0f)) return;

        PieDataSet set = data.getDataSet();
        List<Shader> shaders = set.getShaders();
        float radius = radius();
        float cx = centerX();
        float cy = centerY();
        float grow = 6f * getResources().getDisplayMetrics().density;
        // The gap is given in pixels along the rim; turn it into degrees.
        float gapDegrees = radius > 0f ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;

        float angle = START_ANGLE;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f;
            if (sweep > 0f) {
                float r = i == highlighted ? radius + grow : radius;
                oval.set(cx - r, cy - r, cx + r, cy + r);
                if (i < shaders.size() && shaders.get(i) != null) {
                    slicePaint.setShader(shaders.get(i));
                } else {
                    slicePaint.setShader(null);
                    slicePaint.setColor(FALLBACK_COLORS[i % FALLBACK_COLORS.length]);
                }
                float drawn = sweep > gapDegrees ? sweep - gapDegrees : sweep;
                canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, true, slicePaint);
            }
            angle += sweep;
        }

        if (drawHoleEnabled) {
            holePaint.setColor(Color.argb(0x64, 0xFF, 0xFF, 0xFF));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, holePaint);
            holePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * HOLE_RADIUS_PERCENT / 100f, holePaint);
        }

        if (data.isDrawValuesEnabled()) {
            textPaint.setColor(data.getValueTextColor());
            float labelRadius = drawHoleEnabled ? radius * (1f + HOLE_RADIUS_PERCENT / 100f) / 2f : radius * 0.65f;
            angle = START_ANGLE;
            for (PieEntry e : entries) {
                float sweep = Math.max(0f, e.getValue()) / total * 360f;
                if (sweep > 0f) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float shown = usePercentValues ? Math.max(0f, e.getValue()) / total * 100f : e.getValue();
                    // This stub adds " %" itself whenever percent values are on. In
                    // MPAndroidChart, the percent sign comes only from the formatter, such as
                    // PercentFormatter.
                    String text = data.getValueFormatter().getFormattedValue(shown) + (usePercentValues ? " %" : "");
                    canvas.drawText(text, cx + (float) (labelRadius * Math.cos(mid)),
                            cy + (float) (labelRadius * Math.sin(mid)) - (textPaint.ascent() + textPaint.descent()) / 2f,
                            textPaint);
                }
                angle += sweep;
            }
        }

        // This stub draws only the data set label, as plain text in the bottom-left corner.
        // MPAndroidChart's legend instead lists each slice with a colour swatch.
        if (legend.isEnabled() && set.getLabel() != null && !set.getLabel().isEmpty()) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), getPaddingLeft(), getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int index = sliceAt(event.getX(), event.getY());
        if (index < 0 || index == highlighted) {
            boolean hadSelection = highlighted >= 0;
            highlighted = -1;
            invalidate();
            if (hadSelection && listener != null) listener.onNothingSelected();
        } else {
            highlighted = index;
            invalidate();
            PieEntry entry = entries().get(index);
            if (listener != null) listener.onValueSelected(entry, new Highlight(index, entry.getValue()));
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Index of the slice under the point, or -1 (outside the pie, in the hole, or no data). */
    private int sliceAt(float x, float y) {
        List<PieEntry> entries = entries();
        if (entries == null || entries.isEmpty()) return -1;
        float total = total(entries);
        if (!(total > 0f)) return -1;
        float dx = x - centerX();
        float dy = y - centerY();
        double distance = Math.hypot(dx, dy);
        float radius = radius();
        if (distance > radius || (drawHoleEnabled && distance < radius * HOLE_RADIUS_PERCENT / 100f)) return -1;
        double touchAngle = (Math.toDegrees(Math.atan2(dy, dx)) - START_ANGLE + 720.0) % 360.0;
        float angle = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f;
            if (touchAngle >= angle && touchAngle < angle + sweep) return i;
            angle += sweep;
        }
        return -1;
    }
}
