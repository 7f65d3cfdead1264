/** Stand-in for Glide's RequestBuilder: holds the model and loads it into an ImageView. */
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;
import requests.LoadRequest;
import targets.LoadTarget;
import x1.a_2;

public final class k_2 extends a_2 {
    public final Context G;
    private Object model;

    public k_2(b_2 glide, m_2 manager, Class<?> type, Context context) {
        G = context;
    }

    public a_2 D(Object model) {
        this.model = model;
        return this;
    }

    public LoadTarget B(ImageView view) {
        return new LoadTarget(new LoadRequest(G, model, error, view));
    }
}
