package loader;

/** Stand-in for Glide's model loader. */
public interface SourceLoader {
}
