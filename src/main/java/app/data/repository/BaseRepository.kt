/*
 * Turns Retrofit responses into CallResult values for subclasses. getResult runs a suspend call
 * and maps a successful response, an HTTP error or a thrown exception to a result. getResultLD
 * runs the same call inside a LiveData builder, and getErrorMessage picks the text shown for a
 * failed response.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import co.daltatra.timereporting.data.other.model.project.CallResult
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * Base class for repositories
 */
open class BaseRepository {

    private val tag = javaClass.name

    /**
     * Any exception thrown by the call is caught and becomes a generic error result. A successful
     * response passes its body to success unchanged, even when that body is null.
     */
    suspend fun <T> getResult(call: suspend () -> Response<T>): CallResult<out T> {
        try {
            val response = call()
            return if (response.isSuccessful) {
                CallResult.success(response.body())
            } else {
                Timber.d("%s: network failure %s", tag, response.raw().request)
                CallResult.error(getErrorMessage(response.errorBody(), response.raw().code))
            }
        } catch (e: Exception) {
            Timber.d("%s: exception %s", tag, e.message)
            return CallResult.error("Something went wrong")
        }
    }

    /**
     * A null context falls back to Dispatchers.IO. Observers see the loading value first and then
     * the final result.
     */
    fun <T> getResultLD(
        context: CoroutineContext?,
        call: suspend () -> Response<T>
    ) = liveData(context ?: Dispatchers.IO) {
        emit(CallResult.loading())
        val callResult = getResult(call)
        emit(callResult)
    }

    /**
     * The code is asserted non-null, so a null code throws. Codes of 500 and above never read the
     * body. A 404 with body text returns that text instead of the generic message.
     */
    fun getErrorMessage(error: ResponseBody?, code: Int?): String {
        // Show general error message for server errors
        if (code!! >= 500) {
            Timber.d("%s: full error. code= $code, text=${error?.toString()}", tag)
            return "Something went wrong"
        }
        var err = "Something went wrong"
        if (error != null) {
            try {
                err = error.string()
                Timber.d("%s: code= $code, text= $err", tag)
            } catch (e: IOException) {
                e.printStackTrace()
                Timber.d("%s: exception ${e.message ?: e.toString()}", tag)
            } finally {
                return err
            }
        }
        return err
    }
}
