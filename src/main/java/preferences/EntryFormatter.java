package preferences;

import functions.SingleArgFunction;

import runtime.Checks;
import runtime.LambdaBase;

import java.util.Map;

public final class EntryFormatter extends LambdaBase implements SingleArgFunction {
    /**
     * One shared stateless instance, used by MutablePreferences.toString.
     */
    public static final EntryFormatter formatter = new EntryFormatter(1);

    /**
     * Formats one entry as an indented "name = value" line; the key must be a PreferenceKey or the
     * cast throws.
     */
    @Override // functions.SingleArgFunction
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Checks.checkParameter(entry, "entry");
        StringBuilder sb = new StringBuilder("  ");
        sb.append(((PreferenceKey) entry.getKey()).name);
        sb.append(" = ");
        sb.append(entry.getValue());
        return sb.toString();
    }

    public EntryFormatter(int i) {
        super(i);
    }
}
