package app.pack.viewer;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import collect.EmptyMapHolder;

import com.WelriTix.Activities.Activity_PackViewer;
import com.WelriTix.Helpers.ScreenSize;
import com.WelriTix.R;

import download.DownloadRequest;

import http.DownloadClient;
import http.HeaderList;
import http.ParsedUrl;
import http.UrlBuilder;

import httputil.HttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import network.ApiFactory;

import runner.TaskRunnable;

import text.TextChecks;

import worker.DownloadRunnable;

/** Async task which downloads the requested `.pack` file; also extracts a downloaded sticker zip. */
public final class PackDownloadTask extends AsyncTask {
    public final Activity_PackViewer viewer;
    public String packFileName;

    public PackDownloadTask(Activity_PackViewer viewer) {
        super();
        this.viewer = viewer;
    }

    public static void extractStickerZip(String sourceFilePath, String destinationFolder) {
        try {
            File sourceFile = new File(sourceFilePath);
            File parentDir = sourceFile.getParentFile();
            File newFile = new File(parentDir, "stickers.zip");
            if (sourceFile.exists() && sourceFile.renameTo(newFile)) {
                Log.d("tag1", "File renamed successfully: " + newFile.getAbsolutePath());
                String filePath = newFile.getAbsolutePath();
                File zipFile = new File(filePath);
                ZipFile archive = new ZipFile(zipFile);
                if (archive.isEncrypted()) {
                    archive.setPassword("<zip-password>".toCharArray());
                }
                archive.extractAll(destinationFolder);
            } else {
                Log.e("tag1", "Failed to rename file");
            }
        } catch (ZipException e) {
            Log.e("tag1", "Can't extract zip file " + sourceFilePath + " - " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final Object doInBackground(Object[] arg0) {
        String[] categoryIds = (String[]) arg0;
        int code = Activity_PackViewer.viewerCode;
        ContextWrapper cw = new ContextWrapper(viewer.getApplicationContext());
        File stickersDir = cw.getDir("stickers", 0);
        if (!stickersDir.exists()) {
            stickersDir.mkdir();
        }
        File file = new File(stickersDir, viewer.categoryName);
        if (!file.exists()) {
            file.mkdir();
        }
        DownloadClient client = new DownloadClient();
        Map map = new LinkedHashMap();
        ArrayList headerValues = new ArrayList(20);
        String url = ApiFactory.baseUrl() + "packs/" + viewer.categoryId + ".pack";
        // Web socket schemes are mapped to their HTTP counterparts
        if (TextChecks.startsWith(url, "ws:", true)) {
            String rest = url.substring(3);
            url = "http:"+rest;
        } else if (TextChecks.startsWith(url, "wss:", true)) {
            String rest = url.substring(4);
            url = "https:"+rest;
        }
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, url);
        ParsedUrl parsedUrl = urlBuilder.build();
        String[] headerArray = (String[]) headerValues.toArray(new String[0]);
        HeaderList headers = new HeaderList(headerArray);
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        Map tags = map.isEmpty() ? EmptyMapHolder.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(map));
        DownloadRequest request = new DownloadRequest(parsedUrl, "GET", headers, null, tags);
        packFileName = "stickers.pack";
        File packFile = new File(viewer.getStickerDirectory(), packFileName);
        Thread myThread = new Thread(new DownloadRunnable(this, client, request, packFile, 1));
        myThread.start();
        try {
            myThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return "";
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((String) result);
        viewer.loadingDialog.dismiss();
        new Handler(Looper.myLooper()).postDelayed(new TaskRunnable(this, 14), 400L);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        Activity_PackViewer viewer = this.viewer;
        viewer.getClass();
        ScreenSize.update(viewer);
        viewer.loadingDialog = new Dialog(viewer);
        viewer.loadingDialog.setContentView(2131427366);
        viewer.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        viewer.loadingDialog.setCancelable(false);
        viewer.loadingDialog.findViewById(R.id.lytLoading)
                .getLayoutParams().width = (int) (ScreenSize.widthPixels * 0.8f);
        viewer.loadingDialog.show();
        viewer.messageView = (TextView) viewer.loadingDialog.findViewById(R.id.txtMsg);
        viewer.progressBar = (ProgressBar) viewer.loadingDialog.findViewById(R.id.progress);
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        String[] values2 = (String[]) values;
        viewer.messageView.setText(Integer.parseInt(values2[0]) + "%");
        viewer.progressBar.setProgress(Integer.parseInt(values2[0]));
    }
}
