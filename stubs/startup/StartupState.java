/** Stand-in for Crashlytics' startup state: the controller to prepare. */
package startup;

import crash.CrashController;

public final class StartupState {
    public final CrashController controller;

    public StartupState(CrashController controller) {
        this.controller = controller;
    }
}
