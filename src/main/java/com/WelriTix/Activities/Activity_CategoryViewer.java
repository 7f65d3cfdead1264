/*
 * Shows the subcategories of one category, whose id and name arrive as launch intent extras.
 * onCreate reads the extras, sets up the action bar title and elevation, then calls
 * loadSubCategories. That method tries the cached JSON first and falls back to a network fetch.
 * parseSubCategories turns the JSON into HomeData items and installs a vertical list with a
 * SubCategoryAdapter. Its boolean result tells loadSubCategories whether a fetch is still needed.
 * The fields set in onCreate are read by both methods, so onCreate must run before either.
 */
package com.WelriTix.Activities;

import listeners.ClickDispatcher;

import O.D_2;
import O.O_2;

import core.CategoryResponseCallback;
import core.HomeData;

import content.CacheStore;

import loading.LoadingHelper;

import app.pack.viewer.BaseAdActivity;

import adapters.SubCategoryAdapter;

import network.ApiFactory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.WelriTix.R;

import i.J_2;

import java.util.ArrayList;

import o.b1_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_CategoryViewer extends BaseAdActivity {
    public static final int DEFAULT_INDEX = 0;
    public String categoryId;
    public RecyclerView sub_cate_list;
    public String categoryName;
    /**
     * Comes from the "isTelegram" extra and is false when that extra is absent; it decides whether
     * parseSubCategories appends an extra entry.
     */
    public boolean isTelegram;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sticker_pack_list);
        try {
            this.categoryName = getIntent().getStringExtra("CategoryName");
            this.categoryId = getIntent().getStringExtra("CategoryId");
            this.isTelegram = getIntent().getBooleanExtra("isTelegram", false);
        } catch (Exception e) {
            finish();
            return;
        }

        // Set up the toolbar: home as up, show home and the category title
        J_2 actionBar = j();
        b1_2 toolbarWrapper = (b1_2) actionBar.e;
        int displayOptions = toolbarWrapper.b;
        actionBar.h_3 = true;
        toolbarWrapper.a(displayOptions & ~4 | 4);
        b1_2 homeWrapper = (b1_2) j().e;
        homeWrapper.a(homeWrapper.b & ~2 | 2);
        J_2 titleBar = j();
        String title = categoryName;
        b1_2 titleWrapper = (b1_2) titleBar.e;
        titleWrapper.g = true;
        titleWrapper.h = title;
        // The title is stored on the wrapper in every case, but it is pushed to the Toolbar right
        // away only when the 8 bit of the option mask is set.
        if ((titleWrapper.b & 8) != 0) {
            Toolbar toolbar = titleWrapper.a;
            toolbar.setTitle(title);
            if (titleWrapper.g) {
                O_2.i(toolbar.getRootView(), title);
            }
        }

        // Remove the shadow or elevation of both action bar.
        ActionBarContainer container = j().d;
        D_2.s(container, 0.0F);

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            activeNetworkInfo.getType();
        }

        sub_cate_list = findViewById(R.id.subcategory_list);

        // If the "CategoryId" extra was missing, categoryId is null, and Java string concatenation
        // then builds the cache key "1categorynull".
        loadSubCategories(categoryId);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home closes the activity, and the item is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void loadSubCategories(String categoryId) {
        String cached = CacheStore.read("1category" + categoryId, this);
        // A fetch is started both when no cache entry exists and when the cached entry yields no
        // items; the false result of a failed parse covers the second case.
        if (cached == null || !parseSubCategories(cached)) {
            LoadingHelper.show(this);
            ApiFactory.getInstance().createService().fetchSubCategories(categoryId).enqueue(new CategoryResponseCallback(this, categoryId, false));
        }
    }

    public final boolean parseSubCategories(String json) {
        ArrayList<HomeData> arrayList;
        try {
            JSONArray jSONArray = new JSONObject(json).getJSONObject("data").getJSONArray("sub_cate_list");
            arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                HomeData homeData = HomeData.fromJson(jSONObject);
                arrayList.add(homeData);
            }
        } catch (Exception e) {
            Log.e("tag1", "parseSubCatLists " + json);
            e.printStackTrace();
            arrayList = null;
        }
        // An empty array counts as failure too, so the caller treats it like a cache miss.
        if (arrayList == null || arrayList.size() <= 0) {
            return false;
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);
        this.sub_cate_list.setLayoutManager(mLayoutManager);
        ClickDispatcher listener = new ClickDispatcher(this, 28);
        SubCategoryAdapter adapter = new SubCategoryAdapter();
        adapter.items = new ArrayList<>();
        adapter.items.addAll(arrayList);
        // With isTelegram set and at least 10 items, one null entry is placed after the real ones;
        // for example, 12 items give an adapter list of 13.
        if (this.isTelegram && arrayList.size() >= 10) {
            adapter.items.add(null);
        }
        adapter.activity = this;
        adapter.listener = listener;
        this.sub_cate_list.setAdapter(adapter);
        return true;
    }
}
