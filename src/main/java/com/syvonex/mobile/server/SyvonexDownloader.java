/*
 * Hands file downloads to the system DownloadManager. Each download call builds a new request for
 * the given Uri and enqueues it. The file is saved under fileName in the app's own Downloads
 * folder on external storage.
 */
package com.syvonex.mobile.server;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class SyvonexDownloader {

    private Context context;
    private DownloadManager dm;
    private DownloadManager.Request request;

    public SyvonexDownloader(Context context) {

        this.context = context;
        dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void download(Uri uri, String name, String description ,String fileName) {
        request = new DownloadManager.Request(uri);
        // Wi-Fi or mobile data may be used, but not roaming, so the system holds the download
        // while the device roams.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setAllowedOverRoaming(false);
        request.setTitle(name);
        request.setDescription(description);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        dm.enqueue(request);
    }
}
