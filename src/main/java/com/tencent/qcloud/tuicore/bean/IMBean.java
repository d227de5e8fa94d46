/*
 * A plain getter and setter holder for one chat message to be saved. It carries the patient,
 * sender and receiver ids, the sender type, the message type code, and one payload field per kind
 * of content: text, audio, picture and video paths, location JSON and whole-message JSON. Nothing
 * here checks that the payload matches messageType. Fields the caller does not fill stay null.
 */
package com.tencent.qcloud.tuicore.bean;

/**
 * 上传保存的一条聊天消息
 */
public class IMBean {

    private String patientId;
    private String fromId;
    /**
     * 1 患者
     */
    private int fromIdType;
    private String toId;
    /**
     * 1 文字 2 语音 3 图片 4 文件 5 自定义 7 视频 8 位置 9 通话
     */
    private int messageType;
    private String text;
    private String audioPath;
    private String picturePath;
    private String videoPath;
    private String loactionJson;
    /**
     * Kept as a String, so this bean never parses or validates the JSON.
     */
    private String messageJson;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    /**
     * A primitive int, so an unset sender type reads 0, which is not the listed code.
     */
    public int getFromIdType() {
        return fromIdType;
    }

    public void setFromIdType(int fromIdType) {
        this.fromIdType = fromIdType;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    /**
     * Also reads 0 when unset, which is not among the listed codes.
     */
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getLoactionJson() {
        return loactionJson;
    }

    public void setLoactionJson(String loactionJson) {
        this.loactionJson = loactionJson;
    }

    public String getMessageJson() {
        return messageJson;
    }

    public void setMessageJson(String messageJson) {
        this.messageJson = messageJson;
    }
}
