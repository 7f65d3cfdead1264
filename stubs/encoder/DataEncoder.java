package encoder;

import java.io.File;

/** Stand-in for Glide's encoder: writes data into a file. */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
