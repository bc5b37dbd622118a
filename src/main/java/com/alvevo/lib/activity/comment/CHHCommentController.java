package com.alvevo.lib.activity.comment;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alvevo.lib.adapter.RecyclerCommentAdapter;
import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.callback.RecycleItemClickCallback;
import com.alvevo.lib.entity.CommentImpl;
import com.alvevo.lib.entity.CommentWrapper;
import com.alvevo.lib.entity.UserImpl;
import com.alvevo.lib.helper.RecyclerViewHelper;
import com.alvevo.lib.view.CHHCommentViewGroup;
import com.alvevo.lib.view.CHHFooterLoadingViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public abstract class CHHCommentController<T extends CHHCommentActivity> extends NewBaseActivityController<T>
        implements View.OnTouchListener, RecyclerCommentAdapter.OnCommentViewListener,
        RecycleItemClickCallback.OnItemClickListener, CHHCommentViewGroup.CommentListener {
    private final List<CommentWrapper> commentWrapperList = new ArrayList<>();
    private RecyclerCommentAdapter adapter;
    private boolean isLoadmore;
    private boolean isFirst = true;

    private Integer topPage = null;
    private Integer botPage = null;

    public CHHCommentController(T host) {
        super(host);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // get cache comment from implementation
        List<CommentImpl> cacheComment = getCacheComment();
        if (cacheComment != null)
            for (CommentImpl comment : cacheComment) {
                commentWrapperList.add(new CommentWrapper(comment));
            }

        // add loading at bot
        CommentWrapper loadingViewWrapper = new CommentWrapper(-3);
        commentWrapperList.add(loadingViewWrapper);
        adapter = new RecyclerCommentAdapter(commentWrapperList, this, this);

    }

    /**
     * Override this method when implementation want to get the comments list.
     */
    public abstract void getComments();

    @Override
    protected void onPostCreate() {
        super.onPostCreate();
        T activity = getActivity();
        if (activity != null) {
            activity.setListAdapter(adapter);
            if (commentWrapperList.size() > 0) {
                activity.recycleViewScrollTo(commentWrapperList.size() - 1);
            }
            getComments();
        }
    }

    protected void handleResponseComment(List<CommentImpl> comments, int unreadTag, boolean loadMore, int page, int totalPage) {
        T activity = getActivity();

        if (activity != null) {
            if (topPage == null) {
                topPage = page;
            }
            if (botPage == null) {
                botPage = page;
            }

            if (loadMore) {
                botPage = page;
            } else {
                topPage = page;
            }

            CommentWrapper loadPrevWrapper = new CommentWrapper(-2);

            boolean hasLoadPrev = false;
            if (commentWrapperList.contains(loadPrevWrapper)) {
                hasLoadPrev = commentWrapperList.remove(loadPrevWrapper);
            }

            CommentWrapper loadingWrapper = new CommentWrapper(-3);

            boolean hasLoading = false;
            if (commentWrapperList.contains(loadingWrapper)) {
                hasLoading = commentWrapperList.remove(loadingWrapper);
            }

            RecyclerViewHelper helper = handleResponseComment(comments, unreadTag, loadMore);

            if (topPage > 1) {
                commentWrapperList.add(0, loadPrevWrapper);
                if (!hasLoadPrev) {
                    activity.updateData(adapter, new RecyclerViewHelper(RecyclerViewHelper.Type.INSERT, 0, 1));
                }
            } else if (hasLoadPrev) {
                activity.updateData(adapter, new RecyclerViewHelper(RecyclerViewHelper.Type.REMOVE, 0, 1));
            }

            if (botPage < totalPage) {
                commentWrapperList.add(loadingWrapper);
            }

            if (helper != null) {
                activity.updateData(adapter, helper);
            }

            if (hasLoading) {
                activity.updateData(adapter, new RecyclerViewHelper(RecyclerViewHelper.Type.REMOVE,
                        commentWrapperList.size(), 1));
            }
        }

        isFirst = false;
    }

    protected RecyclerViewHelper handleResponseComment(List<CommentImpl> comments, int unreadTag, boolean loadMore) {
        RecyclerViewHelper helper = null;

        List<CommentWrapper> commentToAddList = new ArrayList<>();

        for (CommentImpl comment : comments) {
            CommentWrapper w = new CommentWrapper(comment);
            if (!commentWrapperList.contains(w)) {
                commentToAddList.add(w);
            }
        }

        if (isFirst) {
            if (unreadTag == 0) {
                unreadTag = commentToAddList.size();
            }

            if (unreadTag > 0 && commentToAddList.size() > 0) {
                UnreadComment unreadComment = new UnreadComment(unreadTag,
                        commentToAddList.get(0).getComment().getImplDate());

                commentToAddList.add(0, new CommentWrapper(unreadComment, -1));
            }
        } else {
            UnreadComment unreadComment = new UnreadComment(0, new Date());
            CommentWrapper commentWrapper = new CommentWrapper(unreadComment, -1);
            int index = commentWrapperList.indexOf(commentWrapper);
            if (index >= 0) {
                T activity = getActivity();
                if (activity != null) {
                    commentWrapperList.remove(index);
                    activity.updateData(adapter, new RecyclerViewHelper(RecyclerViewHelper.Type.REMOVE, index, 1));
                }
            }
        }

        if (loadMore) {
            commentWrapperList.addAll(commentToAddList);
            if (commentToAddList.size() > 0) {
                helper = new RecyclerViewHelper(RecyclerViewHelper.Type.INSERT,
                        commentWrapperList.size(), commentToAddList.size());
            }
        } else {
            commentWrapperList.addAll(0, commentToAddList);
            if (commentToAddList.size() > 0) {
                helper = new RecyclerViewHelper(RecyclerViewHelper.Type.INSERT,
                        0, commentToAddList.size());
            }
        }

        if (isLoadmore) {
            isLoadmore = false;
        }

        if (getActivity() != null) {
            Comparator<CommentWrapper> comparator = (o1, o2) -> {
                int ret = 0;
                if (o1.getViewType() == o2.getViewType()) {
                    if (o1.getViewType() == 0) {
                        ret = o1.getComment().getImplDate().compareTo(o2.getComment().getImplDate());
                    }
                }

                return ret;
            };
            Collections.sort(commentWrapperList, comparator);

            CommentWrapper loadingViewWrapper = new CommentWrapper(-3);
            if (commentWrapperList.contains(loadingViewWrapper)) {
                commentWrapperList.remove(loadingViewWrapper);
            }
        }

        return helper;
    }

    protected void doSendComment(String comment) {
        if (getActivity() != null && !comment.trim().isEmpty()) {
            sendComment(comment);
            getActivity().clearCommentEditText();
        }
    }

    public abstract void sendComment(String comment);

    protected void addNewComment(CommentImpl comment) {
        T activity = getActivity();
        if (activity != null) {
            UnreadComment unreadComment = new UnreadComment(0, new Date());
            CommentWrapper commentWrapper = new CommentWrapper(unreadComment, -1);
            int index = commentWrapperList.indexOf(commentWrapper);
            if (index >= 0) {
                commentWrapperList.remove(index);
                RecyclerViewHelper helper = new RecyclerViewHelper(RecyclerViewHelper.Type.REMOVE, index, 1);
                activity.updateData(adapter, helper);
            }

            if (!containComment(comment)) {
                commentWrapperList.add(new CommentWrapper(comment));
                RecyclerViewHelper helper = new RecyclerViewHelper(RecyclerViewHelper.Type.INSERT,
                        commentWrapperList.size(), 1);
                activity.updateData(adapter, helper);
                activity.recycleViewScrollTo(commentWrapperList.size() - 1);
            }
        }

    }

    private boolean containComment(CommentImpl comment) {
        boolean ret = false;
        for (CommentWrapper w : commentWrapperList) {
            if (w.getComment() != null && w.getComment().getImplId().equals(comment.getImplId())) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    private boolean isFooterVisible(RecyclerView recyclerView) {
        boolean ret = false;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View v = recyclerView.getChildAt(i);
            if (v instanceof CHHFooterLoadingViewGroup &&
                    v.getVisibility() == View.VISIBLE) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (!isLoadmore && isFooterVisible(recyclerView)) {
                    isLoadmore = true;

                    CommentWrapper loadingWrapper = new CommentWrapper(-3);
                    commentWrapperList.add(loadingWrapper);

                    getComments();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        T activity = getActivity();
        if (activity != null) {
            activity.commentEditText.requestLayout();
        }
        return false;
    }

    @Override
    public void onPrevious() {
        loadPrevious();
    }

    public abstract void loadPrevious();

    @Override
    public void onItemClicked(RecyclerView parent, int position, View v) {
        switch (commentWrapperList.get(position).getViewType()) {
            // load-previous row
            case -2:
                loadPrevious();
                break;
        }
    }

    protected abstract List<CommentImpl> getCacheComment();

    public Integer getNextPage() {
        return botPage == null ? 1 : botPage + 1;
    }

    public Integer getPrevPage() {
        return topPage == null ? 0 : topPage - 1;
    }

    static class UnreadComment implements CommentImpl {
        private static final String UNREAD_ID = "-1";
        private int unread;
        private Date date;

        UnreadComment(int unread, Date date) {
            this.unread = unread;
            this.date = date;
        }

        @Override
        public String getImplId() {
            return UNREAD_ID;
        }

        @Override
        public String getImplComment() {
            return null;
        }

        @Override
        public String getImplTimeStamp() {
            return null;
        }

        @Override
        public UserImpl getImplUser() {
            return null;
        }

        @Override
        public List<String> getImplHashtag() {
            return null;
        }

        @Override
        public int getImplUnreadTag() {
            return unread;
        }

        @Override
        public Date getImplDate() {
            return new Date();
        }
    }
}
