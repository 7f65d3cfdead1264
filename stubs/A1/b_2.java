/** Stand-in for Glide's ApplicationVersionSignature: version keys cached per package name. */
package A1;

import f1.f_2;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap<String, f_2> a = new ConcurrentHashMap<>();
}
