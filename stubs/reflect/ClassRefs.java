/** Stand-in for the Kotlin runtime's class reference factory. */
package reflect;

public final class ClassRefs {
    public static KClassRef of(Class cls) {
        return new KClassRef(cls);
    }
}
