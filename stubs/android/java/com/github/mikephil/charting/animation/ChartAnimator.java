// Stand-in for MPAndroidChart's ChartAnimator (library not served here): nothing animates, so it only travels with the renderer.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
