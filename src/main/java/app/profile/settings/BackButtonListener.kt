/*
 * Handles a click by casting the settings fragment's host activity to MainActivity and running its
 * back-press handling.
 */
package app.profile.settings

import android.view.View
import co.daltatra.timereporting.ui.fragments.profile.settings.SettingsFragment
import co.daltatra.timereporting.ui.main.MainActivity

class BackButtonListener(private val settingsFragment: SettingsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (settingsFragment.activity as MainActivity).onBackPressed()
    }
}
