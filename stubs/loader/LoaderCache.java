/** Stand-in for Glide's model cache of a given size. */
package loader;

public final class LoaderCache {
    public final int size;

    public LoaderCache(int size) {
        this.size = size;
    }
}
