/*
 * Listener that MainActivity uses for two purposes, chosen by action. Action 0 reloads the main
 * data. Any other action treats the event object as a tapped item. A Category, Trend or SliderItem
 * shows the loading indicator and opens its screen through Navigator with the matching opener.
 */
package app.pack.viewer;

import callback.Listener;
import com.WelriTix.Activities.MainActivity;
import model.Category;
import model.Trend;
import models.SliderItem;
import navigation.Navigator;
import shared.CategoryOpener;
import shared.SliderOpener;
import shared.TrendOpener;
import loading.LoadingHelper;

public final class ResultCallback implements Listener {
    public final int action;
    public final MainActivity activity;

    public ResultCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object object) {
        MainActivity mainActivity = activity;
        switch (action) {
            case 0:
                mainActivity.loadMainData();
                break;
            default:
                // instanceof is false for null, so a null object, like any unmatched type, passes
                // through every branch and is ignored.
                if (object instanceof Category) {
                    Category cat = (Category) object;
                    LoadingHelper.show(mainActivity);
                    Navigator.open(mainActivity, new CategoryOpener(mainActivity, cat, false));
                } else if (object instanceof Trend) {
                    Trend trend = (Trend) object;
                    LoadingHelper.show(mainActivity);
                    Navigator.open(mainActivity, new TrendOpener(mainActivity, 7, trend));
                } else if (object instanceof SliderItem) {
                    SliderItem cat = (SliderItem) object;
                    LoadingHelper.show(mainActivity);
                    Navigator.open(mainActivity, new SliderOpener(mainActivity, cat, 7, false));
                }
                break;
        }
    }
}
