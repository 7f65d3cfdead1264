/** Stand-in for AppCompat's AppCompatActivity: a Toolbar above the content, set as the action bar. */
package i;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.Toolbar;
import o.b1_2;

public class h_2 extends Activity {
    private J_2 bar;
    private FrameLayout content;

    private FrameLayout content() {
        if (content == null) {
            // The toolbar is built whatever the theme says, unlike AppCompatActivity, which adds
            // its action bar only when the theme's windowActionBar is set.
            Toolbar toolbar = new Toolbar(this);
            ActionBarContainer container = new ActionBarContainer(this);
            container.addView(toolbar);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(container, -1, -2);
            content = new FrameLayout(this);
            root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1f));
            super.setContentView(root);
            setActionBar(toolbar);
            bar = new J_2(new b1_2(toolbar, getActionBar()), container);
        }
        content.removeAllViews();
        return content;
    }

    @Override
    public void setContentView(int layoutResID) {
        getLayoutInflater().inflate(layoutResID, content());
    }

    @Override
    public void setContentView(View view) {
        content().addView(view, -1, -1);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        content().addView(view, params);
    }

    /** A title set through the wrapper stays; the window title fills the bar only without one. */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        if (bar == null || !((b1_2) bar.e).g) {
            super.onTitleChanged(title, color);
        }
    }

    public J_2 j() {
        return bar;
    }
}
