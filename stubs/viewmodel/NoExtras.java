package viewmodel;

/** Stand-in for AndroidX's empty creation extras. */
public final class NoExtras {
    public static final NoExtras INSTANCE = new NoExtras();
}
