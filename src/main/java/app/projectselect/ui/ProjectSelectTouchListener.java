package app.projectselect.ui;

import android.view.MotionEvent;
import android.view.View;

import co.daltatra.timereporting.ui.fragments.selector_project.ProjectSelectFragment;

public final class ProjectSelectTouchListener implements View.OnTouchListener {

    public final ProjectSelectFragment fragment;

    public ProjectSelectTouchListener(ProjectSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // ACTION_UP ends a tap, so performClick runs once per tap. Returning false leaves the
        // event to the view's normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }

        // Search focus is requested on every touch event, not only when the finger is lifted.
        this.fragment.requestSearchFocus();
        return false;
    }
}
