/*
 * Streams a pack download to a file on the calling thread and posts whole-number percentages to
 * the main looper. It then unpacks the file into the viewer's sticker directory. A failed status
 * or an I/O error is logged and ends the run before extraction, so a broken download is never
 * unpacked.
 */
package worker;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.pack.viewer.PackDownloadTask;

import com.WelriTix.Activities.Activity_PackViewer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads the pack into file, showing the percentage through the task's onProgressUpdate, then extracts it into the pack's folder. */
public final class DownloadRunnable implements Runnable {
    public final PackDownloadTask task;
    public final OkHttpClient client;
    public final Request request;
    public final File file;

    public DownloadRunnable(PackDownloadTask task, OkHttpClient client, Request request, File file, int kind) {
        this.task = task;
        this.client = client;
        this.request = request;
        this.file = file;
    }

    @Override
    public final void run() {
        Activity_PackViewer viewer = task.viewer;
        Handler main = new Handler(Looper.getMainLooper());
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            long total = response.body().contentLength(), done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n, shown = -1; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // OkHttp reports -1 for an unknown length, and Math.max then divides by the
                    // bytes read so far, so the figure reads 100. With a known length of 1000, 250
                    // bytes gives 25. A body longer than promised is capped at 100.
                    int percent = (int) (done * 100 / Math.max(total, done));
                    // Only a change is posted, and the percentage never falls, so the main thread
                    // gets at most 101 updates rather than one per 8192-byte read.
                    if (percent != shown) {
                        shown = percent;
                        main.post(() -> task.onProgressUpdate(new String[]{String.valueOf(percent)}));
                    }
                }
            }
        } catch (IOException e) {
            Log.e("tag1", "pack download failed: " + e.getMessage());
            return;
        }
        PackDownloadTask.extractStickerZip(file.getPath(), viewer.getStickerDirectory());
    }
}
