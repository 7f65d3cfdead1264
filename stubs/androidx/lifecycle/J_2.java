/** Stand-in for AndroidX's ViewModel. */
package androidx.lifecycle;

public class J_2 {
}
