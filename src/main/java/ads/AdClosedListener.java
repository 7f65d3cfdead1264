/*
 * Callback told when an app-open ad flow ends, whether or not an ad appeared.
 */
package ads;

public interface AdClosedListener {
    void onAdClosed();
}
