/** Stand-in for AndroidX's empty creation extras. */
package viewmodel;

public final class NoExtras {
    public static final NoExtras INSTANCE = new NoExtras();
}
