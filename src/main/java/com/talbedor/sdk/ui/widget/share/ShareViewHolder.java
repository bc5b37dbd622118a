/*
 * Caches a row's icon and label views so recycled rows skip lookups.
 */
package com.talbedor.sdk.ui.widget.share;

import android.widget.ImageView;
import android.widget.TextView;

final class ShareViewHolder {
	ImageView icon;
	TextView label;
}
