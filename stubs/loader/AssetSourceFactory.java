/** Stand-in for Glide's asset fetcher factory. */
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface AssetSourceFactory {
    e_2 createFetcher(AssetManager assets, String path);
}
