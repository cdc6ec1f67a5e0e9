// Stand-in for MPAndroidChart's ViewPortHandler (library not served here): the area the chart draws in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public void setChartDimens(float width, float height) {
        contentRect.set(0f, 0f, width, height);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
