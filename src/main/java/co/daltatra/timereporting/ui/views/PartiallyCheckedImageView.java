package co.daltatra.timereporting.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Check mark with a third, partly checked state; the state is shown as the image level (the
 * ordinal of CheckState), so a level-list drawable picks the picture.
 */
public class PartiallyCheckedImageView extends AppCompatImageView {

    /**
     * The ordinal is the image level, so reordering these constants changes the picture shown for
     * each state.
     */
    public enum CheckState {
        UNCHECKED,
        PARTIALLY,
        CHECKED
    }

    public PartiallyCheckedImageView(Context context) {
        super(context);
    }

    public PartiallyCheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartiallyCheckedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null state throws NullPointerException at ordinal().
     */
    public void setState(CheckState state) {
        setImageLevel(state.ordinal());
    }
}
