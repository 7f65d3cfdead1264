/** Stand-in for the Ads SDK's show failure. */
package errors;

public final class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
