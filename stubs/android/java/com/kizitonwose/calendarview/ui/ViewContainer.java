// Stand-in for kizitonwose CalendarView's ViewContainer (library not served here): holds the view of one day cell or month header.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
