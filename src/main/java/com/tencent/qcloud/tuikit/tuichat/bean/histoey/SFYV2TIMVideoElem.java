/*
 * Mutable bean of a video message's video path, duration and snapshot details. Each field is set
 * and read on its own, with no validation and no check that the fields agree with each other.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * V2TIMVideoElem 的可保存副本
 */
public class SFYV2TIMVideoElem {

    private String videoPath;
    /**
     * A primitive int that defaults to 0; nothing here converts or checks the unit the caller
     * stores.
     */
    private int duration;
    private String snapshotPath;
    private String snapshotUUID;
    /**
     * Snapshot size, width and height are ints that default to 0, so a bean never given them reads
     * as a zero-sized snapshot.
     */
    private int snapshotSize;
    private int snapshotWidth;
    private int snapshotHeight;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public void setSnapshotUUID(String snapshotUUID) {
        this.snapshotUUID = snapshotUUID;
    }

    public int getSnapshotSize() {
        return snapshotSize;
    }

    public void setSnapshotSize(int snapshotSize) {
        this.snapshotSize = snapshotSize;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public void setSnapshotWidth(int snapshotWidth) {
        this.snapshotWidth = snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public void setSnapshotHeight(int snapshotHeight) {
        this.snapshotHeight = snapshotHeight;
    }
}
