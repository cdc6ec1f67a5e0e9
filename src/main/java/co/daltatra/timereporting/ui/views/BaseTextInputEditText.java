/*
 * Subclasses TextInputEditText with three constructors that each pass their arguments straight to
 * the matching superclass constructor. It adds no behavior of its own, and the AttributeSet forms
 * let layouts inflate it.
 */
package co.daltatra.timereporting.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The text field of the report forms (project, date and description).
 */
public class BaseTextInputEditText extends TextInputEditText {
    public BaseTextInputEditText(Context context) {
        super(context);
    }

    public BaseTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
