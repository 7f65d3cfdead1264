/*
 * Handles the server's answer for one category's sub-categories. A body the viewer accepts is
 * stored under "1category" plus the id. An error status, empty body, rejected parse or network
 * failure closes the loading dialog and shows the retry prompt. That prompt's button calls
 * onEvent, which requests the category again.
 */
package core;

import android.util.Log;

import callback.Listener;

import com.WelriTix.Activities.Activity_CategoryViewer;
import com.WelriTix.Helpers.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import loading.LoadingHelper;

/** A category's sub-category call: a list the viewer takes is cached; any failure's retry prompt loads again. */
public final class CategoryResponseCallback implements Callback<String>, Listener {
    public final Activity_CategoryViewer activity;
    public final String categoryId;

    public CategoryResponseCallback(Activity_CategoryViewer activity, String categoryId, boolean retried) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        LoadingHelper.dismiss();
        String body = response.body();
        // The body is cached only after parseSubCategories accepts it, so a rejected answer is
        // never stored.
        if (response.isSuccessful() && body != null && activity.parseSubCategories(body)) {
            AppPreferences.putString(activity, "1category" + categoryId, body);
            return;
        }
        Log.e("tag1", "sub categories failed: " + response.errorBody());
        LoadingHelper.showRetry(activity, this);
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        LoadingHelper.dismiss();
        LoadingHelper.showRetry(activity, this);
        Log.e("tag1", "Error: " + t.getMessage());
    }

    @Override
    public void onEvent(Object event) {
        // The event object is ignored; the id kept from construction picks the category.
        activity.loadSubCategories(categoryId);
    }
}
