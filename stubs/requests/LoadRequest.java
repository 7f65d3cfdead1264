/** Stand-in for Glide's request: shows a drawable id at once or an http(s) image fetched off the main thread. */
package requests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class LoadRequest implements Runnable {
    private final Context context;
    private final Object model;
    private final int error;
    private final ImageView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean running;

    public LoadRequest(Context context, Object model, int error, ImageView view) {
        this.context = context;
        this.model = model;
        this.error = error;
        this.view = view;
        if (model instanceof Integer) {
            try {
                view.setImageDrawable(context.getDrawable((Integer) model));
            } catch (RuntimeException e) {
                fail();
            }
            return;
        }
        running = true;
        Thread t = new Thread(this);
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void run() {
        Bitmap got = null;
        try {
            URLConnection c = new URL(String.valueOf(model)).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            try (InputStream in = c.getInputStream()) {
                // Decodes at full size with no cache, unlike Glide, which downsamples to the view
                // and caches.
                got = BitmapFactory.decodeStream(in);
            }
        } catch (Exception ignored) {
        }
        Bitmap bitmap = got;
        main.post(() -> {
            if (!running) return;
            running = false;
            if (bitmap != null) view.setImageBitmap(bitmap);
            else fail();
        });
    }

    private void fail() {
        view.setImageDrawable(error == 0 ? null : context.getDrawable(error));
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Keeps the shown image, unlike Glide's pause, which clears a running request.
     */
    public void pause() {
        running = false;
    }

    public void clear() {
        running = false;
        view.setImageDrawable(null);
    }
}
