/** Stand-in for Glide's entry point: one per process, handing out request managers. */
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static final b_2 glide = new b_2();

    public static b_2 b(Context context) {
        return glide;
    }

    public m_2 c(Context context) {
        return new m_2(this, context);
    }
}
