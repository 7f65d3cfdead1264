/** Stand-in for the Ads SDK's load error as its AdListener gets it. */
package ads;

public final class AdLoadError {
}
