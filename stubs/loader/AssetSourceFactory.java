package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

/** Stand-in for Glide's asset fetcher factory. */
public interface AssetSourceFactory {
    e_2 createFetcher(AssetManager assets, String path);
}
