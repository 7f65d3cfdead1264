package diskutil;

/** Stand-in for the Ads SDK's storage config. */
public final class StorageConfig {
}
