/*
 * Turns a list of resolved activities into chooser rows, each showing the app's icon and label.
 * Row views are inflated once and reused through a ShareViewHolder stored as the view's tag.
 */
package com.talbedor.sdk.ui.widget.share;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbedor.sdk.R;

import java.util.List;

final class ShareAppAdapter extends BaseAdapter {
	private final List<ResolveInfo> resolveInfos;
	private Context context;

	public ShareAppAdapter(Context context, List<ResolveInfo> resolveInfos) {
		this.context = context;
		this.resolveInfos = resolveInfos;
	}

	@Override
	public int getCount() {
		return resolveInfos.size();
	}

	public ResolveInfo getResolveInfo(int position) {
		return resolveInfos.get(position);
	}

	@Override
	public Object getItem(int position) {
		return resolveInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShareViewHolder holder;
		if (convertView == null) {
			// Decodes the obfuscated system service name from encodedBytes.
			byte[] decodedBytes = new byte[15];
			// Produces the same 15 bytes as the inflater lookup in
			// J8IntentChooserDialog.showDialog: start key 108, the same update rule, and reads at
			// indexes 4 to 17 here match indexes 13 to 26 there.
			int keyIndex = 3;
			int key = 108;
			int index = 0;
			while (true) {
				keyIndex++;
				int next = index + 1;
				decodedBytes[index] = (byte) key;
				if (next == 15) {
					break;
				}
				index = next;
				key = key - encodedBytes[keyIndex] + 1;
			}
			convertView =
					((LayoutInflater) context.getSystemService(new String(decodedBytes, 0).intern()))
							.inflate(R.layout.jet_8_layout_share, null);
			holder = new ShareViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.jet_8_share_app_icon);

			holder.label = (TextView) convertView.findViewById(R.id.jet_8_share_app_name);

			convertView.setTag(holder);
		} else {
			// A recycled view already carries its holder, so the findViewById lookups are skipped.
			holder = (ShareViewHolder) convertView.getTag();
		}
		ResolveInfo info = resolveInfos.get(position);
		// Label and icon are loaded for every bound row, since a recycled view still shows its
		// previous item.
		holder.label.setText(info.loadLabel(this.context.getPackageManager()));
		holder.icon.setImageDrawable(info.loadIcon(this.context.getPackageManager()));
		return convertView;
	}

	private static final byte[] encodedBytes;

	static {
		encodedBytes =
				new byte[] {
						12, -112, 19, -4, 12, -23, 11, -5, 2, 22, -9, -4, 9, -5, 12, -18, 16, -12
				};
	}
}
