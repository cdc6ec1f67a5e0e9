/*
 * Save action for the edit screen. It collects the report id, the view model's internal and
 * external hours and the description, then sends them through saveEdit. EditResultHandler receives
 * the outcome.
 */
package app.daylog.edit

import co.daltatra.timereporting.ui.main.MainActivity

internal class SaveEditAction(private val holder: SaveClickAction) : () -> Unit {

    override fun invoke() {
        val fragment = holder.fragment
        val binding = fragment.binding!!
        // Disabled before the request is sent so further taps are blocked; EditResultHandler
        // enables it again when the result is not a success.
        binding.editSave.disable()
        
        val activity = fragment.activity as MainActivity
        val viewModel = fragment.viewModel
        
        val reportId = fragment.report!!.id
        val internalHours = viewModel.internalHours
        val externalHours = viewModel.externalHours
        // Surrounding whitespace is trimmed, so a blank description is sent as an empty string.
        val desc = binding.editDesc.text.toString().trim()
        
        activity.observeOnce(
            viewModel.saveEdit(reportId, desc, internalHours, externalHours),
            fragment.viewLifecycleOwner,
            onResult = EditResultHandler(fragment)
        )
    }

}
