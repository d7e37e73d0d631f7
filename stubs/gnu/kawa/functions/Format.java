// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: ~A directives only.
package gnu.kawa.functions;

public class Format {
    /** The format text (item 0) with each ~A replaced by the next item's text. */
    public static String formatToString(int start, Object[] items) {
        String[] parts = items[start].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            text.append(items[start + i]).append(parts[i]);
        }
        return text.toString();
    }
}
