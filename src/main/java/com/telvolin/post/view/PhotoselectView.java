/*
 * Builds the picker sheet and hands control back to PhotoSeleTestActivity. getView stores the
 * picture ImageView in the activity's iv_picture field and sends the camera, album and cancel rows
 * to startCamera, startSelect and closeActivity. The activity has to be non-null before getView
 * runs; otherwise the first access throws, the error is logged, and the inflated view comes back
 * with nothing connected.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.PhotoSeleTestActivity;
import com.telvolin.post.util.MLog;

/**
 * Bottom sheet of the photo picker: the chosen picture (the screen's iv_picture), take a photo,
 * choose from the album, or cancel. Each row hands over to the picker screen.
 */
public class PhotoselectView {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * getView writes into this activity's iv_picture field, so each call rebinds that field to the
     * ImageView of the newest sheet.
     */
    private PhotoSeleTestActivity photoSeleTestActivity;

    public PhotoselectView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, PhotoSeleTestActivity photoSeleTestActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.photoSeleTestActivity = photoSeleTestActivity;
    }

    public View getView() {
        // Stays null only if inflation throws.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_photoselect, null);
            // the chosen picture shows here while it uploads
            photoSeleTestActivity.iv_picture = view.findViewById(R.id.iv_photoselect_picture);
            // These rows are looked up after iv_picture is assigned, so any failure from here on
            // still leaves the activity holding the picture view.
            LinearLayout ll_photoselect_camera = view.findViewById(R.id.ll_photoselect_camera);
            LinearLayout ll_photoselect_album = view.findViewById(R.id.ll_photoselect_album);
            LinearLayout ll_photoselect_cancel = view.findViewById(R.id.ll_photoselect_cancel);
            ((TextView) view.findViewById(R.id.tv_photoselect_camera)).setTypeface(siyuanREGULAR);
            ((TextView) view.findViewById(R.id.tv_photoselect_album)).setTypeface(siyuanREGULAR);
            ((TextView) view.findViewById(R.id.tv_photoselect_cancel)).setTypeface(siyuanMEDIUM);
            // Each handler calls the activity directly; the sheet keeps no state of its own.
            ll_photoselect_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoSeleTestActivity.startCamera();
                }
            });
            ll_photoselect_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoSeleTestActivity.startSelect();
                }
            });
            ll_photoselect_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoSeleTestActivity.closeActivity();
                }
            });
        } catch (Exception e) {
            MLog.i("PhotoselectView--getView--error:" + e.toString());
        }
        return view;
    }
}
