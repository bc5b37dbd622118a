package com.syvonex.mobile.tasks;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the bytes of one GIF in the background; callers take them in onPostExecute, null when
 * the download failed.
 */
public class GIFDownloadTask extends AsyncTask<String, Void, byte[]> {

    @Override
    protected byte[] doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
