package com.WelriTix.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.WelriTix.R;

/** Opens the developer's page on the store (the market app, else the web) and closes. */
public class MoreApps extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String developer = Uri.encode(getString(R.string.developer_name));
        for (String page : new String[]{"market://search?q=pub:", "https://play.google.com/store/apps/developer?id="}) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page + developer)));
                break;
            } catch (ActivityNotFoundException e) {
                // try the next page; with neither, nothing opens
            }
        }
        finish();
    }
}
