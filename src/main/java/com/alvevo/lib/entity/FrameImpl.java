package com.alvevo.lib.entity;

/**
 * A frame that can be laid over a photo, as the frame lists show it.
 */
public interface FrameImpl {

    /** "-2" marks the add-content tile. */
    String getImplId();

    String getImplName();

    /** The frame image's URL. */
    String getImplFrame();

    /** Null counts as not branded. */
    Boolean isBrand();
}
