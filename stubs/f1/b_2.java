/** Stand-in for the compiler's string-concatenation helper: appends both parts and returns the text. */
package f1;

public final class b_2 {
    public static String j(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
