/*
 * Preview activity that extends the library's GPreviewActivity only to listen to its pager,
 * forwarding each selected page index unchanged to an iPageCome receiver.
 */
package com.telvolin.post.handle.imagehandle;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.GPreviewActivity;
import com.telvolin.post.handle.iPageCome;
import com.telvolin.post.util.MLog;

/**
 * The image preview page that also tells its page (through iPageCome.getPasgeCome) which image
 * the pager moved to, so a thumbnail strip can follow the big picture.
 */
public class GPreview2Activity extends GPreviewActivity {
    private iPageCome ipagecome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The pager is inherited from the parent activity and is checked only after
            // super.onCreate. If it is missing, the preview still works but sends no callbacks.
            if (viewPager != null) {
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // The field is read at each page change rather than captured, so a
                        // receiver set later still gets every move after it. With no receiver set,
                        // changes are dropped.
                        if (ipagecome != null) {
                            ipagecome.getPasgeCome(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MLog.i("GPreview2Activity--onCreate--error:" + e.toString());
        }
    }

    /**
     * Receiver of the page changes; may be set after onCreate.
     */
    public void setIpagecome(iPageCome ipagecome) {
        this.ipagecome = ipagecome;
    }
}
