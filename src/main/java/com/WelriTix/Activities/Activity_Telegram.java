/*
 * Shows a sticker info web page for the device's language in a WebView built in code and added to
 * the banner_container1 view. The URL ends with the default locale, such as lang=en_US. The view
 * is 92dp high, transparent, fully faded out and has JavaScript on, and WebFadeChromeClient and
 * TelegramWebViewClient take over its display from there.
 */
package com.WelriTix.Activities;

import app.pack.viewer.BaseAdActivity;
import app.pack.viewer.TelegramWebViewClient;
import app.pack.viewer.WebFadeChromeClient;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.WelriTix.R;

import java.util.Locale;

public class Activity_Telegram extends BaseAdActivity {
    
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telegram);

        ViewGroup viewGroup = findViewById(R.id.banner_container1);

        WebView view = new WebView(this);

        String baseUrl = "https://telegram.space/stickers_info/android?lang=";

        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);

        Locale locale = Locale.getDefault();

        sb.append(locale.toString());

        String url = sb.toString();

        view.loadUrl(url);

        view.setBackgroundColor(0);

        WebSettings settings;

        settings = view.getSettings();
        settings.setJavaScriptEnabled(true);

        // 92dp converted with the screen density; at density 2.0 that is 184 pixels.
        int dpToPx = Math.round(getResources().getDisplayMetrics().density * 92.0f);

        // -1 is MATCH_PARENT, so the view spans the container's full width.
        viewGroup.addView(view, new ViewGroup.LayoutParams(-1, dpToPx));

        WebViewClient webviewClient;
        view.setAlpha(0.0f);

        WebFadeChromeClient webFadeChromeClient = new WebFadeChromeClient(0);
        webFadeChromeClient.fadedIn = false;

        webviewClient = new TelegramWebViewClient(view, 0);

        view.setWebChromeClient(webFadeChromeClient);
        view.setWebViewClient(webviewClient);

    }

}
