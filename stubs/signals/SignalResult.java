/** Stand-in for the Ads SDK's signal collection result. */
package signals;

public final class SignalResult {
}
