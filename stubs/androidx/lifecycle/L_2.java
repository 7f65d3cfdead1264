package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for AndroidX's ViewModelStore: models by key. */
public class L_2 {
    public final HashMap<String, J_2> map = new HashMap<>();
}
