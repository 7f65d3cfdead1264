package zip;

/** Stand-in for zip4j's ZipException. */
public class ExtractException extends Exception {
    public ExtractException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
