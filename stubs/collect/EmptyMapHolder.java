package collect;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the language runtime's shared empty map. */
public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}
