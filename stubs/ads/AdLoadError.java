package ads;

/** Stand-in for the Ads SDK's load error as its AdListener gets it. */
public final class AdLoadError {
}
