/*
 * Six fixed pairs of a number, 1 to 6 in declaration order, and a project icon drawable resource.
 */
package app.projectselect.ui;

import co.daltatra.timereporting.R;

public enum ProjectIcon {
    FIRST(1, R.drawable.ic_project_1),
    SECOND(2, R.drawable.ic_project_2),
    THIRD(3, R.drawable.ic_project_3),
    FOURTH(4, R.drawable.ic_project_4),
    FIFTH(5, R.drawable.ic_project_5),
    SIXTH(6, R.drawable.ic_project_6);

    public final int number;
    public final int iconRes;

    ProjectIcon(int number, int iconRes) {
        this.number = number;
        this.iconRes = iconRes;
    }
}
