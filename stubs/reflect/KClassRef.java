/** Stand-in for the Kotlin runtime's class reference: the Java class and Kotlin names by Java name. */
package reflect;

import java.util.HashMap;

public final class KClassRef {
    public static final HashMap<String, String> KOTLIN_NAMES = new HashMap<>();
    public final Class jClass;

    static {
        String[] j = {"boolean", "char", "byte", "short", "int", "float", "long", "double"};
        String[] b = {"Boolean", "Character", "Byte", "Short", "Integer", "Float", "Long", "Double"};
        String[] k = {"Boolean", "Char", "Byte", "Short", "Int", "Float", "Long", "Double"};
        for (int i = 0; i < j.length; i++) {
            KOTLIN_NAMES.put(j[i], "kotlin." + k[i]);
            KOTLIN_NAMES.put("java.lang." + b[i], "kotlin." + k[i]);
        }
        // Kotlin's table goes on with CharSequence, Throwable, collections and functions; this one
        // stops here.
        KOTLIN_NAMES.put("java.lang.String", "kotlin.String");
        KOTLIN_NAMES.put("java.lang.Object", "kotlin.Any");
    }

    public KClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
