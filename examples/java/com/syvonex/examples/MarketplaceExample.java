/*
 * Opens the SDK's marketplace for frames on first creation, with a 400 by 400 sky-blue PNG written
 * to the cache directory as the base image, and waits for the result under its own request code.
 * When the marketplace returns, the text view shows either the picked asset's id and URL or a
 * no-pick notice, and that text is printed.
 */
package com.syvonex.examples;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.talbedor.sdk.ui.screen.marketplace.J8Marketplace;
import com.talbedor.sdk.ui.screen.marketplace.J8MarketplaceAssetData;
import com.talbedor.sdk.ui.screen.marketplace.J8MarketplaceAssetType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Example host of the SDK's asset marketplace: opens it for frames over a base image (a photo it
 * writes to its cache) and shows, and prints, the asset it gets back.
 */
public class MarketplaceExample extends Activity {

    /**
     * Any distinct value works; onActivityResult ignores results that carry other codes.
     */
    private static final int PICK_FRAME = 7;
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = new TextView(this);
        result.setText("No frame picked yet");
        setContentView(result);
        // Checking savedInstanceState keeps a recreation, such as a rotation, from opening the
        // marketplace a second time.
        if (savedInstanceState == null) {
            J8Marketplace.with(this, J8MarketplaceAssetType.FRAMES)
                    .baseImage(basePhoto())
                    .startForResult(PICK_FRAME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FRAME) {
            return;
        }
        // A cancelled pick and a missing intent both end in "No frame picked".
        if (resultCode == RESULT_OK && data != null) {
            J8MarketplaceAssetData asset = data.getParcelableExtra(J8Marketplace.EXTRA_ASSET_DATA);
            result.setText("Picked asset " + asset.getId() + " " + asset.getUrl());
        } else {
            result.setText("No frame picked");
        }
        System.out.println("[example] " + result.getText());
    }

    /** A plain sky-blue photo to put the frames over. */
    private File basePhoto() {
        // Each call writes to the same cache path; FileOutputStream truncates the old file.
        File file = new File(getCacheDir(), "base-photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(135, 206, 235));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is rethrown unchecked, which stops onCreate instead of opening the
            // marketplace without a base image.
            throw new IllegalStateException(e);
        }
        return file;
    }
}
