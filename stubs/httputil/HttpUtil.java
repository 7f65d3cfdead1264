package httputil;

/** Stand-in for OkHttp's internal utilities. */
public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
