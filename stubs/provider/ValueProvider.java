/** Stand-in for the Ads SDK's value provider. */
package provider;

public interface ValueProvider {
    Object get();
}
