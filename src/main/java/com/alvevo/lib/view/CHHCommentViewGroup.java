/*
 * Shows one comment as a list row with a circular avatar, author name, comment text and time
 * stamp. init gives the row RecyclerView params, a left padding and the theme's selectable
 * background, inflates the layout and caches the child views. bind stores the comment and fills
 * the views; when the comment has hashtags, TextViewUtil.generateMovement builds the text with the
 * CommentListener. An avatar tap sends the stored comment's user to onProfile.
 */
package com.alvevo.lib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvevo.lib.R;
import com.alvevo.lib.entity.CommentImpl;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.util.TextViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class CHHCommentViewGroup extends RelativeLayout {

    CircleImageView photoImageView;
    TextView nameTextView;
    TextView commentTextView;
    TextView timeTextView;

    private CHHCommentViewGroup.CommentListener commentListener;
    private CommentImpl comment;

    /**
     * onProfile is called from the avatar tap here. The same listener is also handed to
     * TextViewUtil.generateMovement when hashtag text is built.
     */
    public interface CommentListener {
        void onProfile(UserImpl user);

        void onHashtag(String hashtag);
    }

    public CHHCommentViewGroup(Context context) {
        super(context);
        init();
    }

    public CHHCommentViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CHHCommentViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initViewProperty();
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_group_comment_lib, this, true);

        photoImageView = (CircleImageView) findViewById(R.id.photo_image_view_lib);
        nameTextView = (TextView) findViewById(R.id.name_text_view_lib);
        commentTextView = (TextView) findViewById(R.id.comment_text_view_lib);
        timeTextView = (TextView) findViewById(R.id.time_text_view_lib);

        // The comment is read at tap time, so the user reported is the one from the latest bind.
        photoImageView.setOnClickListener((v) -> {
            if (commentListener != null) {
                commentListener.onProfile(comment.getImplUser());
            }
        });
    }

    private void initViewProperty() {
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // Only the left side gets padding, sized by padding_small.
        setPadding(getResources().getDimensionPixelSize(R.dimen.padding_small), 0, 0, 0);

        TypedValue outValue = new TypedValue();
        // With resolveRefs true the theme's selectableItemBackground resolves to a drawable
        // resource id, which becomes the row's background.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        setBackgroundResource(outValue.resourceId);
    }

    public void bind(CommentImpl comment) {
        // comment and its user must be non-null. A null avatar shows the placeholder, and
        // null comment text is cleared.
        this.comment = comment;
        // A null model also replaces any earlier request on this view.
        Glide.with(getContext()).load(comment.getImplUser().getImplAvatar()).placeholder(R.drawable.ic_no_image_user_lib).into(photoImageView);

        nameTextView.setText(comment.getImplUser().getImplName());

        if (comment.getImplComment() != null) {
            // The hashtag path needs a non-empty list; a null or empty list sets the text as
            // plain. The listener is read here, so setCommentListener must come before bind for
            // hashtag text to use it.
            if (comment.getImplHashtag() != null && comment.getImplHashtag().size() > 0) {
                TextViewUtil.generateMovement(this.getContext(), this.commentTextView, comment.getImplComment(), comment.getImplHashtag(), this.commentListener);
            } else {
                this.commentTextView.setText(comment.getImplComment());
            }
        } else {
            commentTextView.setText("");
        }

        // The time stamp is shown as given, with no formatting.
        timeTextView.setText(comment.getImplTimeStamp());
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
}
