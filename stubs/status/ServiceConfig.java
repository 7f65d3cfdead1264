/** Stand-in for the Ads SDK's service config. */
package status;

public final class ServiceConfig {
}
