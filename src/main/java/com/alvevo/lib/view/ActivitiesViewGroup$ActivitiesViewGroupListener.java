package com.alvevo.lib.view;

/**
 * Declared apart from the nested ActivitiesViewGroupListener; the two types are not
 * interchangeable.
 */
public interface ActivitiesViewGroup$ActivitiesViewGroupListener {

        void onProfile(String userId);

        void onAvatar(String userId);

        void onComment(String postId);

        void onDetail(String commentId);

        void onNewPost(String postId);

    }
