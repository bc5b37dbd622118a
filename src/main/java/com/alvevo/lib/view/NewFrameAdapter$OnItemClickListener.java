package com.alvevo.lib.view;

import com.alvevo.lib.entity.FrameImpl;

public interface NewFrameAdapter$OnItemClickListener {
    /**
     * Called on item click, before the adapter records the clicked position.
     */
    void onItemClick(FrameImpl frame);
}
