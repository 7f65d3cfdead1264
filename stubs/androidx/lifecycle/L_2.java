/** Stand-in for AndroidX's ViewModelStore: models by key. */
package androidx.lifecycle;

import java.util.HashMap;

public class L_2 {
    public final HashMap<String, J_2> map = new HashMap<>();
}
