package appsettings;

/** Stand-in for Crashlytics' fetched app settings. */
public final class AppSettings {
}
