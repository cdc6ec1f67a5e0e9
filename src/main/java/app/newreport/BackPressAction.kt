/*
 * Closes the new-report screen by forwarding to the hosting MainActivity's back press.
 */
package app.newreport

import co.daltatra.timereporting.ui.main.MainActivity

internal class BackPressAction(private val holder: CloseClickLambda) : () -> Unit {
    override fun invoke() = (holder.fragment.activity as MainActivity).onBackPressed()
}
