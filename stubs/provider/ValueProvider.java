package provider;

/** Stand-in for the Ads SDK's value provider. */
public interface ValueProvider {
    Object get();
}
