package app.ui.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.daltatra.timereporting.data.other.model.project.CallResult

/**
 * Passes each value to the observer and stops observing liveData after the first final result
 * (anything but a LOADING CallResult).
 */
class ObserveOnceObserver<T>(
    private val liveData: LiveData<*>,
    private val observer: Observer<T>
) : Observer<T> {
    /**
     * Values that are not a CallResult count as final too, so a plain value is observed exactly
     * once.
     */
    override fun onChanged(value: T) {
        // The observer gets the value before removal, so the final result is still delivered.
        observer.onChanged(value)
        if ((value as? CallResult<*>)?.status != CallResult.Status.LOADING) {
            @Suppress("UNCHECKED_CAST")
            (liveData as LiveData<T>).removeObserver(this)
        }
    }
}
