/** Stand-in for Glide's multi-model loader factory. */
package loader;

public final class LoaderRegistry {
}
