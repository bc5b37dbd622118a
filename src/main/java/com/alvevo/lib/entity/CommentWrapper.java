/*
 * Pairs a CommentImpl with an integer view type, which defaults to 0. Equality is built around
 * that type, and only at type 0 do the wrapped comments matter.
 */
package com.alvevo.lib.entity;

public class CommentWrapper {
    private CommentImpl comment;
    private int viewType;

    public CommentWrapper(CommentImpl comment) {
        this.comment = comment;
        this.viewType = 0;
    }

    public CommentWrapper(CommentImpl comment, int viewType) {
        this.comment = comment;
        this.viewType = viewType;
    }

    public CommentWrapper(int viewType) {
        this.viewType = viewType;
    }

    public CommentImpl getComment() {
        return comment;
    }

    public void setComment(CommentImpl comment) {
        this.comment = comment;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CommentWrapper) {
            CommentWrapper cw = (CommentWrapper) obj;
            // Comments are compared only when both view types are 0. Types 0 and 0 compare their
            // comments, 2 and 2 are equal whatever they wrap, and 0 and 2 differ.
            if (cw.getViewType() == viewType && viewType == 0) {
                return comment.equals(cw.getComment());
            } else {
                return viewType == cw.getViewType();
            }
        } else {
            // Object.equals compares identity, so anything that is not a CommentWrapper is
            // unequal.
            return super.equals(obj);
        }
    }
}
