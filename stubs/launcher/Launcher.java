/**
 * Stand-in for a device: runs the sticker server stand-in (-Dlauncher.port, any) and the app's launcher
 * activity under Robolectric, then prints the home screen's texts and draws it to -Dlauncher.png.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        HttpServer http = server.StickerServer.start(Integer.getInteger("launcher.port", 0), new File("stubs/server"));
        System.setProperty("stickers.baseUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/Admin/");
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        http.stop(0);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println(app.getClass().getSimpleName() + " starts " + intent.getComponent().getShortClassName());
        Activity splash = start(intent);
        // idleFor moves the looper's fake clock on by 4 s at once, so work posted up to 4 s ahead
        // runs now, unlike a device, where that wait takes real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 0; i < 100 && (intent = shadowOf(splash).getNextStartedActivity()) == null; i++) settle();
        System.out.println("after 4 s: " + intent.getComponent().getClassName());
        View home = start(intent).getWindow().getDecorView();
        int shown = texts(home, new ArrayList<>()).size();
        for (int i = 0; i < 200 && texts(home, new ArrayList<>()).size() <= shown; i++) settle();
        for (int i = 0; i < 30; i++) settle();
        System.out.println("home screen shows:");
        texts(home, new ArrayList<>()).forEach(t -> System.out.println("  " + t));
        Bitmap bitmap = Bitmap.createBitmap(home.getWidth(), home.getHeight(), Bitmap.Config.ARGB_8888);
        home.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("launcher.png", "target/home.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Unlike a device, the paused main looper here runs posted work only when idled, so each call
     * gives other threads 50 ms of real time and then runs what they posted.
     */
    static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
