/** Stand-in for Glide's encode options. */
package encoder;

public final class EncodeOptions {
}
