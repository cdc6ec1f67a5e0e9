// Stand-in for MPAndroidChart's PieChartRenderer (library not served here): draws each slice as one plain arc and the hole.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer {
    protected final PieChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Fills the hole; a transparent colour leaves the hole empty. */
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Kept only: the stand-in draws no transparent circle. */
    protected final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    /** Each slice is an arc of the ring between the hole and the edge, clockwise from the top. */
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        if (total <= 0f) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float radius = radius();
        float holeRadius = holeRadius();
        float middle = (radius + holeRadius) / 2f;
        RectF oval = new RectF(content.centerX() - middle, content.centerY() - middle,
                content.centerX() + middle, content.centerY() + middle);
        mRenderPaint.setStrokeWidth(radius - holeRadius);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            // The sweep leaves out the animation phase that MPAndroidChart applies. Each slice is
            // a stroked arc with no slice spacing.
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(oval, angle, sweep, false, mRenderPaint);
            angle += sweep;
        }
    }

    public void drawExtras(Canvas c) {
        // Only the hole is drawn, whereas MPAndroidChart's drawExtras also draws the transparent
        // circle and the center text.
        drawHole(c);
    }

    protected void drawHole(Canvas c) {
        float holeRadius = holeRadius();
        if (holeRadius > 0f) {
            RectF content = mViewPortHandler.getContentRect();
            c.drawCircle(content.centerX(), content.centerY(), holeRadius, mHolePaint);
        }
    }

    private float radius() {
        RectF content = mViewPortHandler.getContentRect();
        return Math.min(content.width(), content.height()) / 2f;
    }

    private float holeRadius() {
        return radius() * mChart.getHoleRadius() / 100f;
    }
}
