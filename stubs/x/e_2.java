/** Stand-in for the compiler's string-concatenation helper: a builder that starts with the text. */
package x;

public final class e_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
