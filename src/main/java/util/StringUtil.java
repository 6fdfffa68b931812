/*
 * Null-safe emptiness test; whitespace-only text such as " " counts as non-empty.
 */
package util;

public final class StringUtil {
    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
