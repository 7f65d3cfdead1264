/** Stand-in for Glide's Uri loader. */
package loader;

public final class UriSourceLoader implements SourceLoader {
    public final UriSourceFactory factory;

    public UriSourceLoader(UriSourceFactory factory) {
        this.factory = factory;
    }
}
