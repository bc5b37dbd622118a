package com.alvevo.lib.view;

import com.alvevo.lib.entity.UserImpl;

/**
 * Declared apart from the nested CHHCommentViewGroup.CommentListener; the two types are not
 * interchangeable.
 */
public interface CHHCommentViewGroup$CommentListener {
        void onProfile(UserImpl user);

        void onHashtag(String hashtag);
    }
