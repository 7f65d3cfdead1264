/** Stand-in for the Ads SDK's storage config. */
package diskutil;

public final class StorageConfig {
}
