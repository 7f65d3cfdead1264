/** Stand-in for the Ads SDK's initialization-complete listener. */
package init;

import java.util.List;

public interface InitListener {
    void onInitialized(List statuses);
}
