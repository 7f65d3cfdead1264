package androidx.lifecycle;

/** Stand-in for AndroidX's ViewModel factory. */
public interface K_2 {
    J_2 create(Class cls);
}
