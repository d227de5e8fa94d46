/*
 * Records outgoing chat messages on a backend. Each entry point stores the event in shared fields:
 * the IM SDK message, a type code, the payload, coordinates and a voice handler. assignmentIMBean
 * then turns those fields into an IMBean whose messageJson holds a MyMessage copy of the message,
 * ImUpload posts it, and saveIM hands the ids to a new HandleIM. Text, location, call-status,
 * consultation-sheet and notice events do this at once. Image, video, file and voice events first
 * upload the local file through getUploadfile, and only its success callback, using the returned
 * URL as myUrl, builds and posts the record. That callback reads the shared fields when the upload
 * finishes, so an event that arrives earlier replaces the type and message the callback will use.
 */
package com.telvolin.post.entity.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.bean.IMBean;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMCustomElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMImageElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMLocationElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMTextElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMVideoElem;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;
import com.tencent.qcloud.tuikit.tuichat.util.iIMSave;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.Text2Bean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.handle.HandleIM;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;
import com.telvolin.post.util.TimeStamp;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered under this router path so it can be looked up by path through the router as an
 * iIMSave implementation.
 */
@Route(path = "/app/iIMSave")
public class ImPresenter implements iIMSave {
    /**
     * Replaced by a fresh HandleIM on every saveIM call, so no state carries over between records.
     */
    private HandleIM handleims;
    /**
     * The message currently being recorded. Each entry point overwrites it, and on the voice path
     * the upload callback swaps in the audio message it has just built.
     */
    V2TIMMessage myV2TIMMessage;
    /**
     * Callers may pass other codes through the type parameters. assignmentIMBean also handles 5
     * and 9 to 13, and any code without a branch leaves messageType unset.
     */
    private int myType;//1文字、2语音、3图片、4视频、6位置、7文件
    String text = "";
    /**
     * Payload string for the current event. File uploads do not set it, so image, video and file
     * records are built with whatever value an earlier event left; those branches test myUrl
     * rather than this value.
     */
    String myValue = "";
    /**
     * Server URL of the last successful upload, set in the callback of getUploadfile before the
     * record is built. Only the voice, image, video and file branches read it.
     */
    String myUrl = "";
    /**
     * Coordinates set only by getImPosition and read only by the type 6 branch.
     */
    double longitude = 0;
    double latitude = 0;
    /**
     * Voice length given to getImVoiceMessage; integer division by 1000 turns it into VoiceTime.
     */
    private int duration;
    /**
     * Handler that sends the built voice message; only the voice path sets or uses it.
     */
    private InputView.MessageHandler messageHandler;
    public SpUtils spUtils;
    /**
     * Phone number sent with every file upload. It is initialized from preferences and can be
     * replaced through setMobilePhoneNum.
     */
    private String mobilePhoneNum = "";

    public void setMobilePhoneNum(String s) {
        mobilePhoneNum = s;
    }

    /**
     * Reads the stored phone number under the key yxy_USER_Tele, falling back to an empty string.
     * It also keeps the preferences handle that assignmentIMBean later uses to read the patient
     * id.
     */
    public ImPresenter() {
        String tele = "";
        if (TextUtils.isEmpty(tele)) {
            spUtils = MyApplication.getInstance().getSpUtils();
            mobilePhoneNum = spUtils.getString("yxy_USER_Tele", tele);
        }

    }

    /**
     * Creates a new HandleIM on every call and passes the three values straight to setInto. The
     * entry points here call it with the type code and the bean's sender and receiver ids.
     */
    @Override
    public void saveIM(int patientId, String pushDoctorType, String doctorId) {
        handleims = new HandleIM();
        if (handleims != null) {
            handleims.setInto(patientId, pushDoctorType, doctorId);
        }
    }

    /**
     * A null message or empty text returns without recording anything. Otherwise type 1 is set,
     * and the text becomes both IMBean.text and the text element of MyMessage. Any exception is
     * logged and swallowed, so the caller never sees a failure.
     */
    @Override
    public void getImText(V2TIMMessage v2TIMMessage, String s) {
        try {
            MLog.i("ImPresenter--getImText");
            if (v2TIMMessage == null || TextUtils.isEmpty(s)) {
                return;
            }
            MLog.i("ImPresenter--getImText--v2TIMMessage:" + GsonUtils.createGsonString(v2TIMMessage));
            myV2TIMMessage = v2TIMMessage;
            text = s;
            myType = 1;
            IMBean imBean = assignmentIMBean(s);
            ImUpload(imBean);
            saveIM(myType, imBean.getFromId(), imBean.getToId());
        } catch (Exception e) {
            MLog.i("ImPresenter--getImText--error:" + e.toString());
        }
    }

    /**
     * Only stores the message and type, then uploads the file at filePath; nothing is posted until
     * the upload succeeds. The upload callback builds a record only for type 3 or 4 on this path.
     */
    @Override
    public void getImImageOrVideo(V2TIMMessage v2TIMMessage, String filePath, int type) {
        try {
            if (v2TIMMessage == null || TextUtils.isEmpty(filePath)) {
                return;
            }
            myV2TIMMessage = v2TIMMessage;
            myType = type;
            File file = new File(filePath);
            getUploadfile(file, mobilePhoneNum);
        } catch (Exception e) {
            MLog.i("ImPresenter--getImImageOrVideo--error:" + e.toString());
        }
    }

    /**
     * The check !(v > 0) rejects zero, negative and NaN values alike, so only strictly positive
     * longitude and latitude get through. s becomes the desc of the location element.
     */
    @Override
    public void getImPosition(V2TIMMessage v2TIMMessage, String s, double v, double v1) {
        try {
            if (v2TIMMessage == null || TextUtils.isEmpty(s) || !(v > 0) || !(v1 > 0)) {
                return;
            }
            myV2TIMMessage = v2TIMMessage;
            myType = 6;
            myValue = s;
            longitude = v;
            latitude = v1;
            IMBean imBean = assignmentIMBean(s);
            ImUpload(imBean);
            saveIM(myType, imBean.getFromId(), imBean.getToId());
        } catch (Exception e) {
            MLog.i("ImPresenter--getImPosition--error:" + e.toString());
        }
    }

    /**
     * The caller's type code picks the branch in assignmentIMBean, where s becomes custom element
     * data. A code without a branch posts a bean with no messageType, carrying only the copied
     * header.
     */
    @Override
    public void getImCallStatus(V2TIMMessage v2TIMMessage, String s, int type) {
        try {
            if (v2TIMMessage == null || TextUtils.isEmpty(s)) {
                return;
            }
            MLog.i("ImPresenter--getImCallStatus--values:" + s);
            myV2TIMMessage = v2TIMMessage;
            myType = type;
            myValue = s;
            IMBean imBean = assignmentIMBean(s);
            ImUpload(imBean);
            saveIM(myType, imBean.getFromId(), imBean.getToId());
        } catch (Exception e) {
            MLog.i("ImPresenter--getImCallStatus--error:" + e.toString());
        }
    }

    /**
     * Same flow as getImCallStatus. For example, type 12 or 13 gives messageType 5, with s as
     * custom element data.
     */
    @Override
    public void getImConsultationSheet(V2TIMMessage v2TIMMessage, String s, int type) {
        try {
            if (v2TIMMessage == null || TextUtils.isEmpty(s)) {
                return;
            }
            myV2TIMMessage = v2TIMMessage;
            myType = type;
            myValue = s;
            IMBean imBean = assignmentIMBean(s);
            ImUpload(imBean);
            saveIM(myType, imBean.getFromId(), imBean.getToId());
        } catch (Exception e) {
            MLog.i("ImPresenter--getImConsultationSheet--error:" + e.toString());
        }
    }

    /**
     * Uses the fixed type 11, which assignmentIMBean maps to messageType 5 with s as custom
     * element data.
     */
    @Override
    public void getImAdvisoryNotice(V2TIMMessage v2TIMMessage, String s) {
        try {
            if (v2TIMMessage == null || TextUtils.isEmpty(s)) {
                return;
            }
            myV2TIMMessage = v2TIMMessage;
            myType = 11;
            myValue = s;
            IMBean imBean = assignmentIMBean(s);
            ImUpload(imBean);
            saveIM(myType, imBean.getFromId(), imBean.getToId());
        } catch (Exception e) {
            MLog.i("ImPresenter--getImAdvisoryNotice--error:" + e.toString());
        }
    }

    /**
     * Files use type 7: the file is uploaded first, and the callback then attaches the original
     * message's file element with messageType 4.
     */
    @Override
    public void getImFile(V2TIMMessage v2TIMMessage, String filePath) {
        try {
            if (v2TIMMessage == null || TextUtils.isEmpty(filePath)) {
                return;
            }
            myV2TIMMessage = v2TIMMessage;
            myType = 7;
            File file = new File(filePath);
            getUploadfile(file, mobilePhoneNum);
        } catch (Exception e) {
            MLog.i("ImPresenter--getImFile--error:" + e.toString());
        }
    }

    /**
     * There is no message yet on this path. Handler, duration and type 2 are stored, the recording
     * at url is uploaded, and the callback builds, sends and records the audio message. A null
     * handler, negative duration or empty url returns early; duration 0 passes.
     */
    @Override
    public void getImVoiceMessage(InputView.MessageHandler handler, String url, int duration) {
        try{
            if (handler == null || duration < 0 || TextUtils.isEmpty(url)) {
                return;
            }
            MLog.i("ImPresenter--getImVoiceMessage--url:" + url);
            messageHandler = handler;
            this.duration = duration;
            myType = 2;
            File file = new File(url);
            getUploadfile(file, mobilePhoneNum);
        } catch (Exception e) {
            MLog.i("ImPresenter--getImVoiceMessage--error:" + e.toString());
        }
    }

    /**
     * Builds the backend record from the shared fields. Sender and receiver come from
     * myV2TIMMessage, the patient id from preferences under yxy_USERID, and a MyMessage copy of
     * the header gets one element chosen by myType before being serialized into messageJson. A
     * null message gives a bean with none of these set. The guard in each branch (s for payload
     * types, myUrl for uploaded types) must be non-empty, or messageType and the element are
     * skipped while messageJson is still written.
     */
    private IMBean assignmentIMBean(String s) {
        IMBean imBean = new IMBean();
        if (myV2TIMMessage != null) {
            imBean.setPatientId(spUtils.getString("yxy_USERID", ""));
            imBean.setFromId(myV2TIMMessage.getSender());
            // The sender type is set to 1 on every record built here.
            imBean.setFromIdType(1);
            imBean.setToId(myV2TIMMessage.getUserID());
            MyMessage myMessage = assignmentMyMessage(myV2TIMMessage);
            // Type codes map to messageType as follows: 1 gives 1, 2 gives 2, 3 and 4 give 3, 5
            // gives 7, 6 gives 8, 7 gives 4, 9 and 10 give 9, and 11, 12 and 13 give 5.
            if (myType == 1) {
                if (!TextUtils.isEmpty(s)) {
                    imBean.setMessageType(1);
                    imBean.setText(s);
                    SFYV2TIMTextElem textElem = new SFYV2TIMTextElem();
                    textElem.setText(s);
                    myMessage.setTextElem(textElem);
                }
            } else if (myType == 2) {
                if (!TextUtils.isEmpty(myUrl)) {
                    imBean.setMessageType(2);
                    imBean.setAudioPath(myUrl);
                    SFYV2TIMCustomElem customElem = new SFYV2TIMCustomElem();
                    // For voice, s is the JSON built in getUploadfile, so this element carries the
                    // voice URL and time.
                    customElem.setData(s);
                    myMessage.setCustomElem(customElem);
                }
            } else if (myType == 3 || myType == 4) {
                if (!TextUtils.isEmpty(myUrl)) {//图片视频
                    imBean.setMessageType(3);
                    if (myType == 3) {
                        imBean.setPicturePath(myUrl);
                        SFYV2TIMImageElem imageElem = new SFYV2TIMImageElem();
                        imageElem.setPath(myUrl);
                        // The image list comes from the original message; only the path points to
                        // the uploaded URL.
                        imageElem.setImageList(myV2TIMMessage.getImageElem().getImageList());
                        myMessage.setImageElem(imageElem);
                    } else if (myType == 4) {
                        imBean.setVideoPath(myUrl);
                        SFYV2TIMVideoElem videoElem = new SFYV2TIMVideoElem();
                        videoElem.setVideoPath(myUrl);
                        // Snapshot metadata and duration are copied from the original video
                        // element; only the video path is replaced with the uploaded URL.
                        videoElem.setSnapshotSize(myV2TIMMessage.getVideoElem().getSnapshotSize());
                        videoElem.setVideoPath(myUrl);
                        videoElem.setDuration(myV2TIMMessage.getVideoElem().getDuration());
                        videoElem.setSnapshotHeight(myV2TIMMessage.getVideoElem().getSnapshotHeight());
                        videoElem.setSnapshotWidth(myV2TIMMessage.getVideoElem().getSnapshotWidth());
                        videoElem.setSnapshotPath(myV2TIMMessage.getVideoElem().getSnapshotPath());
                        videoElem.setSnapshotUUID(myV2TIMMessage.getVideoElem().getSnapshotUUID());
                        myMessage.setVideoElem(videoElem);
                    }
                }
            } else if (myType == 5) {
                if (!TextUtils.isEmpty(s)) {
                    // Type 5 sets messageType 7 but attaches no element to MyMessage.
                    imBean.setMessageType(7);
                }
            } else if (myType == 6) {
                if (!TextUtils.isEmpty(s)) {//位置
                    imBean.setMessageType(8);
                    SFYV2TIMLocationElem locationElem = new SFYV2TIMLocationElem();
                    locationElem.setDesc(s);
                    locationElem.setLongitude(longitude);
                    locationElem.setLatitude(latitude);
                    // The same location element ends up serialized twice: alone in loactionJson
                    // and again inside messageJson.
                    imBean.setLoactionJson(GsonUtils.createGsonString(locationElem));
                    myMessage.setLocationElem(locationElem);
                }
            } else if (myType == 7) {
                if (!TextUtils.isEmpty(myUrl)) {//文件
                    imBean.setMessageType(4);
                    // The original file element is reused as it is. myUrl only decides whether
                    // this branch runs, and for files the uploaded URL is not stored in the bean.
                    myMessage.setFileElem(myV2TIMMessage.getFileElem());
                }
            } else if (myType == 12 || myType == 13) {
                if (!TextUtils.isEmpty(s)) {
                    imBean.setMessageType(5);
                    SFYV2TIMCustomElem customElem = new SFYV2TIMCustomElem();
                    customElem.setData(s);
                    myMessage.setCustomElem(customElem);
                }
            } else if (myType == 9 || myType == 10) {
                if (!TextUtils.isEmpty(s)) {
                    imBean.setMessageType(9);
                    SFYV2TIMCustomElem customElem = new SFYV2TIMCustomElem();
                    customElem.setData(s);
                    myMessage.setCustomElem(customElem);
                }
            } else if (myType == 11) {
                if (!TextUtils.isEmpty(s)) {// 咨询须知
                    imBean.setMessageType(5);
                    SFYV2TIMCustomElem customElem = new SFYV2TIMCustomElem();
                    customElem.setData(s);
                    myMessage.setCustomElem(customElem);
                }
            }
            // Written even when no branch matched, so a non-null message always sends at least its
            // copied header.
            imBean.setMessageJson(GsonUtils.createGsonString(myMessage));
        }
        MLog.i("ImPresenter--===ImUpload=====IMBean:" + GsonUtils.createGsonString(imBean));
        return imBean;
    }

    //获取祖传的字段
    private MyMessage assignmentMyMessage(V2TIMMessage myV2TIMMessage) {
        // Copies the header fields of the SDK message into the serializable MyMessage and leaves
        // the element fields to assignmentIMBean. The timestamp comes from TimeStamp.getDate()
        // when the copy is made, not from the message. A null message gives an empty MyMessage.
        MyMessage myMessage = new MyMessage();
        if (myV2TIMMessage != null) {
            myMessage.setMsgID(myV2TIMMessage.getMsgID());
            String time = TimeStamp.getDate();
            MLog.i("ImPresenter--assignmentMyMessage--timestamp:" + time);
            myMessage.setTimestamp(time);
            myMessage.setSender(myV2TIMMessage.getSender());
            myMessage.setNickName(myV2TIMMessage.getNickName());
            myMessage.setFriendRemark(myV2TIMMessage.getFriendRemark());
            myMessage.setNameCard(myV2TIMMessage.getNameCard());
            myMessage.setFaceURL(myV2TIMMessage.getFaceUrl());
            myMessage.setGroupID(myV2TIMMessage.getGroupID());
            myMessage.setUserID(myV2TIMMessage.getUserID());
            myMessage.setSeq(myV2TIMMessage.getSeq());
            myMessage.setRandom(myV2TIMMessage.getRandom());
            myMessage.setStatus(myV2TIMMessage.getStatus());
            myMessage.setSelf(myV2TIMMessage.isSelf());
            myMessage.setRead(myV2TIMMessage.isRead());
            myMessage.setPeerRead(myV2TIMMessage.isPeerRead());
            myMessage.setGroupAtUserList(myV2TIMMessage.getGroupAtUserList());
            myMessage.setElemType(myV2TIMMessage.getElemType());
            myMessage.setGroupTipsElem(myV2TIMMessage.getGroupTipsElem());
            myMessage.setLocalCustomData(myV2TIMMessage.getLocalCustomData());
            myMessage.setLocalCustomInt(myV2TIMMessage.getLocalCustomInt());
            myMessage.setCloudCustomData(myV2TIMMessage.getCloudCustomData());
            myMessage.setExcludedFromUnreadCount(myV2TIMMessage.isExcludedFromUnreadCount());
            myMessage.setExcludedFromLastMessage(myV2TIMMessage.isExcludedFromLastMessage());
        }
        return myMessage;
    }

    /**
     * 统一存储IM
     */
    public void ImUpload(IMBean imbean) {
        // Posts the bean together with the current myType on an IO thread and handles the reply on
        // the main thread; both success and error are only logged. myType is read again when the
        // reply arrives, so the logged type can belong to a later event.
        try {
            //  接收onNext发射数据
            Action1<Text2Bean> callBack_success = new Action1<Text2Bean>() {
                @Override
                public void call(Text2Bean text2Bean) {
                    MLog.i("ImPresenter--ImUpload--type:" + myType + "--call:" + GsonUtils.createGsonString(text2Bean));

                }
            };

            //  接收错误信息的onError
            Action1<Throwable> callBack_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ImPresenter--action_error:" + throwable.getMessage());
                }
            };
            MLog.i("ImPresenter--ImUpload--imbean.getMessageJson():" + imbean.getMessageJson());
            RequestManagerPost.getIm(imbean, myType).subscribeOn(Schedulers.io())//IO线程加载数据
                    .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                    .subscribe(callBack_success, callBack_error);//添加参数
        } catch (Exception e) {
            MLog.i("ImPresenter--ImUpload--error:" + e.toString());
        }
    }

    /**
     * 上传文件
     */
    public void getUploadfile(File file, String mobilePhone) {
        // Uploads the file with the phone number, then continues on the main thread the record
        // that started the upload. A null reply is only logged. A code accepted by
        // MyApplication.tokenPD triggers tokenPresenter.getTZ instead of recording. Code 0 stores
        // the returned data as myUrl and dispatches on myType, so types other than 2, 3, 4 and 7
        // stop there. Any other code is only logged.
        try {
            //  接收onNext发射数据
            Action1<Text2Bean> callBack_success = new Action1<Text2Bean>() {
                @Override
                public void call(Text2Bean text2Bean) {
                    if (text2Bean != null){
                        if (MyApplication.tokenPD(text2Bean.getCode())){
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else {
                            if (text2Bean.getCode() == 0 ) {
                                // Must be set before assignmentIMBean runs, because the upload
                                // branches test it and copy it into the bean.
                                myUrl = text2Bean.getData();
                                if (myType == 3 || myType == 4) {//图片视频
                                    IMBean imBean = assignmentIMBean(myValue);
                                    ImUpload(imBean);
                                    saveIM(myType, imBean.getFromId(), imBean.getToId());
                                } else if (myType == 7) {//文件

                                    IMBean imBean = assignmentIMBean(myValue);
                                    ImUpload(imBean);
                                    saveIM(myType, imBean.getFromId(), imBean.getToId());

                                } else if (myType == 2) {//语音
                                    if (null != messageHandler && duration >= 0) {
                                        // Example: a duration of 2500 and URL u give
                                        // {"Type":2,"VoiceUrl":"u","VoiceTime":2,"Message":""},
                                        // since 2500/1000 truncates to 2, while buildAudioMessage2
                                        // still receives the full 2500.
                                        int time = duration/1000;
                                        String value = "{\"Type\":2,\"VoiceUrl\":\"" + myUrl +
                                                "\",\"VoiceTime\":" + time + ",\"Message\":\"\"}";
                                        myValue = value;
                                        MLog.i("ImPresenter--getUploadfile--call--myValue:" + myValue);
                                        MessageInfo audioMessage = ChatMessageInfoUtil.buildAudioMessage2(myUrl, value, duration);
                                        //发送语音
                                        messageHandler.sendMessage(audioMessage);
                                        // Points the shared message at the audio message just
                                        // built, so assignmentIMBean takes sender and receiver
                                        // from it rather than from a message an earlier event
                                        // left.
                                        myV2TIMMessage = audioMessage.getTimMessage();
                                        IMBean imBean = assignmentIMBean(myValue);
                                        ImUpload(imBean);
                                        saveIM(myType, imBean.getFromId(), imBean.getToId());
                                    }
                                }
                            } else {
                                MLog.i("ImPresenter--getUploadfile--call==============text2Bean错误");
                            }
                        }
                    } else {
                        MLog.i("ImPresenter--getUploadfile--call==============text2Bean为空");
                    }
                }
            };

            //  接收错误信息的onError
            Action1<Throwable> callBack_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ImPresenter--getUploadfile--action_error:" + throwable.getMessage());
                }
            };
            RequestManagerPost.getUploadfile(file, mobilePhone).subscribeOn(Schedulers.io())//IO线程加载数据
                    .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                    .subscribe(callBack_success, callBack_error);//添加参数
        } catch (Exception e) {
            MLog.i("ImPresenter--getUploadfile--error:" + e.toString());
        }
    }

    /**
     * Nothing is set up here; the constructor already takes preferences from MyApplication.
     */
    @Override
    public void init(Context context) {
    }

}
