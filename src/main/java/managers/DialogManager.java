package managers;

import com.google.android.gms.internal.measurement.Q1_2;

/**
 * Holds the interstitial manager that the splash screen loads and the openers show.
 */
public final class DialogManager {
    public static Q1_2 tracker;
}
