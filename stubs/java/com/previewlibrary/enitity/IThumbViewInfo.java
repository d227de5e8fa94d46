package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Stand-in for ZoomPreviewPicture's IThumbViewInfo (the library's package really is spelled
 * "enitity"): one image handed to GPreviewBuilder.setData, with its url, the screen bounds of
 * its thumbnail and, for a video, its url.
 */
public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
