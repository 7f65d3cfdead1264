/** Stand-in for the language runtime's string helper. */
package text;

public final class TextChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
