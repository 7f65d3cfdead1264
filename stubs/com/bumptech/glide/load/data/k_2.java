/** Stand-in for Glide's asset fetcher. */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Stores its arguments only; never opens the asset.
 */
public final class k_2 implements e_2 {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
