package androidx.lifecycle;

/** Stand-in for AndroidX's ViewModel. */
public class J_2 {
}
