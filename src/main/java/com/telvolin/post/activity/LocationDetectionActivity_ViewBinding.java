/*
 * Binds the views of LocationDetectionActivity's layout into its fields and sends clicks on five
 * of them to the activity's single onViewClicked method. The constructor finds and casts every
 * view up front, and unbind later nulls the activity's view fields and detaches each listener.
 * unbind can run once per binding; a second call throws because the cleared target field marks the
 * binding as done.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;
import com.telvolin.post.view.AutoFitTextureView;

/**
 * Unbinder 接口，同时它还提供了解绑方法 unbind 进行解绑操作，提供了两个构造方法，
 **/
public class LocationDetectionActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; unbind sets it to null, and a null here is how a second unbind call is
     * detected and rejected.
     */
    private LocationDetectionActivity target;

    /**
     * These five fields hold the clickable views only so that unbind can remove their listeners;
     * nothing else reads them.
     */
    private View submitView;
    private View submitLabelView;
    private View switchCameraView;
    private View titleLeftView;
    private View cameraView;

    public LocationDetectionActivity_ViewBinding(LocationDetectionActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups in the other constructor fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired… call throws if its id is absent or has another type, so a layout change
     * that drops or retypes one of these views fails here, at bind time. All five click listeners
     * call the same onViewClicked, which has to tell them apart by view id.
     */
    public LocationDetectionActivity_ViewBinding(final LocationDetectionActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped first, so the same reference can be
        // cast into the target field, kept in a holder field and given a listener.
        View view;
        target.cl_title_left = Utils.findRequiredViewAsType(source, R.id.cl_title_left, "field 'cl_title_left'", ConstraintLayout.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
        target.cl_locationdetection_all = Utils.findRequiredViewAsType(source, R.id.cl_locationdetection_all, "field 'cl_locationdetection_all'", ConstraintLayout.class);
        target.ll_locationdetection_shexiangyuan = Utils.findRequiredViewAsType(source, R.id.ll_locationdetection_shexiangyuan, "field 'll_locationdetection_shexiangyuan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_locationdetection_submit, "field 'll_locationdetection_submit' and method 'onViewClicked'");
        target.ll_locationdetection_submit = Utils.castView(view, R.id.ll_locationdetection_submit, "field 'll_locationdetection_submit'", LinearLayout.class);
        submitView = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // textView67 is both a field and a click target next to ll_locationdetection_submit, so a
        // tap on either reaches onViewClicked, each with its own view id.
        view = Utils.findRequiredView(source, R.id.textView67, "field 'textView67' and method 'onViewClicked'");
        target.textView67 = Utils.castView(view, R.id.textView67, "field 'textView67'", TextView.class);
        submitLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_textureView_sm = Utils.findRequiredViewAsType(source, R.id.tv_textureView_sm, "field 'tv_textureView_sm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_locationdetection_huansexiangtou, "field 'll_locationdetection_huansexiangtou' and method 'onViewClicked'");
        target.ll_locationdetection_huansexiangtou = Utils.castView(view, R.id.ll_locationdetection_huansexiangtou, "field 'll_locationdetection_huansexiangtou'", LinearLayout.class);
        switchCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_textureView_qian = Utils.findRequiredViewAsType(source, R.id.ll_textureView_qian, "field 'll_textureView_qian'", LinearLayout.class);
        target.ll_textureView_xia = Utils.findRequiredViewAsType(source, R.id.ll_textureView_xia, "field 'll_textureView_xia'", LinearLayout.class);
        target.tv_textureView_image = Utils.findRequiredViewAsType(source, R.id.tv_textureView_image, "field 'tv_textureView_image'", ImageView.class);
        target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", AutoFitTextureView.class);
        // This view and ll_locationdetection_shexiang are bound only for clicks; the activity has
        // no field for them, so the holder fields are the only references kept.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_locationdetection_shexiang, "method 'onViewClicked'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a
        // repeated call throws instead of clearing a released activity a second time.
        LocationDetectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields keeps it from holding on to views after the binding
        // is released.
        target.cl_title_left = null;
        target.tv_title_name = null;
        target.iv_title_yuan = null;
        target.cl_locationdetection_all = null;
        target.ll_locationdetection_shexiangyuan = null;
        target.ll_locationdetection_submit = null;
        target.textView67 = null;
        target.tv_textureView_sm = null;
        target.ll_locationdetection_huansexiangtou = null;
        target.ll_textureView_qian = null;
        target.ll_textureView_xia = null;
        target.tv_textureView_image = null;
        target.textureView = null;

        // Each listener is removed before its holder field is nulled, because that field is the
        // only reference this class keeps to the view.
        submitView.setOnClickListener(null);
        submitView = null;
        submitLabelView.setOnClickListener(null);
        submitLabelView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
    }
}
