/** Stand-in for AndroidX's ViewModel factory. */
package androidx.lifecycle;

public interface K_2 {
    J_2 create(Class cls);
}
