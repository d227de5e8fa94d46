/*
 * Callback that receives the index of the page the preview pager selected.
 */
package com.telvolin.post.handle;

/**
 * Told the page the image preview's main pager has moved to (GPreview2Activity).
 */
public interface iPageCome {
    void getPasgeCome(int id);
}
