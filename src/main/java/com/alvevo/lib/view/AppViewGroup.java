/*
 * Shows one App as a row: an icon from a drawable resource, plus the name and slug in
 * CHHTextViews. Each constructor sets the row's size and background, inflates the layout and
 * caches the three children. bind then copies the App's fields into them.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvevo.lib.R;
import com.alvevo.lib.entity.App;

public class AppViewGroup extends RelativeLayout {

    private ImageView photoImageView;
    private CHHTextView nameTextView;
    private CHHTextView slugTextView;

    public AppViewGroup(Context context) {
        super(context);
        init();
    }

    public AppViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initViewProperty();
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_group_app_lib, this, true);

        photoImageView = (ImageView) findViewById(R.id.photo_image_view_lib);
        nameTextView = (CHHTextView) findViewById(R.id.name_text_view_lib);
        slugTextView = (CHHTextView) findViewById(R.id.slug_text_view_lib);
    }

    private void initViewProperty() {
        // Height comes from the discover_app_height_lib dimension. The background is the
        // selector_button_common_settings_lib drawable.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.discover_app_height_lib)));
        setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_button_common_settings_lib));
    }

    public void bind(App app){
        // app must be non-null. getIcon is used as a drawable resource id, so it must name a real
        // drawable.
        photoImageView.setImageResource(app.getIcon());
        nameTextView.setText(app.getName());
        slugTextView.setText(app.getSlug());
    }

}
