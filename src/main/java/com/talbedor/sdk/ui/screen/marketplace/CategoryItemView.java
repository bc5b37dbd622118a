/*
 * One tappable card in a category grid. The constructor inflates the card layout into this view,
 * bind paints it from a Category2 and remembers the asset Uri, and a tap asks the hosting activity
 * to show the list for that category. bind must run before any tap, since onClick reads the stored
 * category and uri.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;

final class CategoryItemView extends RelativeLayout implements View.OnClickListener {

    private CardView cardView;
    private ImageView iconView;
    private TextView titleView;

    private Uri uri;
    private Category2 category;

    public CategoryItemView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.jet_8_asset_manager_search_category, this, true);
        titleView = (TextView) view.findViewById(R.id.j8_search_category_text_view);
        cardView = (CardView) view.findViewById(R.id.j8_card_view);
        iconView = (ImageView) view.findViewById(R.id.jet_8_category_icon_image_view);
        cardView.setOnClickListener(this);
    }

    public void bind(Category2 category, Uri uri) {
        this.category = category;
        this.uri = uri;

        titleView.setText(category.getName());
        // Color.parseColor throws IllegalArgumentException when a color string cannot be parsed,
        // so bad category data fails here rather than at draw time.
        titleView.setTextColor(Color.parseColor(category.getTextColor()));
        cardView.setCardBackgroundColor(Color.parseColor(category.getBackgroundColor()));

        ImageLoader.loadImage(iconView.getContext(), category.getImageUrl(), iconView);
    }

    @Override
    public void onClick(View v) {

        // Notify host that a category was clicked
        J8MarketPlaceActivity host = (J8MarketPlaceActivity) v.getContext();
        // The cast requires the view's context to be a J8MarketPlaceActivity; any other context
        // throws ClassCastException.
        host.showFragment(IntentBuilder.newInstance(uri,
                category.getListType(), category.getName(), 304));

    }

}
