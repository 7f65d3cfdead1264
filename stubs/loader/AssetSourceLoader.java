/** Stand-in for Glide's asset loader. */
package loader;

import android.content.res.AssetManager;

/**
 * Stores arguments only; Glide's loader builds loads.
 */
public final class AssetSourceLoader implements SourceLoader {
    public final AssetManager assets;
    public final int kind;
    public final AssetSourceFactory factory;

    public AssetSourceLoader(AssetManager assets, int kind, AssetSourceFactory factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }
}
