/*
 * Wraps an image URL as a Glide model whose equality and hash depend only on that URL string, so
 * two instances with the same URL count as the same model.
 */
package com.alvevo.lib.storage.image;

import com.alvevo.lib.entity.FrameImpl;

public class FrameCache {
    private String url;

    public FrameCache(String url) {
        this.url = url;
    }

    public FrameCache(FrameImpl frame) {
        this.url = frame.getImplFrame();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FrameCache) {
            FrameCache frameCache = (FrameCache) obj;
            return url.equals(frameCache.getUrl());
        }
        // Any other type falls back to identity comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

}
