/*
 * Carries one image for the preview library's IThumbViewInfo, and as a Parcelable it can be passed
 * inside Intents and Bundles.
 */
package com.telvolin.post.handle.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the image preview (GPreviewBuilder.setData). Only the url is set by the
 * callers; bounds and video url stay null.
 */
public class ImageUrlBean implements IThumbViewInfo {

    private String url;
    private Rect mBounds;
    private String videoUrl;

    public ImageUrlBean(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: url, bounds, videoUrl.
     * Changing one order without the other shifts every field.
     */
    protected ImageUrlBean(Parcel in) {
        url = in.readString();
        // A null bounds written by writeParcelable comes back as null here.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the bean from a Parcel.
     */
    public static final Parcelable.Creator<ImageUrlBean> CREATOR = new Parcelable.Creator<ImageUrlBean>() {
        @Override
        public ImageUrlBean createFromParcel(Parcel source) {
            return new ImageUrlBean(source);
        }

        @Override
        public ImageUrlBean[] newArray(int size) {
            return new ImageUrlBean[size];
        }
    };
}
