package init;

import java.util.List;

/** Stand-in for the Ads SDK's initialization-complete listener. */
public interface InitListener {
    void onInitialized(List statuses);
}
