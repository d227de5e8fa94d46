/*
 * Holds one reply as plain mutable data: a top-level envelope of status, flag, messages, token and
 * openid, plus a list of ResponseDTO records, each nesting one DiseasesDTO and one DoctorsDTO.
 * Every getter returns its field exactly as stored, and every setter replaces it with no checks
 * and no copying. Whoever holds a returned list or nested object therefore shares state with the
 * bean. Most fields start from non-null defaults (0, empty strings, an empty list, fresh nested
 * objects), so a new instance can be read down to doctor fields without null checks. The
 * Object-typed fields, success and openid start as null, and no call order is required.
 */
package com.telvolin.post.entity.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A fresh instance reads as status 0, msg "" and an empty response list. Meanwhile success,
 * msgDev, token and openid are null. So "never set" shows up as null for those four, not as false
 * or an empty value.
 */
public class RedDot2Bean {

    /**
     * Boxed Integer with a 0 default. setStatus(null) replaces that default, so a caller that
     * unboxes, such as int s = getStatus(), throws NullPointerException after a null was stored.
     */
    private Integer status = 0;
    /**
     * There is no initializer, so this stays null until setSuccess runs. On a fresh bean, if
     * (getSuccess()) throws NullPointerException while unboxing, but
     * Boolean.TRUE.equals(getSuccess()) safely yields false.
     */
    private Boolean success;
    private String msg = "";
    /**
     * Typed as Object, so any value can be stored here and it is null by default. A reader must
     * inspect or cast the value before using it as anything more specific.
     */
    private Object msgDev;
    /**
     * Each bean gets its own new empty list, so instances never share a list and getResponse() on
     * a fresh bean returns a list of size 0 rather than null.
     */
    private List<ResponseDTO> response = new ArrayList<>();
    /**
     * Object-typed and null until set, like msgDev, so any kind of value can be held.
     */
    private Object token;
    /**
     * No default, so unlike msg this String is null, not "", until setOpenid is called.
     */
    private String openid;

    /**
     * Returns the boxed value as stored. That is 0 on a fresh bean, or whatever the last setStatus
     * call passed, including null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(Object msgDev) {
        this.msgDev = msgDev;
    }

    /**
     * Returns the live list, not a copy. For example, getResponse().add(new ResponseDTO()) on a
     * fresh bean makes getResponse().size() return 1 without setResponse ever being called.
     */
    public List<ResponseDTO> getResponse() {
        return response;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean. Passing null drops the empty-list default, and getResponse() then returns
     * null.
     */
    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Being a static nested class, it can be built on its own with new RedDot2Bean.ResponseDTO(),
     * with no enclosing RedDot2Bean. Each new record has "" for text, 0 for its Integer fields,
     * and its own DiseasesDTO and DoctorsDTO.
     */
    public static class ResponseDTO {
        private String patientUserCase_ID = "";
        private String patientUserCase_PatientUserID = "";
        private String patientUserCase_DiseaseID = "";
        /**
         * JoinStage and JoinDay are boxed Integers starting at 0. Nothing here limits their range
         * or ties one to the other, and a null passed to their setters replaces the 0.
         */
        private Integer patientUserCase_JoinStage = 0;
        private Integer patientUserCase_JoinDay = 0;
        private String patientUserCase_JoinTime = "";
        /**
         * IsEnd is an Integer that starts at 0, not a Boolean. No code in this class maps its
         * values to meanings or restricts them.
         */
        private Integer patientUserCase_IsEnd = 0;
        private String patientUserCase_CreateDate = "";
        private String patientUserCase_CaseApplyID = "";
        private Integer patientUserCase_IrregularPlanState = 0;
        private String patientUserCase_Title = "";
        private Integer patientUserCase_DeleteMark = 0;
        private Integer patientUserCase_EnabledMark = 0;
        private Integer patientUserCase_SysptomRemindState = 0;
        /**
         * This is the one text field in ResponseDTO with a non-empty default, a fixed Chinese
         * literal. A record whose title was never set still reports that text, so an isEmpty()
         * check cannot tell "unset" from "set".
         */
        private String patientUserCase_SysptomRemindTitle = "高血压日常维护";
        private String patientUserCase_SysptomRemindTimeSection = "";
        private String patientUserCase_DoctorID = "";
        /**
         * The default is a fixed literal date string, not the current date, and it never changes
         * with time. Every record that never had setDailyUploadCreatTime called reports the same
         * value. The value is kept as text and never parsed here.
         */
        private String dailyUploadCreatTime = "2022-08-17";
        private String dailyUploadID = "";
        private String warningSign = "";
        /**
         * isReaded is a String defaulting to "", not a Boolean. Compare it with equals(), since no
         * code here converts or checks its contents.
         */
        private String isReaded = "";
        /**
         * Each record builds its own DiseasesDTO and DoctorsDTO, so a chained read such as
         * getDoctors().getDoctor_NickName() works on a brand-new record without a null check.
         * Records do not share these objects.
         */
        private DiseasesDTO diseases = new DiseasesDTO();
        private DoctorsDTO doctors = new DoctorsDTO();

        public String getPatientUserCase_ID() {
            return patientUserCase_ID;
        }

        /**
         * Like every setter in ResponseDTO, this stores the value exactly as given. Passing null
         * replaces the "" default, after which the matching getter returns null.
         */
        public void setPatientUserCase_ID(String patientUserCase_ID) {
            this.patientUserCase_ID = patientUserCase_ID;
        }

        public String getPatientUserCase_PatientUserID() {
            return patientUserCase_PatientUserID;
        }

        public void setPatientUserCase_PatientUserID(String patientUserCase_PatientUserID) {
            this.patientUserCase_PatientUserID = patientUserCase_PatientUserID;
        }

        public String getPatientUserCase_DiseaseID() {
            return patientUserCase_DiseaseID;
        }

        public void setPatientUserCase_DiseaseID(String patientUserCase_DiseaseID) {
            this.patientUserCase_DiseaseID = patientUserCase_DiseaseID;
        }

        public Integer getPatientUserCase_JoinStage() {
            return patientUserCase_JoinStage;
        }

        public void setPatientUserCase_JoinStage(Integer patientUserCase_JoinStage) {
            this.patientUserCase_JoinStage = patientUserCase_JoinStage;
        }

        public Integer getPatientUserCase_JoinDay() {
            return patientUserCase_JoinDay;
        }

        public void setPatientUserCase_JoinDay(Integer patientUserCase_JoinDay) {
            this.patientUserCase_JoinDay = patientUserCase_JoinDay;
        }

        public String getPatientUserCase_JoinTime() {
            return patientUserCase_JoinTime;
        }

        public void setPatientUserCase_JoinTime(String patientUserCase_JoinTime) {
            this.patientUserCase_JoinTime = patientUserCase_JoinTime;
        }

        public Integer getPatientUserCase_IsEnd() {
            return patientUserCase_IsEnd;
        }

        public void setPatientUserCase_IsEnd(Integer patientUserCase_IsEnd) {
            this.patientUserCase_IsEnd = patientUserCase_IsEnd;
        }

        public String getPatientUserCase_CreateDate() {
            return patientUserCase_CreateDate;
        }

        public void setPatientUserCase_CreateDate(String patientUserCase_CreateDate) {
            this.patientUserCase_CreateDate = patientUserCase_CreateDate;
        }

        public String getPatientUserCase_CaseApplyID() {
            return patientUserCase_CaseApplyID;
        }

        public void setPatientUserCase_CaseApplyID(String patientUserCase_CaseApplyID) {
            this.patientUserCase_CaseApplyID = patientUserCase_CaseApplyID;
        }

        public Integer getPatientUserCase_IrregularPlanState() {
            return patientUserCase_IrregularPlanState;
        }

        public void setPatientUserCase_IrregularPlanState(Integer patientUserCase_IrregularPlanState) {
            this.patientUserCase_IrregularPlanState = patientUserCase_IrregularPlanState;
        }

        public String getPatientUserCase_Title() {
            return patientUserCase_Title;
        }

        public void setPatientUserCase_Title(String patientUserCase_Title) {
            this.patientUserCase_Title = patientUserCase_Title;
        }

        public Integer getPatientUserCase_DeleteMark() {
            return patientUserCase_DeleteMark;
        }

        public void setPatientUserCase_DeleteMark(Integer patientUserCase_DeleteMark) {
            this.patientUserCase_DeleteMark = patientUserCase_DeleteMark;
        }

        public Integer getPatientUserCase_EnabledMark() {
            return patientUserCase_EnabledMark;
        }

        public void setPatientUserCase_EnabledMark(Integer patientUserCase_EnabledMark) {
            this.patientUserCase_EnabledMark = patientUserCase_EnabledMark;
        }

        public Integer getPatientUserCase_SysptomRemindState() {
            return patientUserCase_SysptomRemindState;
        }

        public void setPatientUserCase_SysptomRemindState(Integer patientUserCase_SysptomRemindState) {
            this.patientUserCase_SysptomRemindState = patientUserCase_SysptomRemindState;
        }

        public String getPatientUserCase_SysptomRemindTitle() {
            return patientUserCase_SysptomRemindTitle;
        }

        public void setPatientUserCase_SysptomRemindTitle(String patientUserCase_SysptomRemindTitle) {
            this.patientUserCase_SysptomRemindTitle = patientUserCase_SysptomRemindTitle;
        }

        public String getPatientUserCase_SysptomRemindTimeSection() {
            return patientUserCase_SysptomRemindTimeSection;
        }

        public void setPatientUserCase_SysptomRemindTimeSection(String patientUserCase_SysptomRemindTimeSection) {
            this.patientUserCase_SysptomRemindTimeSection = patientUserCase_SysptomRemindTimeSection;
        }

        public String getPatientUserCase_DoctorID() {
            return patientUserCase_DoctorID;
        }

        public void setPatientUserCase_DoctorID(String patientUserCase_DoctorID) {
            this.patientUserCase_DoctorID = patientUserCase_DoctorID;
        }

        public String getDailyUploadCreatTime() {
            return dailyUploadCreatTime;
        }

        public void setDailyUploadCreatTime(String dailyUploadCreatTime) {
            this.dailyUploadCreatTime = dailyUploadCreatTime;
        }

        public String getDailyUploadID() {
            return dailyUploadID;
        }

        public void setDailyUploadID(String dailyUploadID) {
            this.dailyUploadID = dailyUploadID;
        }

        public String getWarningSign() {
            return warningSign;
        }

        public void setWarningSign(String warningSign) {
            this.warningSign = warningSign;
        }

        public String getIsReaded() {
            return isReaded;
        }

        public void setIsReaded(String isReaded) {
            this.isReaded = isReaded;
        }

        /**
         * Returns the nested object itself, so calling its setters changes this record directly;
         * no copy is involved.
         */
        public DiseasesDTO getDiseases() {
            return diseases;
        }

        /**
         * Stores the reference as given. setDiseases(null) removes the default object, and a later
         * chained call such as getDiseases().getDisease_Name() throws NullPointerException.
         */
        public void setDiseases(DiseasesDTO diseases) {
            this.diseases = diseases;
        }

        public DoctorsDTO getDoctors() {
            return doctors;
        }

        /**
         * Stores the reference as given, so two records handed the same DoctorsDTO will see each
         * other's changes to it. Passing null breaks chained reads through getDoctors().
         */
        public void setDoctors(DoctorsDTO doctors) {
            this.doctors = doctors;
        }

        /**
         * Three text fields, each defaulting to "". The created-date field is stored as a plain
         * string with no parsing or format check.
         */
        public static class DiseasesDTO {
            private String disease_ID = "";
            private String disease_Name = "";
            private String disease_CreateDate = "";

            /**
             * Like every DiseasesDTO getter, this returns the stored string unchanged: "" on a
             * fresh object, or whatever the last setter call passed, including null.
             */
            public String getDisease_ID() {
                return disease_ID;
            }

            public void setDisease_ID(String disease_ID) {
                this.disease_ID = disease_ID;
            }

            public String getDisease_Name() {
                return disease_Name;
            }

            public void setDisease_Name(String disease_Name) {
                this.disease_Name = disease_Name;
            }

            public String getDisease_CreateDate() {
                return disease_CreateDate;
            }

            public void setDisease_CreateDate(String disease_CreateDate) {
                this.disease_CreateDate = disease_CreateDate;
            }
        }

        /**
         * Most fields are Strings defaulting to "". The four Integer fields (Gender, CheckOnLine,
         * DeleteMark, EnabledMark) default to 0. The six Object-typed fields (WeChat, Question,
         * AnswerQuestion, Certificate, AreaID, Remark) have no initializer and stay null until
         * set.
         */
        public static class DoctorsDTO {
            private String doctor_ID = "";
            private String doctor_Account = "";
            private String doctor_Surname = "";
            /**
             * Unlike the other text fields, the nickname defaults to a fixed non-empty literal. A
             * fresh DoctorsDTO therefore reports a nickname even when none was supplied, and an
             * emptiness check will not detect that.
             */
            private String doctor_NickName = "赵医生";
            private String doctor_RealName = "";
            private String doctor_IDCard = "";
            private String doctor_HeadIcon = "";
            /**
             * A boxed Integer defaulting to 0. No code here assigns meanings to particular values
             * or limits the range.
             */
            private Integer doctor_Gender = 0;
            private String doctor_Birthday = "";
            private String doctor_Mobile = "";
            /**
             * One of the six Object-typed fields. It is null until setDoctor_WeChat runs and
             * accepts a value of any type, so readers must check for null and cast before use.
             */
            private Object doctor_WeChat;
            private String doctor_OpenID = "";
            private Object doctor_Question;
            private Object doctor_AnswerQuestion;
            private Integer doctor_CheckOnLine = 0;
            private String doctor_IMID = "";
            private String doctor_Mark = "";
            private String doctor_Profiles = "";
            private String doctor_CareerBackground = "";
            private String doctor_Award = "";
            private String doctor_Organization = "";
            private String doctor_CareerTime = "";
            private String doctor_Department = "";
            private Object doctor_Certificate;
            private Object doctor_AreaID;
            private String doctor_Hospital = "";
            /**
             * DeleteMark and EnabledMark are independent Integers defaulting to 0. Nothing here
             * prevents both being set at once or rejects values other than 0 and 1.
             */
            private Integer doctor_DeleteMark = 0;
            private Integer doctor_EnabledMark = 0;
            private String doctor_QuickQuery = "";
            /**
             * CreateDate and ModifyDate are both plain text. No code checks their format or that
             * the modify date falls after the create date.
             */
            private String doctor_CreateDate = "";
            private String doctor_ModifyDate = "";
            private String doctor_Level = "";
            private Object doctor_Remark;
            private String doctor_Label = "";
            /**
             * TreatmentCnt and OperationCnt are counts held as Strings defaulting to "". A caller
             * that converts them must handle the default, since Integer.parseInt("") throws
             * NumberFormatException.
             */
            private String doctor_TreatmentCnt = "";
            private String doctor_OperationCnt = "";
            private String doctor_Diagnosis = "";
            private String doctor_OperativeStyle = "";
            private String doctor_PracticeExperience = "";
            private String doctor_Qualification = "";
            private String doctor_Honor = "";

            public String getDoctor_ID() {
                return doctor_ID;
            }

            /**
             * Like every DoctorsDTO setter, this stores the value as given. A null replaces the ""
             * or 0 default, so the matching getter then returns null.
             */
            public void setDoctor_ID(String doctor_ID) {
                this.doctor_ID = doctor_ID;
            }

            public String getDoctor_Account() {
                return doctor_Account;
            }

            public void setDoctor_Account(String doctor_Account) {
                this.doctor_Account = doctor_Account;
            }

            public String getDoctor_Surname() {
                return doctor_Surname;
            }

            public void setDoctor_Surname(String doctor_Surname) {
                this.doctor_Surname = doctor_Surname;
            }

            public String getDoctor_NickName() {
                return doctor_NickName;
            }

            public void setDoctor_NickName(String doctor_NickName) {
                this.doctor_NickName = doctor_NickName;
            }

            public String getDoctor_RealName() {
                return doctor_RealName;
            }

            public void setDoctor_RealName(String doctor_RealName) {
                this.doctor_RealName = doctor_RealName;
            }

            public String getDoctor_IDCard() {
                return doctor_IDCard;
            }

            public void setDoctor_IDCard(String doctor_IDCard) {
                this.doctor_IDCard = doctor_IDCard;
            }

            public String getDoctor_HeadIcon() {
                return doctor_HeadIcon;
            }

            public void setDoctor_HeadIcon(String doctor_HeadIcon) {
                this.doctor_HeadIcon = doctor_HeadIcon;
            }

            public Integer getDoctor_Gender() {
                return doctor_Gender;
            }

            public void setDoctor_Gender(Integer doctor_Gender) {
                this.doctor_Gender = doctor_Gender;
            }

            public String getDoctor_Birthday() {
                return doctor_Birthday;
            }

            public void setDoctor_Birthday(String doctor_Birthday) {
                this.doctor_Birthday = doctor_Birthday;
            }

            public String getDoctor_Mobile() {
                return doctor_Mobile;
            }

            public void setDoctor_Mobile(String doctor_Mobile) {
                this.doctor_Mobile = doctor_Mobile;
            }

            public Object getDoctor_WeChat() {
                return doctor_WeChat;
            }

            public void setDoctor_WeChat(Object doctor_WeChat) {
                this.doctor_WeChat = doctor_WeChat;
            }

            public String getDoctor_OpenID() {
                return doctor_OpenID;
            }

            public void setDoctor_OpenID(String doctor_OpenID) {
                this.doctor_OpenID = doctor_OpenID;
            }

            public Object getDoctor_Question() {
                return doctor_Question;
            }

            public void setDoctor_Question(Object doctor_Question) {
                this.doctor_Question = doctor_Question;
            }

            public Object getDoctor_AnswerQuestion() {
                return doctor_AnswerQuestion;
            }

            public void setDoctor_AnswerQuestion(Object doctor_AnswerQuestion) {
                this.doctor_AnswerQuestion = doctor_AnswerQuestion;
            }

            public Integer getDoctor_CheckOnLine() {
                return doctor_CheckOnLine;
            }

            public void setDoctor_CheckOnLine(Integer doctor_CheckOnLine) {
                this.doctor_CheckOnLine = doctor_CheckOnLine;
            }

            public String getDoctor_IMID() {
                return doctor_IMID;
            }

            public void setDoctor_IMID(String doctor_IMID) {
                this.doctor_IMID = doctor_IMID;
            }

            public String getDoctor_Mark() {
                return doctor_Mark;
            }

            public void setDoctor_Mark(String doctor_Mark) {
                this.doctor_Mark = doctor_Mark;
            }

            public String getDoctor_Profiles() {
                return doctor_Profiles;
            }

            public void setDoctor_Profiles(String doctor_Profiles) {
                this.doctor_Profiles = doctor_Profiles;
            }

            public String getDoctor_CareerBackground() {
                return doctor_CareerBackground;
            }

            public void setDoctor_CareerBackground(String doctor_CareerBackground) {
                this.doctor_CareerBackground = doctor_CareerBackground;
            }

            public String getDoctor_Award() {
                return doctor_Award;
            }

            public void setDoctor_Award(String doctor_Award) {
                this.doctor_Award = doctor_Award;
            }

            public String getDoctor_Organization() {
                return doctor_Organization;
            }

            public void setDoctor_Organization(String doctor_Organization) {
                this.doctor_Organization = doctor_Organization;
            }

            public String getDoctor_CareerTime() {
                return doctor_CareerTime;
            }

            public void setDoctor_CareerTime(String doctor_CareerTime) {
                this.doctor_CareerTime = doctor_CareerTime;
            }

            public String getDoctor_Department() {
                return doctor_Department;
            }

            public void setDoctor_Department(String doctor_Department) {
                this.doctor_Department = doctor_Department;
            }

            public Object getDoctor_Certificate() {
                return doctor_Certificate;
            }

            public void setDoctor_Certificate(Object doctor_Certificate) {
                this.doctor_Certificate = doctor_Certificate;
            }

            public Object getDoctor_AreaID() {
                return doctor_AreaID;
            }

            public void setDoctor_AreaID(Object doctor_AreaID) {
                this.doctor_AreaID = doctor_AreaID;
            }

            public String getDoctor_Hospital() {
                return doctor_Hospital;
            }

            public void setDoctor_Hospital(String doctor_Hospital) {
                this.doctor_Hospital = doctor_Hospital;
            }

            public Integer getDoctor_DeleteMark() {
                return doctor_DeleteMark;
            }

            public void setDoctor_DeleteMark(Integer doctor_DeleteMark) {
                this.doctor_DeleteMark = doctor_DeleteMark;
            }

            public Integer getDoctor_EnabledMark() {
                return doctor_EnabledMark;
            }

            public void setDoctor_EnabledMark(Integer doctor_EnabledMark) {
                this.doctor_EnabledMark = doctor_EnabledMark;
            }

            public String getDoctor_QuickQuery() {
                return doctor_QuickQuery;
            }

            public void setDoctor_QuickQuery(String doctor_QuickQuery) {
                this.doctor_QuickQuery = doctor_QuickQuery;
            }

            public String getDoctor_CreateDate() {
                return doctor_CreateDate;
            }

            public void setDoctor_CreateDate(String doctor_CreateDate) {
                this.doctor_CreateDate = doctor_CreateDate;
            }

            public String getDoctor_ModifyDate() {
                return doctor_ModifyDate;
            }

            public void setDoctor_ModifyDate(String doctor_ModifyDate) {
                this.doctor_ModifyDate = doctor_ModifyDate;
            }

            public String getDoctor_Level() {
                return doctor_Level;
            }

            public void setDoctor_Level(String doctor_Level) {
                this.doctor_Level = doctor_Level;
            }

            public Object getDoctor_Remark() {
                return doctor_Remark;
            }

            public void setDoctor_Remark(Object doctor_Remark) {
                this.doctor_Remark = doctor_Remark;
            }

            public String getDoctor_Label() {
                return doctor_Label;
            }

            public void setDoctor_Label(String doctor_Label) {
                this.doctor_Label = doctor_Label;
            }

            public String getDoctor_TreatmentCnt() {
                return doctor_TreatmentCnt;
            }

            public void setDoctor_TreatmentCnt(String doctor_TreatmentCnt) {
                this.doctor_TreatmentCnt = doctor_TreatmentCnt;
            }

            public String getDoctor_OperationCnt() {
                return doctor_OperationCnt;
            }

            public void setDoctor_OperationCnt(String doctor_OperationCnt) {
                this.doctor_OperationCnt = doctor_OperationCnt;
            }

            public String getDoctor_Diagnosis() {
                return doctor_Diagnosis;
            }

            public void setDoctor_Diagnosis(String doctor_Diagnosis) {
                this.doctor_Diagnosis = doctor_Diagnosis;
            }

            public String getDoctor_OperativeStyle() {
                return doctor_OperativeStyle;
            }

            public void setDoctor_OperativeStyle(String doctor_OperativeStyle) {
                this.doctor_OperativeStyle = doctor_OperativeStyle;
            }

            public String getDoctor_PracticeExperience() {
                return doctor_PracticeExperience;
            }

            public void setDoctor_PracticeExperience(String doctor_PracticeExperience) {
                this.doctor_PracticeExperience = doctor_PracticeExperience;
            }

            public String getDoctor_Qualification() {
                return doctor_Qualification;
            }

            public void setDoctor_Qualification(String doctor_Qualification) {
                this.doctor_Qualification = doctor_Qualification;
            }

            public String getDoctor_Honor() {
                return doctor_Honor;
            }

            public void setDoctor_Honor(String doctor_Honor) {
                this.doctor_Honor = doctor_Honor;
            }
        }
    }
}
