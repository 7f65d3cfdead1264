/*
 * Static int table built once, when the class loads, from an enum ordinal count.
 */
package preferences;

import enums.EnumSupport;

public abstract class LookupTable {
    public static final int[] ORDER;

    static {
        int[] values = new int[EnumSupport.ordinals(8).length];
        // Eight slots are filled, so ordinals(8) must return at least eight entries.
        values[0] = 1;
        values[1] = 2;
        values[2] = 4;
        values[3] = 5;
        values[4] = 6;
        values[5] = 7;
        values[6] = 3;
        values[7] = 8;
        ORDER = values;
    }
}
