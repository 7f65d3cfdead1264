/** Stand-in for Glide's array pool: d() lends an array of at least the size, h() takes it back. */
package com.google.android.gms.internal.ads;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

public final class Um {
    private final ArrayList<Object> free = new ArrayList<>();

    public synchronized Object d(int size, Class type) {
        for (Iterator<Object> it = free.iterator(); it.hasNext(); ) {
            Object a = it.next();
            if (a.getClass() == type && Array.getLength(a) >= size) {
                it.remove();
                return a;
            }
        }
        return Array.newInstance(type.getComponentType(), size);
    }

    public synchronized void h(Object array) {
        free.add(array);
    }
}
