/*
 * A single shared function renders one preference map entry as an indented "name = value" line for
 * MutablePreferences.toString.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter formatter = new EntryFormatter(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        StringBuilder sb = new StringBuilder("  ");
        // The key must be a PreferenceKey, or the cast throws ClassCastException.
        sb.append(((PreferenceKey) entry.getKey()).name);
        sb.append(" = ");
        // The value is appended through its own toString, so a Set value prints as, for example,
        // [a, b].
        sb.append(entry.getValue());
        return sb.toString();
    }

    public EntryFormatter(int i) {
        super(i);
    }
}
