/** Stand-in for Glide's RequestManager: starts a drawable request for a model. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class m_2 {
    public final b_2 p;
    public final Context q;

    m_2(b_2 p, Context q) {
        this.p = p;
        this.q = q;
    }

    public k_2 m(Object model) {
        return (k_2) new k_2(p, this, Drawable.class, q).D(model);
    }
}
