/*
 * Retrofit callback for MainActivity's main data request; either outcome first dismisses the
 * loading indicator. A successful response with a body goes to parseMainData. If parsing succeeds,
 * the raw text is cached under main1 and the time under mainTime1; otherwise a retry prompt
 * appears. A failed response, a null body or a network error also ends in a retry prompt, whose
 * ReloadCallback calls loadMainData again.
 */
package app.pack.viewer;

import android.util.Log;

import callback.Listener;
import com.WelriTix.Activities.MainActivity;
import com.WelriTix.Helpers.AppPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import loading.LoadingHelper;

public final class ResponseCallback implements Callback<String>, Listener {
    public final MainActivity activity;

    public ResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        LoadingHelper.dismiss();
        boolean success = response.isSuccessful();
        MainActivity activity = this.activity;

        if (success) {
            String main = response.body();
            // A successful response can still have a null body, and that case falls through to the
            // failure path below.
            if (main != null) {
                Log.d("MainActivity", "Response: " + main);
                boolean parsed = activity.parseMainData(main);
                if (!parsed) {
                    LoadingHelper.showRetry(activity, new ReloadCallback(this, 0));
                } else {
                    // On this path the cache is written only after a successful parse, so text
                    // that parseMainData rejected is not stored.
                    AppPreferences.putString(activity, "main1", main);
                    AppPreferences.putLong("mainTime1", System.currentTimeMillis(), activity);
                }
                return;
            }
        }
        Log.e("MainActivity", "Response failed: " + response.errorBody());
        LoadingHelper.showRetry(activity, new ReloadCallback(this, 1));
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        LoadingHelper.dismiss();
        ReloadCallback cb = new ReloadCallback(this, 2);
        LoadingHelper.showRetry(activity, cb);
        Log.e("MainActivity", "Error: " + t.getMessage());
    }

    /**
     * As a listener, any event reloads the main data directly.
     */
    @Override
    public void onEvent(Object future) {
        activity.loadMainData();
    }
}
