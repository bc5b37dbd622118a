/*
 * Runs an asset picker screen. The static start method packs the asset type, filters, config URI,
 * two colors and a fullscreen flag into intent extras under keys built by decodeString, and the
 * getters read them back with the same key expressions. onCreate installs a root tabs fragment,
 * setupToolbarWithType and setupToolbarDefault record which menu onCreateOptionsMenu will inflate,
 * and showFragment pushes further screens over the root. showPreview zooms an asset image from a
 * view over the list: continue returns the asset as the activity result, while cancel or back runs
 * hidePreview to shrink it back. Search text leaves the screen as local broadcasts.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbedor.sdk.R;

import java.lang.reflect.Field;

/**
 * Host reached through ActivityArgs and MarketPlaceHost. Its interface methods read launch options
 * from the intent, so without start() they return defaults, or null for the array and the URI.
 */
public class J8MarketPlaceActivity extends AppCompatActivity
        implements ActivityArgs, MarketPlaceHost {
    /**
     * Base for the seed argument of most decodeString calls. Because it is a mutable static,
     * changing it changes every key derived from it at once, including keys start() has already
     * written and the getters read later.
     */
    static int decodeSeed = 37;
    static final byte[] encodedStrings = new byte[]{46, 85, 22, -110, -17, 6, 4, 19, 4, -5, -1, -1, -6, 17, -11, 1, 0, -15, 13, -4, 3, 17, -18, 16, 6, -15, 17, -3, -3, 0, -3, 3, 23, -12, 10, -13, 14, -5, 13, -17, 6, 4, 19, 4, -16, -2, 18, -11, -5, -17, 6, 4, 19, 4, 0, -16, 2, 16, -13, 23, -3, 5, -17, 21, -32, 17, -13, 17, -13, 17, -17, 6, 4, 19, 4, -15, 0, 11, -2, 14, -15, -5, 28, -2, -10, 5, -1, -1, -17, 6, 4, 19, 4, -5, -13, 11, 2, -5, 18, -13, 15, 2, -7, -17, 6, 4, 19, 4, -18, 16, 4, -10, 3, 12, 5, -15, -5, 28, -2, -10, 5, -1, -1, 44, -48, 5, 1, 6, -1, 48, -44, 19, -20, 24, 1, -8, 9, 21, -17, -12, -17, 6, 4, 19, 4, -15, 10, -5, -3, 7, -17, 6, 4, 19, 4, 0, -16, 2, 16, -13, 23, -19, -3, 11, 13};

    private ViewGroup previewBaseLayout;
    /**
     * Overlay holding the zoomed image and the two buttons. onBackPressed checks its visibility to
     * decide whether back closes the preview or leaves the screen.
     */
    ViewGroup previewLayout;
    private J8MarketplaceSquareImageView previewImage;
    private ImageButton continueButton;
    private ImageButton cancelButton;

    /**
     * View the current preview grew from. hidePreview clears it as soon as it starts, so a second
     * hide request during the shrink does nothing.
     */
    View previewSource;
    /**
     * The running show or hide animation, or null when idle. Each new animation cancels it first,
     * so two sets never drive the same properties at once.
     */
    AnimatorSet currentAnimator;
    private SearchView searchView;
    private EditText searchText;

    /**
     * Stays 0 until one of the toolbar setup methods runs; while it is 0, onCreateOptionsMenu adds
     * no items.
     */
    private int menuResId;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (menuResId == 0) {
            return super.onCreateOptionsMenu(menu);
        }

        getMenuInflater().inflate(menuResId, menu);
        // On the search menu the action view is expanded at once and kept expanded, so the screen
        // opens with a focused text field rather than an icon.
        if (menuResId == R.menu.jet_8_asset_manager_search) {
            final MenuItem searchItem = menu.findItem(R.id.jet_8_action_search_view);
            searchItem.expandActionView();
            searchView = (SearchView) searchItem.getActionView();
            searchView.requestFocus();
            searchView.onActionViewExpanded();
            searchView.setIconifiedByDefault(false);

            searchText = (EditText) searchView.findViewById(R.id.search_src_text);
            if (searchText != null) {
                // Text and hint both take the value stored under the background color key, the
                // same key getBackgroundColor reads, with black as the fallback.
                searchText.setTextColor(getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 14), encodedStrings[36]), Color.BLACK));
                searchText.setHintTextColor(getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 14), encodedStrings[36]), Color.BLACK));
                try {
                    // Sets a private TextView field, named by the decoded string, to 0 by
                    // reflection. If the field is missing or inaccessible, the stack trace is
                    // printed and the menu is still built.
                    Field declaredField = TextView.class.getDeclaredField(decodeString((byte) decodeSeed, (short) (encodedStrings[82] - 1), encodedStrings[77]));
                    declaredField.setAccessible(true);
                    declaredField.set(searchText, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ImageView searchIcon = (ImageView)searchView.findViewById(R.id.search_mag_icon);
            if (searchIcon != null) {
                DrawableCompat.setTint(searchIcon.getDrawable(), getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 14), encodedStrings[36]), Color.BLACK));
                // The magnifier icon is tinted but then hidden with GONE, so it takes no space in
                // the field.
                searchIcon.setVisibility(View.GONE);
            }

            final View searchPlate = searchView.findViewById(R.id.search_plate);
            if (searchPlate != null) {
                // Clears the plate's background so the toolbar color shows through behind the
                // text.
                searchPlate.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            }
            if (searchIcon != null) {
                DrawableCompat.setTint(searchIcon.getDrawable(), getBackgroundColor());
                searchIcon.setVisibility(View.GONE);
            }

            ImageView closeIcon = (ImageView)searchView.findViewById(R.id.search_close_btn);
            if (closeIcon != null) {
                DrawableCompat.setTint(closeIcon.getDrawable(), getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 14), encodedStrings[36]), Color.BLACK));
            }
            // Makes the field fill the toolbar. Unlike the reflection call above, a failure inside
            // expandedLayoutParams throws and aborts menu creation.
            searchView.setLayoutParams(expandedLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                // Submit broadcasts the full query. Returning false leaves SearchView's own submit
                // handling in place.
                @Override
                public boolean onQueryTextSubmit(String query) { broadcastQuery(query); return false; }

                @Override
                public boolean onQueryTextChange(String query) {
                    // Edits are not broadcast as they are typed; only clearing the field to ""
                    // sends an empty query, so listeners can reset their results.
                    if (query.equalsIgnoreCase("")){
                        broadcastQuery(query);
                    }
                    return false;
                }
            });
        }
        // On the tabs menu, only the search button's icon is tinted, using the highlight color.
        if (menuResId == R.menu.jet_8_asset_manager_menu) {
            MenuItem searchItem = menu.findItem(R.id.jet_8_action_search);
            Drawable searchIcon = searchItem.getIcon();
            if (searchIcon != null) {
                DrawableCompat.setTint(searchIcon, getHighlightColor());
            }
        }
        return true;
    }

    /**
     * Toolbar params for the SearchView, which is the Toolbar's expanded action view: with the
     * view type EXPANDED (2, package-private in Toolbar) it keeps that slot, which takes the
     * Toolbar's free width, instead of being measured again as a custom view with none left.
     */
    private static Toolbar.LayoutParams expandedLayoutParams(int width, int height) {
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(width, height);
        try {
            Field viewType = Toolbar.LayoutParams.class.getDeclaredField("mViewType");
            viewType.setAccessible(true);
            viewType.setInt(params, 2);
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces as an unchecked exception rather than leaving the view with
            // plain custom-view params.
            throw new IllegalStateException(e);
        }
        return params;
    }

    /**
     * Zooms previewImage from v to fill previewBaseLayout while the buttons swing in, then wires
     * the buttons to this assetItem. Each call rewires them, so continue always returns the most
     * recently previewed asset.
     */
    final void showPreview(final AssetItem assetItem, final View v) {
        previewImage.setImageUri(getAssetUri());
        previewImage.setImageUrl(assetItem.getUrl());
        previewSource = v;
        previewLayout.setVisibility(View.VISIBLE);

        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        AnimatorSet animatorSetWrapper = new AnimatorSet();
        AnimatorSet animatorSetpreviewImage = new AnimatorSet();
        AnimatorSet animatorSetButtons = new AnimatorSet();

        // Cancels any running show or hide first. Its cancel listener resets currentAnimator, and
        // the new set is stored only after it starts.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        // Both rects are taken in screen coordinates, then shifted by the base layout's origin so
        // they are relative to it, which is the space previewImage's translation works in.
        v.getGlobalVisibleRect(startBounds);
        previewBaseLayout.getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        float startScale;
        // Picks the scale at which the full-size image matches the source along one axis. Example:
        // source 200x200 and base 1080x1600 give a base ratio of 0.675, which is not above 1, so
        // startScale = 200 / 1080 ≈ 0.185 and the widths match.
        if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
        }

        // Pivoting at the top-left keeps the image's corner pinned at its translated position, so
        // translating to startBounds.left and top lines it up with the source.
        previewImage.setPivotX(0f);
        previewImage.setPivotY(0f);
        float buttonSize = getResources().getDimension(R.dimen.jet_8_asset_preview_button_size);
        animatorSetpreviewImage.play(ObjectAnimator.ofFloat(previewImage, View.TRANSLATION_X, startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(previewImage, View.TRANSLATION_Y, startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(previewImage, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(previewImage, View.SCALE_Y, startScale, 1f))
                .with(ObjectAnimator.ofFloat(previewLayout, View.ALPHA, 0f, 1f));
        animatorSetpreviewImage.setDuration(300);
        animatorSetpreviewImage.setInterpolator(new DecelerateInterpolator());

        // Example with base width 1080 and left 0 (centerX 540) and buttonSize 144: continue moves
        // from 936 at the right edge to 540 + 180 − 72 = 648, and cancel from 0 to 540 − 180 − 72
        // = 288, each rotating a quarter turn into place. centerX()/3 is integer division.
        animatorSetButtons.play(ObjectAnimator.ofFloat(continueButton, View.ROTATION, 90, 0))
                .with(ObjectAnimator.ofFloat(continueButton, View.X, finalBounds.width() - buttonSize, finalBounds.centerX() + finalBounds.centerX()/3 - buttonSize/2))
                .with(ObjectAnimator.ofFloat(cancelButton, View.ROTATION, -90, 0))
                .with(ObjectAnimator.ofFloat(cancelButton, View.X, 0, finalBounds.centerX() - finalBounds.centerX()/3 - buttonSize/2));
        animatorSetButtons.setDuration(500);
        animatorSetButtons.setInterpolator(new OvershootInterpolator());
        // The image set runs 300 ms and the buttons 500 ms, started together, so the preview
        // settles after 500 ms; currentAnimator holds the wrapper.
        animatorSetWrapper.play(animatorSetpreviewImage).with(animatorSetButtons);

        animatorSetWrapper.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                currentAnimator = null;
            }
        });
        animatorSetWrapper.start();
        currentAnimator = animatorSetWrapper;

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // Wraps the asset in J8MarketplaceAssetData under the decoded result key, then
                // finishes so the caller receives it in onActivityResult.
                data.putExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 0x44), encodedStrings[136]), new J8MarketplaceAssetData(assetItem));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes previewSource rather than v, so nothing happens if a hide has already
                // started and cleared it.
                hidePreview(previewSource);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the fullscreen flag stored by start() under the same key. It must be applied
        // before super.onCreate and setContentView, because window features cannot be requested
        // once content is added.
        if (getIntent().getBooleanExtra(decodeString((byte) (decodeSeed - 4), (short) 62, encodedStrings[136]), false)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);
        // setTheme comes before setContentView so the layout inflates with this theme.
        setTheme(R.style.J8Theme);
        setContentView(R.layout.jet_8_asset_manager_activity);

        // These views are looked up once here; the preview and back handling assume the layout
        // provides all of them.
        previewBaseLayout = (ViewGroup) findViewById(R.id.jet_8_asset_preview_base_layout);
        previewLayout = (ViewGroup) findViewById(R.id.jet_8_asset_preview_layout);
        previewImage = (J8MarketplaceSquareImageView) findViewById(R.id.jet_8_asset_preview_image_view);
        continueButton = (ImageButton) findViewById(R.id.jet_8_asset_preview_continue_button);
        cancelButton = (ImageButton) findViewById(R.id.jet_8_asset_preview_cancel_button);

        // The tabs fragment is the root screen, so showFragment neither animates it nor puts it on
        // the back stack.
        showFragment(MarketplaceTabsFragment.newInstance());
    }

    @Override
    public final void setupToolbarWithType(Toolbar toolbar, int menuResId) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        this.menuResId = menuResId;
        if (actionBar != null) {
            Drawable arrowDrawable = getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            // The back arrow takes the toolbar title's color: the highlight color on the tabs
            // screen, whose toolbar is painted in the background color, and the background color
            // on list screens. SRC_ATOP keeps the arrow's own alpha shape.
            arrowDrawable.setColorFilter(menuResId == R.menu.jet_8_asset_manager_menu ? getHighlightColor() : getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(arrowDrawable);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.instance = null;
    }

    @Override
    public final void setupToolbarDefault(final Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        this.menuResId = R.menu.jet_8_asset_manager_search;
        if (actionBar != null) {
            Drawable arrowDrawable = getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            arrowDrawable.setColorFilter(getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 14), encodedStrings[36]), Color.BLACK), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(arrowDrawable);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // While the preview is shown, back shrinks it instead of popping a fragment or finishing.
        // During the shrink previewSource is already null, so further presses are absorbed until
        // the overlay goes GONE.
        if (previewLayout.getVisibility() == View.VISIBLE) {
            hidePreview(previewSource);
        } else {
            super.onBackPressed();
        }

        // The keyboard is hidden from whichever view has focus in both branches, for example after
        // leaving the search screen.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(decodeString((byte) (decodeSeed - 2), (short) 122, encodedStrings[61]));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // The tabs menu's search button pushes the search screen on top.
        if (item.getItemId() == R.id.jet_8_action_search) {
            showFragment(SearchFragment.newInstance());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final int[] getFilterTypes() {
        // Returns null when the extra is missing, since getIntArrayExtra returns null for absent
        // keys.
        return getIntent().getIntArrayExtra(decodeString((byte) (decodeSeed - 4), (short) 146, encodedStrings[5]));
    }

    @Override
    public final Uri getAssetUri() {
        // Likewise null when absent; showPreview passes this value straight to previewImage.
        return getIntent().getParcelableExtra(decodeString((byte) (decodeSeed - 4), (short) encodedStrings[34], encodedStrings[6]));
    }


    @Override
    public final int getHighlightColor() {
        // Without the extra, the default comes from Color.parseColor on a decoded string, which
        // throws IllegalArgumentException if that string is not a color. The default is computed
        // on every call, even when the extra is present.
        return getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) 80, encodedStrings[113]), Color.parseColor(decodeString(encodedStrings[16], (short) (encodedStrings[16] | 0x56), encodedStrings[16])));
    }

    @Override
    public final int getBackgroundColor() {
        return getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 14), encodedStrings[36]), Color.BLACK);
    }

    @Override
    public final int getRequestCode() {
        // Falls back to 101 when the extra is absent.
        return getIntent().getIntExtra(decodeString((byte) (decodeSeed - 4), (short) encodedStrings[16], encodedStrings[136]), 101);
    }

    /**
     * Every fragment except the tabs root slides in from the right and is added to the back stack
     * under its simple class name, so back pops it with the reverse slide. The root replaces the
     * container with no animation and no back stack entry.
     */
    final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!(fragment instanceof MarketplaceTabsFragment)) {
            transaction.setCustomAnimations(R.anim.jet_8_enter_from_right, R.anim.jet_8_exit_to_left,
                    R.anim.jet_8_enter_from_left, R.anim.jet_8_exit_to_right);
        }
        transaction.replace(R.id.jet_8_fragment_container, fragment);
        if (!(fragment instanceof MarketplaceTabsFragment)) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commit() is scheduled rather than run immediately, and it fails if the activity state
        // has already been saved.
        transaction.commit();
    }

    /**
     * Reverses showPreview: it shrinks the image back onto source and swings the buttons out. A
     * null source does nothing.
     */
    final void hidePreview(View source) {
        if (source != null) {
            // Cleared at once so that a repeat call through onBackPressed during this animation
            // sees null and returns.
            previewSource = null;
            final Rect startBounds = new Rect();
            final Rect finalBounds = new Rect();
            final Point globalOffset = new Point();
            AnimatorSet animatorSet = new AnimatorSet();

            if (currentAnimator != null) {
                currentAnimator.cancel();
            }

            source.getGlobalVisibleRect(startBounds);
            previewBaseLayout.getGlobalVisibleRect(finalBounds, globalOffset);
            startBounds.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, -globalOffset.y);

            float startScale;
            if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
                startScale = (float) startBounds.height() / finalBounds.height();
            } else {
                startScale = (float) startBounds.width() / finalBounds.width();
            }
            float buttonSize = getResources().getDimension(R.dimen.jet_8_asset_preview_button_size);
            // Single-value animators start from each property's current value, so a hide that cuts
            // off a running show reverses from wherever the image stopped.
            animatorSet.play(ObjectAnimator.ofFloat(previewImage, View.TRANSLATION_X, startBounds.left))
                    .with(ObjectAnimator.ofFloat(previewImage, View.TRANSLATION_Y, startBounds.top))
                    .with(ObjectAnimator.ofFloat(previewImage, View.SCALE_X, startScale))
                    .with(ObjectAnimator.ofFloat(previewImage, View.SCALE_Y, startScale))
                    .with(ObjectAnimator.ofFloat(previewLayout, View.ALPHA, 1f, 0f))
                    .with(ObjectAnimator.ofFloat(continueButton, View.ROTATION, 0, 90))
                    .with(ObjectAnimator.ofFloat(continueButton, View.X, finalBounds.centerX() + finalBounds.centerX()/3 - buttonSize/2, finalBounds.width() - buttonSize))
                    .with(ObjectAnimator.ofFloat(cancelButton, View.ROTATION, 0, -90))
                    .with(ObjectAnimator.ofFloat(cancelButton, View.X, finalBounds.centerX() - finalBounds.centerX()/3 - buttonSize/2, 0));
            // The whole hide runs 250 ms with acceleration, shorter than the show.
            animatorSet.setDuration(250);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE is set on end and on cancel alike, so the overlay never stays visible
                    // after a hide animation stops.
                    previewLayout.setVisibility(View.GONE);
                    currentAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    previewLayout.setVisibility(View.GONE);
                    currentAnimator = null;
                }
            });
            animatorSet.start();
            currentAnimator = animatorSet;
        }
    }

    /**
     * Stores every launch option under decoded keys, using the same expressions the getters read
     * with. It launches with startActivityForResult so the continue result reaches context with
     * requestCode.
     */
    static void start(Activity context, @J8MarketplaceAssetType.Type int type, @J8MarketplaceFilterType.Type int[] filters,
                      Uri configFile, int highlightColor, int backgroundColor,
                      boolean fullscreen, int requestCode) {
        Intent intent = new Intent(context, J8MarketPlaceActivity.class);
        intent.putExtra(decodeString((byte) (decodeSeed - 4), (short) encodedStrings[16], encodedStrings[136]), type);
        intent.putExtra(decodeString((byte) (decodeSeed - 4), (short) 146, encodedStrings[5]), filters);
        intent.putExtra(decodeString((byte) (decodeSeed - 4), (short) encodedStrings[34], encodedStrings[6]), configFile);
        intent.putExtra(decodeString((byte) (decodeSeed - 4), (short) 80, encodedStrings[113]), highlightColor);
        intent.putExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 14), encodedStrings[36]), backgroundColor);
        intent.putExtra(decodeString((byte) (decodeSeed - 4), (short) 62, encodedStrings[136]), fullscreen);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the query in a local broadcast under a decoded action and extra key; only receivers
     * registered with LocalBroadcastManager for that action in this process get it.
     */
    protected final void broadcastQuery(String query) {
        Intent intent = new Intent(decodeString((byte) 31, (short) 134, encodedStrings[5]));
        intent.putExtra(decodeString((byte) (decodeSeed - 4), (short) ((byte) (decodeSeed - 4) | 0x4e), encodedStrings[6]), query);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    // Rebuilds a string from running differences stored in encodedStrings.
    static String decodeString(byte seed, short offset, byte length) {
        byte[] source = encodedStrings;
        // The output holds length + 7 bytes, so length must be at least −7, and the loop reads
        // length + 6 table entries.
        byte[] result = new byte[length + 7];
        // Offset counts back from 150, so offset 146 starts at encodedStrings[4]. Every entry
        // read, from 150 − offset to 150 − offset + length + 5, must lie inside the table.
        int index = 150 - offset;
        // The first output byte is seed * 2 + 35 cut to a byte; each later byte is the previous
        // one minus the current table entry plus 2.
        int value = seed * 2 + 35;
        int count = 0;
        while (true) {
            result[count++] = (byte) value;
            if (count == result.length) {
                // String(byte[], int hibyte) puts 0 in each char's high byte, so each output byte
                // becomes the char equal to its unsigned value, 0 to 255. intern then returns the
                // shared copy of the string.
                return new String(result, 0).intern();
            }
            value = value - source[index] + 2;
            index++;
        }
    }
}
