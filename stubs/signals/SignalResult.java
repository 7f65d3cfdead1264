package signals;

/** Stand-in for the Ads SDK's signal collection result. */
public final class SignalResult {
}
