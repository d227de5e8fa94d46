/*
 * Connects ScancodeAlbumActivity to its layout. The constructor looks up the three text views and
 * sets them on the activity's fields. It also gives the takeGallery, takePic, queding and
 * pageclose views a click listener that forwards to onViewClicked, which decides what to do by
 * view id. unbind reverses all of this, and the layout must contain all seven ids, or construction
 * fails.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ScancodeAlbumActivity_ViewBinding implements Unbinder {
    private ScancodeAlbumActivity target;

    /**
     * A reference is kept for each clickable view so that unbind can detach its listener.
     */
    private View viewTakeGallery;

    private View viewTakePic;

    private View viewQueding;

    private View viewPageclose;

    public ScancodeAlbumActivity_ViewBinding(ScancodeAlbumActivity target) {
        // The single-argument form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ScancodeAlbumActivity_ViewBinding(final ScancodeAlbumActivity target, View source) {
        this.target = target;

        View view;
        target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
        target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
        target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
        // findRequiredView throws when the id is missing, so the queding view is required even
        // though clicking it does nothing.
        view = Utils.findRequiredView(source, R.id.takeGallery, "method 'onViewClicked'");
        viewTakeGallery = view;
        // Each listener is debounced, so rapid repeat taps do not launch the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takePic, "method 'onViewClicked'");
        viewTakePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.queding, "method 'onViewClicked'");
        viewQueding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pageclose, "method 'onViewClicked'");
        viewPageclose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScancodeAlbumActivity target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView43 = null;
        target.textView44 = null;
        target.textView46 = null;

        // Detaching the listeners stops later clicks from reaching an activity whose fields are
        // already null.
        viewTakeGallery.setOnClickListener(null);
        viewTakeGallery = null;
        viewTakePic.setOnClickListener(null);
        viewTakePic = null;
        viewQueding.setOnClickListener(null);
        viewQueding = null;
        viewPageclose.setOnClickListener(null);
        viewPageclose = null;
    }
}
