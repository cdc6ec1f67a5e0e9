package app.daylog.edit

import android.view.View

/** Shows the view when [visible], otherwise hides it and keeps its space. */
fun View.visibleOrInvis(visible: Boolean) {
    // INVISIBLE, unlike GONE, keeps neighbouring views where they are.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}
