package com.alvevo.lib.view;

import com.alvevo.lib.entity.FrameImpl;

public interface NewFrameAdapter$OnItemBindListener {
    /**
     * Called on every bind of any item, add-more entries included.
     */
    void onItemBind(FrameImpl frame);
}
