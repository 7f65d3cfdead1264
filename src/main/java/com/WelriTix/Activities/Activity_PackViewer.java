/*
 * Shows one sticker category as a four-column grid and turns its downloaded files into a sticker
 * pack that another app is asked to enable. onCreate reads the category from the intent, sets up
 * the toolbar and header, and calls fetchStickers. fetchStickers uses a cached JSON body when
 * parseStickerList accepts it, and otherwise shows a loading dialog and starts FetchPackTask.
 * parseStickerList fills the adapter and sizes stickerFileNames to the sticker count, which
 * buildStickerPack later compares with the stored pack. Files live in a private per-category
 * folder from getStickerDirectory, and buildStickerPack saves the pack before sending the enable
 * intent, whose result returns in onActivityResult under request code 500.
 */
package com.WelriTix.Activities;

import listeners.StickerClickListener;

import sorting.StickerComparator;

import O.D_2;
import O.O_2;

import content.CacheStore;

import tasks.FetchPackTask;

import adapters.ItemAdapter;

import ads.InterstitialManager;

import app.pack.viewer.BaseAdActivity;
import app.pack.viewer.PackDownloadClickListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sticker.Sticker;
import app.sticker.StickerPack;
import app.sticker.StickerPackSerializer;
import app.sticker.StickerPackStore;

import models.StickerItem;

import com.WelriTix.Helpers.AppPreferences;
import com.WelriTix.Helpers.MyApplication;
import com.WelriTix.R;
import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.google.gson.GsonBuilder;

import i.J_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import o.b1_2;

import org.json.JSONArray;
import org.json.JSONObject;

import loading.LoadingHelper;

public class Activity_PackViewer extends BaseAdActivity {

    
    /**
     * Pack for this category as held by StickerPackStore; buildStickerPack sets it, and rebuilds
     * it when the store's copy has a different sticker count.
     */
    public StickerPack stickerPack;
    /**
     * categoryId comes from the sub_cate_id extra, and onCreate finishes without it; categoryName
     * names both the pack and the sticker folder, so getStickerDirectory must not run before it is
     * set.
     */
    public String categoryId, categoryName;

    public RecyclerView stickerList;

    /**
     * parseStickerList sizes both arrays to the parsed sticker count but fills only stickerIds;
     * the length of stickerFileNames is the count that buildStickerPack and the button label
     * compare against.
     */
    public String[] stickerFileNames, stickerIds;

    /**
     * Folder path stored by parseStickerList, the same value getStickerDirectory returns for the
     * current categoryName.
     */
    public String stickersFolder;

    public ImageView headerImage;
    public TextView titleView, countView, addButton;

    public Dialog loadingDialog;

    public TextView messageView;

    public ProgressBar progressBar;

    public InterstitialManager interstitialManager;

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_viewer);
        
        // The interstitial is loaded before the intent is checked, so loading starts even when the
        // activity then finishes for lack of an id.
        InterstitialManager interstitialManager = new InterstitialManager(2);
        interstitialManager.load(this, getString(R.string.app_name));
        
        this.interstitialManager = interstitialManager;

        String nameOfSubCate = getIntent().getStringExtra("sub_cate_name");
        String subImage = getIntent().getStringExtra("sub_cate_image");
        String trayImage = getIntent().getStringExtra("sub_cate_tray_image");
        this.categoryId = getIntent().getStringExtra("sub_cate_id");

        // Without a category id there is nothing to fetch, so the screen closes before any view is
        // looked up.
        if (this.categoryId == null) {
            finish();
            return;
        }

        this.categoryName = nameOfSubCate;

        // Set up the action bar: home, up button and title

        J_2 actionBar = j();

        b1_2 mDecorToolbar = (b1_2) actionBar.e;

        int i1 = mDecorToolbar.b;

        actionBar.h_3 = true;

        // The & -5 keeps every flag bit except 4, and the | 4 sets that bit again; the next call
        // does the same with bit 2. For example, flags 1 become 5.
        mDecorToolbar.a((i1 & -5) | 4);
        b1_2 mDecorToolbar2 = (b1_2) j().e;
        mDecorToolbar2.a((mDecorToolbar2.b & -3) | 2);
        b1_2 mDecorToolbar3 = (b1_2) j().e;
        mDecorToolbar3.g = true;
        mDecorToolbar3.h = nameOfSubCate;
        // The title reaches the Toolbar right away only when bit 8 of the flags is set; otherwise
        // only the stored title field changes.
        if ((mDecorToolbar3.b & 8) != 0) {
            Toolbar toolbar = mDecorToolbar3.a;
            toolbar.setTitle(nameOfSubCate);
            if (mDecorToolbar3.g) {
                O_2.i(toolbar.getRootView(), nameOfSubCate);
            }
        }
        D_2.s(j().d, 0.0f);

        
        
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        if(isConnected){

            boolean isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;

            if (!isWiFi){
                activeNetwork.getType();
            }
        }

        headerImage = findViewById(R.id.headerImage);
        titleView = findViewById(R.id.titleView);
        countView = findViewById(R.id.countView);
        stickerList = findViewById(R.id.stickerList);
        addButton = findViewById(R.id.add_button);

        ((k_2) b_2.b(this)
        .c(this)
        .m(subImage)
        .m(R.drawable.ic_error))
        .B(headerImage);

        // Set header data
        titleView.setText(nameOfSubCate);

// Set up the RecyclerView
        
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        // Four columns; the adapter is attached later, and only when parseStickerList finds
        // stickers.
        stickerList.setLayoutManager(layoutManager);

        String stickerPath = getStickerDirectory();

        // mkdir creates only the last level, the category folder; getStickerDirectory has already
        // made the parent stickers folder through getDir.
        File storageDir = new File(stickerPath);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        // Load the sticker list
        fetchStickers(categoryId);

        addButton.setOnClickListener(new PackDownloadClickListener(this));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        // The up button closes the screen, but the item is still passed to the superclass, and its
        // return value is used.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
    
    
    @Override
 public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 500 is the request code enableStickerPack uses, so this handles only the result of the
        // enable intent.
        if (requestCode == 500) {
            // A result code of 0 is RESULT_CANCELED; the other app's reason, if it sent one,
            // arrives in the validation_error extra and is only logged.
            if (resultCode == 0 && data != null) {
                String validationError = data.getStringExtra("validation_error");
                if (validationError != null) {

                    // validation error
                    Log.e("Error=>", "Validation failed:" + validationError);
                }
            }
        }
 }

    /**
     * The cache key is "1sub_cate_id" plus the id, so id 15 reads "1sub_cate_id15". A cached body
     * is used only when parseStickerList finds at least one sticker; an empty or unreadable entry
     * falls through to the loading dialog and a fresh fetch task.
     */
    public final void fetchStickers(final String subCateId) {

        String key1 = "1sub_cate_id"+subCateId;

        String cachedStickers = CacheStore.read(key1, Activity_PackViewer.this);

        if (cachedStickers != null) {

            boolean success = parseStickerList(cachedStickers);
            if (success) {
                return;
            }
        }

        LoadingHelper.show(Activity_PackViewer.this);

        FetchPackTask task = new FetchPackTask(Activity_PackViewer.this, 1);

        task.execute(new String[]{subCateId});
    }

    /**
     * Sends the pack identifier, content provider authority and name, started for result with code
     * 500. If no app handles the action, the ActivityNotFoundException is swallowed and the user
     * sees nothing.
     */
    public final void enableStickerPack(StickerPack pack) {
            Intent intent;
            intent = new Intent();
            intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            intent.putExtra("sticker_pack_id", pack.identifier);
            intent.putExtra("sticker_pack_authority", "com.cute.husky.dog.stickers.wastickerapps.StickerContentProvider");
            intent.putExtra("sticker_pack_name", pack.name);
            try {
                startActivityForResult(intent, 500);
            } catch (ActivityNotFoundException unused) {
            }
    }
    
    public String trayImagePath;
    
    /**
     * Reuses the stored pack when it has as many stickers as stickerFileNames and carries
     * categoryName as its name. Otherwise it builds a new pack from the folder, saves it and
     * enables it. stickerFileNames must already be set by parseStickerList, or the length check
     * throws NullPointerException.
     */
    public final void buildStickerPack() {

        stickerPack = StickerPackStore.findPack(categoryName);

        // Example: 12 fetched stickers and a stored pack of 12 skip the rebuild, while a stored
        // pack of 9 is rebuilt.
        if (stickerPack != null && stickerPack.stickers.size() == stickerFileNames.length) {

            // If the counts match but the name differs, nothing happens at all: no rebuild and no
            // intent.
            if(stickerPack.name.equals(categoryName)){

                enableStickerPack(stickerPack);

            }

        } else {

            if (stickerPack != null) {
                // It will replace the existing sticker pack
                stickerPack = null;
            }

            File[] files;

            ArrayList<String> fileNames = new ArrayList<>();

            String stickerPath = getStickerDirectory();

            File storageDir = new File(stickerPath);

            files = storageDir.listFiles();

            if (files != null) {
                // The last .png in listing order becomes the tray image, each .webp becomes a
                // sticker candidate, and any other file is ignored.
                for (File file : files) {

                    String name = file.getName();

                    if (name.endsWith(".png")) {

                        trayImagePath = stickerPath + File.separator + name;

                    } else if (name.endsWith(".webp")) {

                        fileNames.add(name);
                    }
                }
            }

            File trayImage = trayImagePath == null ? null : new File(trayImagePath);

            // Without a tray image the pack is not built, saved or enabled; only the toast is
            // shown.
            if (trayImage == null) {
                Toast.makeText(this, "Tray image (.png) not found in folder", Toast.LENGTH_LONG).show();
            }
            else {

                Uri trayUri = Uri.fromFile(trayImage);

                // Each build gets a new random identifier, so a rebuilt pack never keeps the old
                // id, and its JSON file gets a new name.
                StickerPack pack = new StickerPack(
                    UUID.randomUUID().toString(),
                    categoryName,
                    getString(R.string.developer_name),
                    trayUri,
                    "",
                    "",
                    "",
                    "",
                    "https://play.google.com/store/apps/details?id=com.cute.husky.dog.stickers.wastickerapps",
                    "https://itunes.apple.com/us/app/whats-sticker/id1469529792"
                );

                ArrayList packs = StickerPackStore.packs;
                // loadPacks runs only when the in-memory list is null or empty, so packs already
                // in memory are kept as they are.
                if (packs == null || packs.isEmpty()) {
                    StickerPackStore.loadPacks(MyApplication.appContext);
                }
                // The pack it replaces, held or just loaded, leaves the store.
                StickerPackStore.packs.remove(StickerPackStore.findPack(categoryName));
                StickerPackStore.packs.add(pack);

                // Save all packs as JSON
                List allPacks = StickerPackStore.packs;
                MyApplication context = MyApplication.appContext;
                try {
                    // Each pack is serialised with toJson, and the whole array is stored under the
                    // "packs" preference key. Packs whose toJson returns null are left out, and
                    // any exception is logged while the method carries on.
                    JSONArray array = new JSONArray();
                    if (allPacks != null && allPacks.size() > 0) {
                        for (int i = 0; i < allPacks.size(); i++) {
                            JSONObject object = ((StickerPack) allPacks.get(i)).toJson();
                            if (object != null) {
                                array.put(object);
                            }
                        }
                    }
                    String json = array.toString();
                    AppPreferences.putString(context, "packs", json);
                    Log.e("dataArch", "writing stickerbook " + json);
                } catch (Exception e) {
                    Log.e("dataArch", "writeStickerBookJSON error " + e.getMessage());
                    e.printStackTrace();
                }

                // Re-reads the pack from the store by name instead of keeping the local pack
                // object.
                stickerPack = StickerPackStore.findPack(categoryName);

                stickerPack.name = categoryName;

                // Runs once per fetched sticker that has a file in the folder, and reads fileNames by
                // the same index.
                for (int j = 0; j < stickerFileNames.length && j < fileNames.size(); j++) {

                    StickerPack stickerPack1 = stickerPack;

                    // The j-th .webp comes in File.listFiles order, which is not guaranteed to be
                    // sorted, so the pairing of files with fetched stickers follows the directory
                    // listing.
                    String filePath = stickerPath + File.separator + fileNames.get(j);

                    Uri stickerImagePath = Uri.fromFile(new File(filePath));
                    // File names are the pack's running stickerCount as text, so a new pack's
                    // stickers are named "0", "1", "2" and so on, and the count goes up after each
                    // add.
                    String stickerId = String.valueOf(stickerPack1.stickerCount);

                    List<Sticker> list = stickerPack1.stickers;
                    // Each sticker starts with an empty emoji list.
                    ArrayList<String> emojis = new ArrayList<>();
                    Sticker sticker1 = new Sticker();
                    sticker1.fileName = stickerId;
                    sticker1.keywords = emojis;
                    sticker1.uri = stickerImagePath;
                    list.add(sticker1);
                    stickerPack1.stickerCount++;
                }

                // Write this pack to its own JSON file
                StickerPack packToSave = stickerPack;
                // Gson with StickerPackSerializer writes the pack, now with its stickers, to the
                // identifier plus ".json" in the category folder. The try-with-resources closes
                // the writer and the stream under it, and a failed open or write is only logged.
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.registerTypeAdapter(StickerPack.class, new StickerPackSerializer());
                    String json = builder.create().toJson(packToSave);
                    Log.e("dataArch", "stickerPackToJSONFile " + stickerPath + "      " + json);
                    String fileName = packToSave.identifier + ".json";
                    File file = new File(stickerPath, fileName);
                    FileOutputStream stream = new FileOutputStream(file);
                    try (OutputStreamWriter writer = new OutputStreamWriter(stream)) {
                        writer.write(json);
                    }
                } catch (IOException e) {
                    Log.e("dataArch", "File write failed: " + e.toString());
                    e.printStackTrace();
                }

                // Runs even when the JSON file could not be written.
                enableStickerPack(stickerPack);
            }
        }
    }
    
    
    /**
     * getDir returns the app-private stickers folder and creates it when missing. The returned
     * path is that folder plus categoryName, for example a Dogs subfolder, and that last level is
     * not created here, so callers mkdir it. categoryName must be non-null, because File(File,
     * String) throws NullPointerException on a null child.
     */
    public final String getStickerDirectory() {

        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());

        File directory = contextWrapper.getDir("stickers", Context.MODE_PRIVATE);
        File directory2 = directory;

        if (!directory.exists()) {
            directory2.mkdir();
        }

        File storageDir = new File(directory, categoryName);

        return storageDir.getPath();
    }
    

    /**
     * Expects a "data" object holding "sticker_list", with sticker_id, sticker_image and
     * sub_cate_id on each entry, and sorts the items with StickerComparator. Returns false when
     * the body is not JSON, lacks those keys or lists no stickers, which lets fetchStickers fall
     * back to a fetch; otherwise it fills the grid and the labels and returns true.
     */
    public final boolean parseStickerList(String body) {
        List<StickerItem> stickers = null;

        try {
            List<StickerItem> parsed = new ArrayList<>();

            JSONObject json = new JSONObject(body);
            JSONObject data = json.getJSONObject("data");   
            JSONArray list = data.getJSONArray("sticker_list");          

            for (int i = 0; i < list.length(); i++) {
                JSONObject obj = list.getJSONObject(i);

                StickerItem category = null;
                try {
                    String stickerId = obj.getString("sticker_id");
                    String stickerImage = obj.getString("sticker_image");
                    String subCategoryId = obj.getString("sub_cate_id");
                    category = new StickerItem(stickerId, stickerImage, subCategoryId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                parsed.add(category);
            }

            Collections.sort(parsed, new StickerComparator(2));

            stickers = parsed;

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (stickers != null && stickers.size() > 0) {

            stickerFileNames = new String[stickers.size()];
            stickerIds = new String[stickers.size()];
            
            for (int i = 0; i < stickers.size(); i++) {
                stickerIds[i] = stickers.get(i).getStickerId();
            }

            // Set sticker count
            countView.setText(stickers.size() + " " + getString(R.string.sticker_cout));

            // Create and set adapter
            StickerClickListener clickListener = new StickerClickListener(this, 29);
            ItemAdapter adapter = new ItemAdapter(4);
            adapter.items = stickers;
            adapter.listener = clickListener;

            stickerList.setAdapter(adapter);

            stickersFolder = getStickerDirectory();

            File folder = new File(stickersFolder);
            if (!folder.exists() && !folder.isDirectory()) {
                folder.mkdir();
            }

            File[] listOfFiles = folder.listFiles();

            // Counts only regular .webp files in the category folder; the .png tray image and the
            // pack's JSON file are not counted.
            int webpCount = 0;

            if (listOfFiles != null) {
                for (File file : listOfFiles) {

                    if (file.isFile() && file.getName().endsWith(".webp")) {
                        webpCount++;
                    }
                }
            }

            // Any difference between .webp files on disk and fetched stickers shows download, for
            // example 10 files for 12 stickers; equal counts show add.
            if (webpCount != stickerFileNames.length){

                addButton.setText(getString(R.string.download));

            }else if(listOfFiles != null && listOfFiles.length > 0){

                addButton.setText(getString(R.string.add));
                
            }

            return true;

        } else {

            return false;
        }
    }
}
