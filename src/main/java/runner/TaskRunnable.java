package runner;

import android.widget.TextView;

import app.pack.viewer.PackDownloadTask;
import app.pack.viewer.ViewAnimatorListener;

/** kind 14 (the only one used): fades the viewer's add button in; the listener sets its text. */
public final class TaskRunnable implements Runnable {
    public final PackDownloadTask owner;

    public TaskRunnable(PackDownloadTask owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextView button = owner.viewer.addButton;
        button.setAlpha(0.0f);
        button.animate().alpha(1.0f).setDuration(300L).setListener(new ViewAnimatorListener(this, 0)).start();
    }
}
