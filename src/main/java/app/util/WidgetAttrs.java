/*
 * Public static arrays of attribute identifiers, one per widget name, with no logic. Several
 * arrays overlap. materialButtonAttrs and outlinedButtonAttrs hold identical ids. progressAttrs is
 * a subset of both. spinnerAttrs is searchViewAttrs plus the single id in chipAttrs. The ids in
 * each shown array rise in value from first to last.
 */
package app.util;

public final class WidgetAttrs {
    public static final int[] progressAttrs = new int[]{16843247, 16843248, 16843249, 2130903352, 2130903910, 2130903911};
    public static final int[] tabLayoutAttrs = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130903345, 2130903346, 2130903347, 2130903351, 2130903709, 2130903797};
    public static final int[] chipAttrs = new int[]{2130904045};
    public static final int[] spinnerAttrs = new int[]{16842930, 16843256, 2130903401, 2130903402, 2130904045};
    public static final int[] searchViewAttrs = new int[]{16842930, 16843256, 2130903401, 2130903402};
    /**
     * The longest array, with 36 ids mixing the two numeric ranges used across these files.
     */
    public static final int[] viewGroupAttrs = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130903081, 2130903083, 2130903338, 2130903341, 2130903389, 2130903390, 2130903468, 2130903494, 2130903499, 2130903519, 2130903544, 2130903553, 2130903757, 2130903783, 2130903841, 2130903851, 2130903864, 2130903909, 2130904002, 2130904057};
    public static final int[] ratingBarAttrs = new int[]{16843239, 2130903515, 2130903758};
    public static final int[] gradientAttrs = new int[]{16843039, 16843040, 2130903673, 2130903677};
    public static final int[] recyclerAttrs = new int[]{16842994, 16843062, 2130903076, 2130903681, 2130903838, 2130903858, 2130904041};
    public static final int[] materialButtonAttrs = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130903352, 2130903910, 2130903911, 2130903918, 2130903919};
    /**
     * Holds the same ten ids, in the same order, as materialButtonAttrs.
     */
    public static final int[] outlinedButtonAttrs = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130903352, 2130903910, 2130903911, 2130903918, 2130903919};
}
