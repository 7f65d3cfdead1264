/*
 * Downloads a sub-category's sticker list on a background thread and hands the text to the pack
 * viewer. If the viewer parses it, the body is saved in preferences. A failed request or a failed
 * parse shows a retry prompt instead, and accepting it asks the viewer to fetch again.
 */
package tasks;

import android.os.AsyncTask;
import android.util.Log;

import callback.Listener;

import com.WelriTix.Activities.Activity_PackViewer;
import com.WelriTix.Helpers.AppPreferences;

import loading.LoadingHelper;

import network.ApiFactory;

import okhttp3.Request;
import okhttp3.Response;

/** Fetches a pack's sticker list: one the viewer takes is cached, else the retry prompt fetches again. */
public final class FetchPackTask extends AsyncTask implements Listener {
    public final Activity_PackViewer viewer;
    public String subCateId;

    public FetchPackTask(Activity_PackViewer viewer, int kind) {
        this.viewer = viewer;
    }

    @Override
    public final Object doInBackground(Object[] ids) {
        // Kept in a field because onPostExecute and onEvent use it after the background step.
        subCateId = (String) ids[0];
        String url = ApiFactory.baseUrl() + "stickerListService.php?sub_cate_id=" + subCateId;
        try (Response response = ApiFactory.getInstance().client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-success status, or any exception, returns null, which onPostExecute treats
            // like a failed parse.
            return response.isSuccessful() ? response.body().string() : null;
        } catch (Exception e) {
            Log.e("tag1", "sticker list failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object body) {
        LoadingHelper.dismiss();
        if (body != null && viewer.parseStickerList((String) body)) {
            // The key is the fixed prefix plus the id, so id 42 is stored under "1sub_cate_id42".
            AppPreferences.putString(viewer, "1sub_cate_id" + subCateId, (String) body);
        } else {
            LoadingHelper.showRetry(viewer, this);
        }
    }

    @Override
    public void onEvent(Object event) {
        viewer.fetchStickers(subCateId);
    }
}
