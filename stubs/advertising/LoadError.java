/** Stand-in for the Ads SDK's load error. */
package advertising;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    public String toString() {
        return "LoadError: " + message;
    }
}
