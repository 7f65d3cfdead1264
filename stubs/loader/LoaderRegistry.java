package loader;

/** Stand-in for Glide's multi-model loader factory. */
public final class LoaderRegistry {
}
