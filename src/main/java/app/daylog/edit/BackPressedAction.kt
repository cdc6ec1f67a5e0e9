/*
 * Callable action that hands a close click to the host MainActivity's back-press handling through
 * the holder's fragment.
 */
package app.daylog.edit

import co.daltatra.timereporting.ui.main.MainActivity

internal class BackPressedAction(private val holder: CloseClickAction) : () -> Unit {

    override fun invoke() {
        val activity = holder.fragment.activity as MainActivity
        activity.onBackPressed()
    }

}
