/** Stand-in for the language runtime's enum helper: the ordinals 0 to count - 1. */
package enums;

public final class EnumSupport {
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i;
        return values;
    }
}
