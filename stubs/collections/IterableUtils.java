/** Stand-in for the language runtime's collection helpers. */
package collections;

import functions.SingleArgFunction;

import java.util.LinkedHashSet;
import java.util.Set;

public final class IterableUtils {
    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) set.add(item);
        return set;
    }

    /** Joins the items, each passed through transform when it is given; flags are the default-argument mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, SingleArgFunction transform, int flags) {
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) sb.append(separator);
            sb.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        return sb.append(postfix).toString();
    }
}
