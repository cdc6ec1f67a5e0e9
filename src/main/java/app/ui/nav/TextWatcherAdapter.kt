package app.ui.nav

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that hands the text after each change to afterTextChanged. */
class TextWatcherAdapter(private val afterTextChanged: (String) -> Unit) : TextWatcher {
    /**
     * Only the final text is needed, so the two earlier callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Kotlin turns a null Editable into the string "null", not an empty string.
        afterTextChanged.invoke(s.toString())
    }
}
