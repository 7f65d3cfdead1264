package reflect;

/** Stand-in for the Kotlin runtime's class reference factory. */
public final class ClassRefs {
    public static KClassRef of(Class cls) {
        return new KClassRef(cls);
    }
}
