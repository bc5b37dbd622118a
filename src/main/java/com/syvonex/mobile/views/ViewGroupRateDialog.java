/*
 * Provides the content of a rating dialog. The user picks stars on a rating bar, the chosen value
 * is shown doubled as a whole number, and the send button closes the dialog and submits the
 * doubled value for one comic through the app's REST service. The owner must call setDialog, and
 * must call setComicId before sending, because both buttons call dismiss on the stored dialog and
 * the request uses the stored id.
 */
package com.syvonex.mobile.views;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvevo.lib.view.CHHTextView;
import com.syvonex.mobile.R;
import com.syvonex.mobile.entities.ComicImpl;
import com.syvonex.mobile.preferences.PreferenceManager;
import com.syvonex.mobile.rest.AppRestController;
import com.syvonex.mobile.rest.ResponseCallback;

import retrofit.client.Response;

public class ViewGroupRateDialog extends LinearLayout implements RatingBar.OnRatingBarChangeListener {

    @InjectView(R.id.vg_dialog_rate_tv_value_raking)
    CHHTextView mTvRate;

    @InjectView(R.id.vg_dialog_rate_rating)
    RatingBar mRatingBar;

    /**
     * Holds the last rating on the doubled scale. It stays 0 until the bar reports a change, so
     * sending at once submits "0.0".
     */
    private float ratingValue = 0;

    private Dialog dialog;

    private String comicId;

    public ViewGroupRateDialog(final Context context) {
        super(context);
        init();
    }

    public ViewGroupRateDialog(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewGroupRateDialog(final Context context, final AttributeSet attrs,final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.vg_dialog_rate, this, true);
        ButterKnife.inject(this);
        mRatingBar.setOnRatingBarChangeListener(this);
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    /**
     * Fires for user and programmatic changes alike, since fromUser is not checked. For example,
     * 3.5 stars gives 7.0, which shows as "7"; the int cast drops any fraction, so 3.25 stars
     * (6.5) would show "6".
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

        ratingValue = rating * 2;
        mTvRate.setText(String.valueOf((int) ratingValue));
    }

    @OnClick(R.id.vg_dialog_btn_cancel)
    protected void onCancelClicked() {

        dialog.dismiss();
    }

    /**
     * Dismisses first and then sends the user token from PreferenceManager, the comic id and the
     * rating as a float string such as "7.0".
     */
    @OnClick(R.id.vg_dialog_btn_rate)
    protected void onSendClicked() {

        dialog.dismiss();

        AppRestController.getInstance().getAppRestService().rateComic(
                PreferenceManager.getInstance().getUserToken(getContext()), comicId,
                String.valueOf(ratingValue), new ResponseCallback<ComicImpl>(getContext()) {
                    @Override
                    public void success(final ComicImpl comics, final Response response) {

                    }
                });
    }


}
