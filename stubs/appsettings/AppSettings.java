/** Stand-in for Crashlytics' fetched app settings. */
package appsettings;

public final class AppSettings {
}
