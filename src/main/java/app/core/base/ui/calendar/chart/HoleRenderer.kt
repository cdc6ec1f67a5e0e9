package app.core.base.ui.calendar.chart

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Pie renderer whose hole is filled with its own paint, so the hole keeps that colour while the
 * chart's own hole colour stays transparent.
 */
class HoleRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : PieChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Setting this to null skips the custom fill; the base hole is still drawn.
     */
    var holePaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawHole(c: Canvas) {
        val paint = holePaint
        if (paint != null && mChart.holeRadius > 0f) {
            val content = mViewPortHandler.contentRect
            // holeRadius is a percent of half the shorter side: a 400 x 300 content rect with
            // holeRadius 50 gives 75 px.
            val radius = Math.min(content.width(), content.height()) / 2f * mChart.holeRadius / 100f
            c.drawCircle(content.centerX(), content.centerY(), radius, paint)
        }
        // The base hole drawing runs after the fill, so anything it draws lands on this circle.
        super.drawHole(c)
    }
}
