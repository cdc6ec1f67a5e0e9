/*
 * Public static arrays of attribute identifiers, one per widget name, with no logic. The same
 * identifier can sit in more than one array, as 16842960 does in viewAttrs and frameAttrs.
 */
package app.ui.attrs;

public final class MaterialAttrs {
    public static final int[] viewAttrs = new int[]{16842960, 2130903343, 2130903400, 2130903410, 2130903552, 2130903789, 2130903790, 2130903791, 2130903792};
    public static final int[] textAttrs = new int[]{16842755, 16843245, 2130903093, 2130903747};
    public static final int[] iconAttrs = new int[]{16844014, 2130903040, 2130903680, 2130904042};
    public static final int[] badgeAttrs = new int[]{2130903879};
    public static final int[] frameAttrs = new int[]{16842753, 16842960};
}
