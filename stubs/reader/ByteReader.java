/** Stand-in for Glide's image header reader. */
package reader;

import java.io.IOException;

public interface ByteReader {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    int readBytes(int length, byte[] buffer) throws IOException;

    long skipBytes(long count) throws IOException;
}
