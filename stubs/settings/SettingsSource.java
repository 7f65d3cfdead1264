/** Stand-in for Crashlytics' settings provider: the current settings, or null. */
package settings;

import appsettings.AppSettings;

public interface SettingsSource {
    AppSettings settings() throws Exception;
}
