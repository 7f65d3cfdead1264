package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Stand-in for Glide's Uri fetcher factory. */
public interface UriSourceFactory {
    e_2 createFetcher(Uri uri);
}
