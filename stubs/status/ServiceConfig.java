package status;

/** Stand-in for the Ads SDK's service config. */
public final class ServiceConfig {
}
