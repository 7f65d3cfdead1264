/** Stand-in for zip4j's ZipException. */
package zip;

public class ExtractException extends Exception {
    public ExtractException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
