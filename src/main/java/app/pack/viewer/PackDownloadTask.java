/*
 * Downloads a category's pack file in the background while a modal progress dialog is shown.
 * onPreExecute builds the dialog and stores its message and progress views on the viewer for
 * onProgressUpdate to fill. doInBackground prepares the private stickers folders and waits for a
 * DownloadRunnable thread to fetch the file, then onPostExecute closes the dialog and schedules
 * follow-up work. extractStickerZip is a separate static helper that unpacks a downloaded archive
 * into a folder.
 */
package app.pack.viewer;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.WelriTix.Activities.Activity_PackViewer;
import com.WelriTix.Helpers.ScreenSize;
import com.WelriTix.R;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import network.ApiFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import runner.TaskRunnable;

import worker.DownloadRunnable;

/** Async task which downloads the requested `.pack` file; also extracts a downloaded sticker zip. */
public final class PackDownloadTask extends AsyncTask {
    public final Activity_PackViewer viewer;
    public String packFileName;

    public PackDownloadTask(Activity_PackViewer viewer) {
        super();
        this.viewer = viewer;
    }

    /**
     * The file is first renamed to stickers.zip in its own folder; if it is missing or the rename
     * fails, nothing is extracted and only an error is logged. Zip errors are logged, never
     * thrown.
     */
    public static void extractStickerZip(String sourceFilePath, String destinationFolder) {
        try {
            File sourceFile = new File(sourceFilePath);
            File parentDir = sourceFile.getParentFile();
            File newFile = new File(parentDir, "stickers.zip");
            if (sourceFile.exists() && sourceFile.renameTo(newFile)) {
                Log.d("tag1", "File renamed successfully: " + newFile.getAbsolutePath());
                String filePath = newFile.getAbsolutePath();
                File zipFile = new File(filePath);
                ZipFile archive = new ZipFile(zipFile);
                if (archive.isEncrypted()) {
                    archive.setPassword("<zip-password>".toCharArray());
                }
                archive.extractAll(destinationFolder);
            } else {
                Log.e("tag1", "Failed to rename file");
            }
        } catch (ZipException e) {
            Log.e("tag1", "Can't extract zip file " + sourceFilePath + " - " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final Object doInBackground(Object[] arg0) {
        ContextWrapper cw = new ContextWrapper(viewer.getApplicationContext());
        // getDir returns the app-private stickers directory; the category subfolder inside it is
        // created if absent.
        File stickersDir = cw.getDir("stickers", 0);
        if (!stickersDir.exists()) {
            stickersDir.mkdir();
        }
        File file = new File(stickersDir, viewer.categoryName);
        if (!file.exists()) {
            file.mkdir();
        }
        OkHttpClient client = new OkHttpClient();
        String url = ApiFactory.baseUrl() + "packs/" + viewer.categoryId + ".pack";
        Request request = new Request.Builder().url(url).build();
        packFileName = "stickers.pack";
        File packFile = new File(viewer.getStickerDirectory(), packFileName);
        // The download runs on its own thread and join blocks this background thread until it
        // finishes, so onPostExecute runs only after the attempt ends. An interrupt while waiting
        // is re-flagged on the thread and the task still returns.
        Thread myThread = new Thread(new DownloadRunnable(this, client, request, packFile, 1));
        myThread.start();
        try {
            myThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "";
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((String) result);
        viewer.loadingDialog.dismiss();
        // The follow-up TaskRunnable runs 400 ms later on the current thread's looper, which for
        // onPostExecute is the main looper.
        new Handler(Looper.myLooper()).postDelayed(new TaskRunnable(this, 14), 400L);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // ScreenSize is refreshed first so the width used below matches the current screen.
        ScreenSize.update(viewer);
        viewer.loadingDialog = new Dialog(viewer);
        viewer.loadingDialog.setContentView(R.layout.dialog_download);
        viewer.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        viewer.loadingDialog.setCancelable(false);
        // The loading layout takes 80% of the screen width: on a 1080-pixel-wide screen that is
        // 864 pixels.
        viewer.loadingDialog.findViewById(R.id.lytLoading)
                .getLayoutParams().width = (int) (ScreenSize.widthPixels * 0.8f);
        viewer.loadingDialog.show();
        viewer.messageView = viewer.loadingDialog.findViewById(R.id.txtMsg);
        viewer.progressBar = viewer.loadingDialog.findViewById(R.id.progress);
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // Only the first value is used, as a whole-number percent: "42" shows 42% and sets the bar
        // to 42.
        String[] percent = (String[]) values;
        viewer.messageView.setText(Integer.parseInt(percent[0]) + "%");
        viewer.progressBar.setProgress(Integer.parseInt(percent[0]));
    }
}
