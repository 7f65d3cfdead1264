/** Stand-in for AndroidX's menu host entry: the provider that may handle a selection. */
package menuhost;

public final class MenuProviderEntry {
    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }

    public interface Provider {
        boolean handleSelection();
    }
}
