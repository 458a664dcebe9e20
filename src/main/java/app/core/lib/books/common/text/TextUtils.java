package app.core.lib.books.common.text;

public class TextUtils {

    private static final char BOM = '\uFEFF';

    /**
     * Drops one leading byte order mark.
     */
    public static String stripBom(String text) {
        // Only the first character is checked, so a second mark stays. Null and empty text come
        // back unchanged.
        return ((text != null) && !text.isEmpty() && (text.charAt(0) == BOM)) ? text.substring(1) : text;
    }

    /**
     * True for a non-null string holding a non-blank character.
     */
    public static boolean hasText(String text) {
        return (text != null) && !text.isBlank();
    }
}
