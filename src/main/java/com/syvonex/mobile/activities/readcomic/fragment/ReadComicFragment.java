/*
 * Displays one episode's images as a vertical list with a footer, and plays a double-tap animation
 * over the page. newInstance stores a position and the episode in the arguments. onCreate reads
 * the episode back and builds the animation set once. onCreateView loads the episode's images
 * through the controller, attaches a footer the controller binds, and gives the list the
 * controller's adapter and scroll listener. The controller calls showDoubleTabAnimation on a
 * double tap, and the animation's end asks the activity to handle the like.
 */
package com.syvonex.mobile.activities.readcomic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvevo.lib.view.animation.SpringInterpolator;
import com.syvonex.mobile.R;
import com.syvonex.mobile.activities.readcomic.ReadComicActivity;
import com.syvonex.mobile.base.BaseFragment;
import com.syvonex.mobile.entities.Image;
import com.syvonex.mobile.entities.PublishedEpisode;
import com.syvonex.mobile.views.ViewGroupReadComicFooter;
import com.syvonex.mobile.widgets.CustomListView;

import java.util.List;

public class ReadComicFragment extends BaseFragment<ReadComicFragmentController> {

    private static final String FRAGMENT_ARGUMENT_POSITION = "fragment-argument-position";
    private static final String FRAGMENT_ARGUMENT_PUBLISHED_EPISODE = "fragment-argument-published-episode";


    @InjectView(R.id.comic_list_view)
    CustomListView comicListView;
    @InjectView(R.id.double_image_view)
    ImageView doubleImageView;

    /**
     * Built once in onCreate and replayed on each double tap; its end callback is what triggers
     * the like in the activity.
     */
    private AnimationSet animationSet;

    /**
     * Kept as a field so the controller can refresh the favourite label on every ReadComicFragment
     * the activity holds once the server confirms a change.
     */
    ViewGroupReadComicFooter footerComic;


    private PublishedEpisode publishedEpisode;

    public static ReadComicFragment newInstance(int position, PublishedEpisode publishedEpisode) {
        ReadComicFragment _fragment = new ReadComicFragment();

        Bundle _args = new Bundle();
        _args.putInt(FRAGMENT_ARGUMENT_POSITION, position);
        _args.putParcelable(FRAGMENT_ARGUMENT_PUBLISHED_EPISODE, publishedEpisode);

        _fragment.setArguments(_args);

        return _fragment;
    }

    public ReadComicFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int position = getArguments().getInt(FRAGMENT_ARGUMENT_POSITION, -1);
        this.publishedEpisode = getArguments().getParcelable(FRAGMENT_ARGUMENT_PUBLISHED_EPISODE);

        // With false, each child keeps its own interpolator. Fill before and after keep the first
        // and last frames applied outside the run, so the image stays at the fade-out's final
        // alpha of 0 between taps.
        animationSet = new AnimationSet(false);
        animationSet.setFillBefore(true);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The like is handled only once the whole set has finished, after the image has faded
            // out.
            @Override
            public void onAnimationEnd(Animation animation) {
                ((ReadComicActivity) getActivity()).handleLikeOnDoubleTap();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The scale part is loaded from an animation resource and given a spring interpolator.
        Animation scaleAnimation = AnimationUtils.loadAnimation(getActivity(), 2130968589);
        scaleAnimation.setInterpolator(new SpringInterpolator());
        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimIn = new AlphaAnimation(0, 1);
        alphaAnimIn.setInterpolator(new DecelerateInterpolator());
        alphaAnimIn.setDuration(300L);
        animationSet.addAnimation(alphaAnimIn);

        AlphaAnimation alphaAnimOut = new AlphaAnimation(1, 0);
        alphaAnimOut.setInterpolator(new AccelerateInterpolator());
        alphaAnimOut.setDuration(300L);
        // The fade-out starts once the scale's duration has passed. If the scale lasts 500 ms, the
        // image fades in over 0–300 ms and fades out over 500–800 ms.
        alphaAnimOut.setStartOffset(scaleAnimation.getDuration());
        animationSet.addAnimation(alphaAnimOut);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View _view = inflater.inflate(2130903116, container, false);
        ButterKnife.inject(this, _view);

        final ReadComicFragmentController _controller = getController();

        // Images are read from the local database through the controller, keyed by the episode id.
        List<Image> images = _controller.getPublishedEpisodeImage(publishedEpisode.getId());
        footerComic = new ViewGroupReadComicFooter(getActivity());
        // bindFooter wires the footer's listener and fills its days and favourite label before the
        // footer is added to the list.
        _controller.bindFooter(footerComic);
        comicListView.addFooterView(footerComic);

        comicListView.setAdapter(_controller.adapter);
        _controller.adapter.setItems(images);

        // On scroll state changes, the controller passes the list's scroll offset and the footer's
        // distance to the activity's action-bar handling.
        comicListView.setOnScrollListener(_controller);

        return _view;
    }

    /**
     * Skips the animation, and with it the like triggered at its end, when the episode is already
     * liked locally.
     */
    void showDoubleTabAnimation() {
        if(!publishedEpisode.isLocalLiked()) {
            doubleImageView.startAnimation(animationSet);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Vertical scroll offset of the list as computed by the list itself; usable only while the
     * view is injected.
     */
    public int getScrollPosition() {
        return comicListView.computeVerticalScrollOffset();
    }
}
