package encoder;

/** Stand-in for Glide's encode options. */
public final class EncodeOptions {
}
