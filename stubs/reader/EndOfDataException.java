/** Stand-in for Glide's end-of-data error of the header reader. */
package reader;

import java.io.IOException;

public final class EndOfDataException extends IOException {
}
