package co.daltatra.timereporting.data.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.daltatra.timereporting.data.other.model.project.CallResult

/**
 * Observes a call's results on the owner, loading states included, until the first final one
 * (success or error) has been passed on; then it stops observing.
 */
fun <R : CallResult<*>> LiveData<R>.observeOnce(owner: LifecycleOwner, observer: Observer<R>) {
    // The anonymous object is the registered observer; the caller's observer is never registered
    // itself.
    observe(owner, object : Observer<R> {
        override fun onChanged(result: R) {
            observer.onChanged(result)
            // Here "this" is the wrapper, so it removes what observe registered. A final result is
            // passed on before removal.
            if (result.status != CallResult.Status.LOADING) removeObserver(this)
        }
    })
}
