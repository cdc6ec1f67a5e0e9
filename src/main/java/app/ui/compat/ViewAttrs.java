/*
 * Three single-id attribute arrays; checkableAttrs and switchAttrs hold the same identifier.
 */
package app.ui.compat;

public final class ViewAttrs {
    public static final int[] checkableAttrs = new int[]{16842755};
    public static final int[] switchAttrs = new int[]{16842755};
    public static final int[] toggleAttrs = new int[]{2130903335};
}
