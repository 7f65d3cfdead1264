/*
 * Home screen that lists sticker categories under a slider header and hosts the menu and the exit
 * dialog. onCreate loads the stored sticker packs and shows a retry prompt when there is no Wi-Fi
 * or mobile connection, then calls loadMainData in every case. loadMainData uses the cached home
 * JSON when parseMainData accepts it; otherwise it shows a shared loading dialog and requests the
 * home list through a ResponseCallback holding this activity. parseMainData puts the slider header
 * first and the categories after it. Dialog widths come from ScreenSize, which must be updated
 * before they are read.
 */
package com.WelriTix.Activities;

import O.D_2;

import content.CacheStore;
import content.HomeData;

import loading.LoadingHelper;

import network.ApiFactory;

import app.pack.viewer.BaseAdActivity;
import app.pack.viewer.DismissClickListener;
import app.pack.viewer.ExitClickListener;
import app.pack.viewer.RateClickListener;
import app.pack.viewer.RatingChangeListener;
import app.pack.viewer.ResponseCallback;
import app.pack.viewer.ResultCallback;

import app.sticker.StickerPackStore;

import models.SliderHeader;
import models.SliderItem;

import adapters.ItemAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelriTix.R;
import com.WelriTix.Helpers.ScreenSize;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BaseAdActivity {


    public RecyclerView categoryRecycler;

    // Ask before leaving the app
    @Override
    public final void onBackPressed() {
        ScreenSize.update(this);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is 80% of ScreenSize.widthPixels wide. For example, 1080 gives 864.
        dialog.findViewById(R.id.main).getLayoutParams().width = (int) (ScreenSize.widthPixels * 0.8f);
        dialog.show();
        // The exit and OK buttons both get an ExitClickListener and differ only in the last
        // argument; cancel just dismisses the dialog.
        dialog.findViewById(R.id.exit_button).setOnClickListener(new ExitClickListener(this, dialog, 0));
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.findViewById(R.id.ok_button).setOnClickListener(new ExitClickListener(this, dialog, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // StickerPackStore is filled on every creation, before the layout is set.
        StickerPackStore.loadPacks(this);

        setContentView(R.layout.activity_main);
        
        D_2.s(j().d, 0.0f);
        
        categoryRecycler = findViewById(R.id.categoryRecycler);
        
// Check network type
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Stays 0 when there is no active network, so being offline and any type other than Wi-Fi
        // or mobile both end in the retry branch.
        int connectionType = 0;

        if (activeNetwork != null) {

            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                connectionType = 1; // WiFi
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                connectionType = 2; // Mobile data
            } else {
                connectionType = 0; // Other
            }
        }
        
        if (connectionType == 1){

        }
        else if (connectionType == 2) {

        }
        else if (connectionType == 0){

            LoadingHelper.showRetry(MainActivity.this, new ResultCallback(this, 0));
        }

// Load the home screen data
        loadMainData();
    }

// Inflate the menu; this adds items to the action bar if it is present.
    @Override

    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

// Handle action bar item clicks here.
    @Override

    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Menu option: Share
            case R.id.action_share:
                // Any failure to start the chooser is swallowed, and the item still counts as
                // handled.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Whatsapp Sticker");
                    String shareMessage = getString(R.string.app_des) + "https://play.google.com/store/apps/details?id=com.cute.husky.dog.stickers.wastickerapps\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent chooser = Intent.createChooser(shareIntent, getString(R.string.share_via));
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooser);
                } catch (Exception e) {
                    // Handle exception
                }
                return true;

            // Menu option: Rate
            case R.id.action_rate:
                showRatingDialog();
                return true;

            // Menu option: Policy
            case R.id.action_policy:
                String url = getString(R.string.online_url);
                Uri webpage = Uri.parse(url);

                if (webpage.getScheme() == null || webpage.getScheme().isEmpty()) {

                    webpage = Uri.parse("http://" + url);

                }
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, webpage);

                // resolveActivity guards startActivity: when no app can open the link, nothing
                // happens and no message is shown.
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                }

                return true;

                // Menu option: More Apps
            case R.id.action_more_apps:
                Intent intent = new Intent(MainActivity.this, MoreApps.class);

                startActivity(intent);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void loadMainData() {

        // The cache is read first under the fixed key "main1", and a cached body is used only when
        // parseMainData accepts it.
        String key1 = "main1";

        String cachedData = CacheStore.read(key1, MainActivity.this);

        if (cachedData != null) {

            boolean success = parseMainData(cachedData);

            if (success) {

                return;
            }
        }

        // Show the loading dialog
        ScreenSize.update(this);
        (LoadingHelper.dialog = new Dialog(this)).setContentView(R.layout.dialog_loading);
        LoadingHelper.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // It can't be cancelled by the user, and it stays in the static LoadingHelper.dialog
        // field, which onDestroy handles through LoadingHelper.dismiss.
        LoadingHelper.dialog.setCancelable(false);
        // 80% of the screen width, as in the exit dialog.
        LoadingHelper.dialog.findViewById(R.id.main).getLayoutParams().width = (int) (ScreenSize.widthPixels * 0.8f);
        LoadingHelper.dialog.show();

        // The home list request runs asynchronously, and its response goes to a ResponseCallback
        // holding this activity.
        ApiFactory.getInstance().createService().fetchHomeList().enqueue(new ResponseCallback(this));
    }

    /**
     * Needs "data" with "slider" and "category_list". If either is missing or the body isn't JSON,
     * nothing is shown and false is returned, so loadMainData fetches fresh data. Once parsing
     * works it returns true, even when setting up the list fails; in that case a retry prompt and
     * an error toast appear instead.
     */
    public final boolean parseMainData(String body) {
        HomeData data = null;

        try {
            JSONObject json = new JSONObject(body);
            JSONObject data2 = json.getJSONObject("data");

            // Parse sliders
            JSONArray sliderArray = data2.getJSONArray("slider");

            // Parse categories
            JSONArray categoryList = data2.getJSONArray("category_list");

            // Create data object
            HomeData parsed = new HomeData(9, false);
            parsed.categories = new ArrayList<>();

            // Add sliders
            parsed.sliders = new ArrayList<SliderItem>();

            for (int i = 0; i < sliderArray.length(); i++) {
                ArrayList sliders = (ArrayList) parsed.sliders;
                JSONObject obj = sliderArray.getJSONObject(i);

                SliderItem item = null;
                try {
                    String categoryId = obj.getString("category_id");
                    String sliderId = obj.getString("slider_id");
                    String sliderImage = obj.getString("slider_image");
                    String sliderName = obj.getString("slider_name");
                    item = new SliderItem(categoryId, sliderId, sliderImage, sliderName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sliders.add(item);
            }

            // Add categories
            for (int i = 0; i < categoryList.length(); i++) {
                // Entries that are themselves arrays are skipped; any other entry must be an
                // object for getJSONObject, or the whole parse fails.
                if (!(categoryList.get(i) instanceof JSONArray)) {
                    JSONObject obj = categoryList.getJSONObject(i);
                    Object category = HomeData.parseCategory(obj);

                    ((ArrayList) parsed.categories).add(category);
                }
            }

            data = parsed;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (data != null) {

            // Set data to the RecyclerView
            categoryRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));

            try {

                ArrayList<Object> list = new ArrayList<>();

                // Add all categories
                list.addAll((ArrayList) data.categories);

                // Put the slider header at the top
                ArrayList sliders = (ArrayList) data.sliders;
                SliderHeader header = new SliderHeader();
                header.items = sliders;
                // Inserting at 0 moves the categories down, so the adapter sees the header first,
                // for example header, cat1, cat2.
                list.add(0, header);

                // Create click listener
                ResultCallback clickListener = new ResultCallback(this, 1);

                // Show categories
                ItemAdapter itemAdapter = new ItemAdapter(1);
                itemAdapter.items = list;
                itemAdapter.listener = clickListener;

                categoryRecycler.setAdapter(itemAdapter);

            } catch (Exception e) {

                LoadingHelper.showRetry(MainActivity.this, new ResponseCallback(this));

                Toast.makeText(MainActivity.this, R.string.err_msg, Toast.LENGTH_SHORT).show();
            }

            return true;

        } else {

            return false;
        }
    }


    @Override
    public final void onDestroy(){
        super.onDestroy();

        // Runs on every destroy, alongside the dialog that loadMainData keeps in the static
        // LoadingHelper.dialog field.
        LoadingHelper.dismiss();

    }

    /**
     * Reads ScreenSize.widthPixels without refreshing it, so it relies on an earlier
     * ScreenSize.update call; at a width of 1080 the dialog is 972 wide.
     */
    public final void showRatingDialog() {

        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.activity_rating_screen);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        View ratingView = dialog.findViewById(R.id.main);
        ratingView.getLayoutParams().width = (int) (ScreenSize.widthPixels * 0.9);

        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        View okButton = dialog.findViewById(R.id.rateBtn);

        // The OK button starts disabled at half opacity, and nothing in this method enables it.
        // RatingChangeListener is given the dialog, and RateClickListener is given the rating bar
        // and the dialog.
        okButton.setEnabled(false);
        okButton.setAlpha(0.5f);

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(dialog));

        okButton.setOnClickListener(new RateClickListener(this, ratingBar, dialog));
    }

}
