package errors;

/** Stand-in for the Ads SDK's show failure. */
public final class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
