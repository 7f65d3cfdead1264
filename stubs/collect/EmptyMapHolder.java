/** Stand-in for the language runtime's shared empty map. */
package collect;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();
}
