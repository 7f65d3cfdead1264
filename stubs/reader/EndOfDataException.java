package reader;

import java.io.IOException;

/** Stand-in for Glide's end-of-data error of the header reader. */
public final class EndOfDataException extends IOException {
}
