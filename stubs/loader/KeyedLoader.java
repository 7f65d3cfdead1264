/** Stand-in for Glide's cached-key loader. */
package loader;

/**
 * Builds no loads, unlike Glide's.
 */
public final class KeyedLoader implements SourceLoader {
    public final LoaderCache cache;
    public final int kind;

    public KeyedLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
