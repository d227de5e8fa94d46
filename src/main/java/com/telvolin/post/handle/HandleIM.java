package com.telvolin.post.handle;

import com.telvolin.post.util.MLog;

/**
 * Who a chat message about to be saved belongs to: the patient, the kind of doctor it was pushed
 * by, and the doctor. ImPresenter makes a new one for each message.
 */
public class HandleIM {
    private int patientId;
    private String pushDoctorType = "";
    private String doctorId = "";

    public void setInto(int patientId, String pushDoctorType, String doctorId) {
        this.patientId = patientId;
        this.pushDoctorType = pushDoctorType;
        this.doctorId = doctorId;
        MLog.i("HandleIM--setInto--patientId:" + patientId + "--pushDoctorType:" + pushDoctorType + "--doctorId:" + doctorId);
    }
}
