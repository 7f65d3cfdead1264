/** Stand-in for Glide's loader over a shared source. */
package modelloader;

import androidx.lifecycle.A_2;

import loader.SourceLoader;

public final class CachedSourceLoader implements SourceLoader {
    public final A_2 source;

    public CachedSourceLoader(A_2 source) {
        this.source = source;
    }
}
