/*
 * Shows one search tag as a tappable card. bind sets its label and target URI, and a tap opens the
 * tag's list in the marketplace activity.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;

final class SearchTagView extends RelativeLayout implements View.OnClickListener {

    private Uri uri;
    private TextView textView;
    private CardView cardView;
    private MarketplaceGridItem tag;

    public SearchTagView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jet_8_asset_manager_search_tag,
                this, true);
        textView = view.findViewById(R.id.j8_search_tag_text_view);
        cardView = view.findViewById(R.id.j8_card_view);
        // Only the card takes clicks, not the whole layout.
        cardView.setOnClickListener(this);
    }

    /**
     * onClick reads tag and uri, so bind must run before the card can be tapped.
     */
    final void bind(MarketplaceGridItem tag, Uri uri) {
        this.tag = tag;
        this.uri = uri;
        textView.setText(tag.getLabel());
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException unless the view's context is J8MarketPlaceActivity.
        J8MarketPlaceActivity activity = (J8MarketPlaceActivity) v.getContext();
        activity.showFragment(IntentBuilder.newInstance(uri,
                tag.getListType(), tag.getLabel(), 305));
    }
}
