// Stand-in for MPAndroidChart's Description (library not served here): the chart's description text, which the stand-in never draws.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
