/** Stand-in for the Ads SDK's ad load callback. */
package loading;

import advertising.LoadError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
