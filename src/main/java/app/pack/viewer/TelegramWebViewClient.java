package app.pack.viewer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Links the page opens go out to an app for them (a browser, Telegram), not into the view. */
public final class TelegramWebViewClient extends WebViewClient {
    public final WebView view;

    public TelegramWebViewClient(WebView view, int mode) {
        this.view = view;
    }

    // The WebResourceRequest form of this call comes here too.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app for this link: it stays unopened
        }
        return true;
    }
}
