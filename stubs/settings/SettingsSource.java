package settings;

import appsettings.AppSettings;

/** Stand-in for Crashlytics' settings provider: the current settings, or null. */
public interface SettingsSource {
    AppSettings settings() throws Exception;
}
