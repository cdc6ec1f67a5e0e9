package app.projectselect.ui;

import android.view.MotionEvent;
import android.view.View;

import co.daltatra.timereporting.ui.fragments.selector_project.ProjectSelectFragment;

public final class ProjectSelectTouchListener implements View.OnTouchListener {

    public final ProjectSelectFragment fragment;

    public ProjectSelectTouchListener(ProjectSelectFragment f) {
        fragment = f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so performClick runs once per tap. Returning false
        // leaves the event to the view's normal handling.
        if (event.getAction() == 1) {
            view.performClick();
        }

        // Search focus is requested on every touch event, not only when the finger is lifted.
        this.fragment.requestSearchFocus();
        return false;
    }
}
