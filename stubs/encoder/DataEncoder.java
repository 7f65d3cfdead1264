/** Stand-in for Glide's encoder: writes data into a file. */
package encoder;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
