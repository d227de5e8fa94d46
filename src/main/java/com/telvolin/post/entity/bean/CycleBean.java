/*
 * Holds a reply made of an Integer status, a Boolean success flag, message text and a list of
 * ResponseDTO records. Each record gathers reminder settings, stage and day bounds, free-text
 * symptom fields, one nested DoctorsDTO and a list of AlarmClockListDTO entries. No method
 * transforms data: each getter returns its field and each setter stores the given value or
 * reference unchanged, so nested objects and lists are shared with whoever passed them in. Every
 * field in all four classes is a reference type and starts null, and the setters can be called in
 * any order.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * Status and success are boxed, so each can be null on its own; unboxing getStatus() into an int,
 * or using getSuccess() directly as an if condition, throws NullPointerException when the field
 * was never set.
 */
public class CycleBean {

    private Integer status;
    private Boolean success;
    private String msg;
    /**
     * msgDev and token are declared Object, so they accept any value, such as a String or a List;
     * code reading them must test the runtime type before casting to avoid ClassCastException.
     */
    private Object msgDev;
    private Object token;
    private String openid;
    /**
     * Null until set, not empty; a reader has to tell a null response apart from an empty list,
     * since the getter hands back the stored reference itself.
     */
    private List<ResponseDTO> response;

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

    public List<ResponseDTO> getResponse() {
        return response;
    }

    /**
     * Accepts null, which returns the bean to its unset state for this list.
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
     * Static nested, so records can be built and added to a CycleBean's response list without an
     * enclosing instance. Identifiers and text are Strings, while the stage and day bounds and the
     * two mark fields are Integer, so each of those can be null apart from the others.
     */
    public static class ResponseDTO {

        /**
         * Kept as a String, so identifiers must be compared with equals, not ==; two records with
         * equal IDs are still separate objects, and nothing here merges them.
         */
        private String symptomRemind_ID;
        /**
         * The doctor, disease and patient case IDs are independent Strings; symptomRemind_DoctorID
         * is not tied to doctors.doctor_ID, so the two stay equal only if the code filling them
         * sets both.
         */
        private String symptomRemind_DoctorID;
        private String symptomRemind_DiseaseID;
        private String symptomRemind_PatientUserCaseID;
        private String symptomRemind_Title;
        private String symptomRemind_Maintain;
        private String symptomRemind_PreventionAndControl;
        /**
         * Start and end bounds are four separate Integers with no check that the start comes
         * before the end; a record with StartStage 2, StartDay 5, EndStage 1 and EndDay 3 is
         * stored exactly as given.
         */
        private Integer symptomRemind_StartStage;
        private Integer symptomRemind_StartDay;
        private Integer symptomRemind_EndStage;
        private Integer symptomRemind_EndDay;
        /**
         * alarmClockState here is a String, while each alarm entry's
         * symptomRemind_AlarmClock_State is an Integer, so comparing the two needs an explicit
         * conversion on one side.
         */
        private String alarmClockState;
        private String alarmClockTime;
        /**
         * Stored as opaque text; no parsing happens here, so any structure inside these strings is
         * read and written only by callers.
         */
        private String remindLaw;
        private String remindTimeSection;
        /**
         * Dates are Strings, not date types, so their format is whatever the producer supplied,
         * and ordering them with compareTo is by characters, which is by time only if the format
         * happens to sort that way.
         */
        private String executionDate;
        private String executionSection;
        /**
         * Free text kept unchanged; an empty string and null are different values here, and no
         * setter turns one into the other.
         */
        private String signValue;
        private String siteSymptoms;
        private String subjectiveDescription;
        /**
         * The class attaches no meaning to these mark values; comparing two Integer marks with ==
         * compares references, so use equals, or unbox after a null check.
         */
        private Integer symptomRemind_DeleteMark;
        private Integer symptomRemind_EnabledMark;
        /**
         * A single nested doctor object, null until set, so reaching any of its fields through
         * getDoctors() needs a null check first.
         */
        private DoctorsDTO doctors;
        /**
         * Each reminder holds its own alarm list reference; entries are neither sorted nor
         * deduplicated here, so two entries with the same symptomRemind_AlarmClock_ID can both be
         * present.
         */
        private List<AlarmClockListDTO> alarmClockList;
        /**
         * A list of Strings with no filtering here, so duplicates are kept as given.
         */
        private List<String> typeList;

        public String getSymptomRemind_ID() {
            return symptomRemind_ID;
        }

        public void setSymptomRemind_ID(String symptomRemind_ID) {
            this.symptomRemind_ID = symptomRemind_ID;
        }

        public String getSymptomRemind_DoctorID() {
            return symptomRemind_DoctorID;
        }

        public void setSymptomRemind_DoctorID(String symptomRemind_DoctorID) {
            this.symptomRemind_DoctorID = symptomRemind_DoctorID;
        }

        public String getSymptomRemind_DiseaseID() {
            return symptomRemind_DiseaseID;
        }

        public void setSymptomRemind_DiseaseID(String symptomRemind_DiseaseID) {
            this.symptomRemind_DiseaseID = symptomRemind_DiseaseID;
        }

        public String getSymptomRemind_PatientUserCaseID() {
            return symptomRemind_PatientUserCaseID;
        }

        public void setSymptomRemind_PatientUserCaseID(String symptomRemind_PatientUserCaseID) {
            this.symptomRemind_PatientUserCaseID = symptomRemind_PatientUserCaseID;
        }

        public String getSymptomRemind_Title() {
            return symptomRemind_Title;
        }

        public void setSymptomRemind_Title(String symptomRemind_Title) {
            this.symptomRemind_Title = symptomRemind_Title;
        }

        public String getSymptomRemind_Maintain() {
            return symptomRemind_Maintain;
        }

        public void setSymptomRemind_Maintain(String symptomRemind_Maintain) {
            this.symptomRemind_Maintain = symptomRemind_Maintain;
        }

        public String getSymptomRemind_PreventionAndControl() {
            return symptomRemind_PreventionAndControl;
        }

        public void setSymptomRemind_PreventionAndControl(String symptomRemind_PreventionAndControl) {
            this.symptomRemind_PreventionAndControl = symptomRemind_PreventionAndControl;
        }

        public Integer getSymptomRemind_StartStage() {
            return symptomRemind_StartStage;
        }

        public void setSymptomRemind_StartStage(Integer symptomRemind_StartStage) {
            this.symptomRemind_StartStage = symptomRemind_StartStage;
        }

        public Integer getSymptomRemind_StartDay() {
            return symptomRemind_StartDay;
        }

        public void setSymptomRemind_StartDay(Integer symptomRemind_StartDay) {
            this.symptomRemind_StartDay = symptomRemind_StartDay;
        }

        public Integer getSymptomRemind_EndStage() {
            return symptomRemind_EndStage;
        }

        public void setSymptomRemind_EndStage(Integer symptomRemind_EndStage) {
            this.symptomRemind_EndStage = symptomRemind_EndStage;
        }

        public Integer getSymptomRemind_EndDay() {
            return symptomRemind_EndDay;
        }

        public void setSymptomRemind_EndDay(Integer symptomRemind_EndDay) {
            this.symptomRemind_EndDay = symptomRemind_EndDay;
        }

        public String getAlarmClockState() {
            return alarmClockState;
        }

        public void setAlarmClockState(String alarmClockState) {
            this.alarmClockState = alarmClockState;
        }

        public String getAlarmClockTime() {
            return alarmClockTime;
        }

        public void setAlarmClockTime(String alarmClockTime) {
            this.alarmClockTime = alarmClockTime;
        }

        public String getRemindLaw() {
            return remindLaw;
        }

        public void setRemindLaw(String remindLaw) {
            this.remindLaw = remindLaw;
        }

        public String getRemindTimeSection() {
            return remindTimeSection;
        }

        public void setRemindTimeSection(String remindTimeSection) {
            this.remindTimeSection = remindTimeSection;
        }

        public String getExecutionDate() {
            return executionDate;
        }

        public void setExecutionDate(String executionDate) {
            this.executionDate = executionDate;
        }

        public String getExecutionSection() {
            return executionSection;
        }

        public void setExecutionSection(String executionSection) {
            this.executionSection = executionSection;
        }

        public String getSignValue() {
            return signValue;
        }

        public void setSignValue(String signValue) {
            this.signValue = signValue;
        }

        public String getSiteSymptoms() {
            return siteSymptoms;
        }

        public void setSiteSymptoms(String siteSymptoms) {
            this.siteSymptoms = siteSymptoms;
        }

        public String getSubjectiveDescription() {
            return subjectiveDescription;
        }

        public void setSubjectiveDescription(String subjectiveDescription) {
            this.subjectiveDescription = subjectiveDescription;
        }

        public Integer getSymptomRemind_DeleteMark() {
            return symptomRemind_DeleteMark;
        }

        public void setSymptomRemind_DeleteMark(Integer symptomRemind_DeleteMark) {
            this.symptomRemind_DeleteMark = symptomRemind_DeleteMark;
        }

        public Integer getSymptomRemind_EnabledMark() {
            return symptomRemind_EnabledMark;
        }

        public void setSymptomRemind_EnabledMark(Integer symptomRemind_EnabledMark) {
            this.symptomRemind_EnabledMark = symptomRemind_EnabledMark;
        }

        /**
         * Returns the stored reference itself, so sorting it in place reorders this reminder's
         * alarms too.
         */
        public List<AlarmClockListDTO> getAlarmClockList() {
            return alarmClockList;
        }

        public void setAlarmClockList(List<AlarmClockListDTO> alarmClockList) {
            this.alarmClockList = alarmClockList;
        }

        public List<String> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<String> typeList) {
            this.typeList = typeList;
        }

        /**
         * Hands back the same DoctorsDTO object that was set, so one doctor instance set on
         * several reminders is shared, and a change through one is seen by all.
         */
        public DoctorsDTO getDoctors() {
            return doctors;
        }

        public void setDoctors(DoctorsDTO doctors) {
            this.doctors = doctors;
        }

        /**
         * Static nested alarm entry with its own remind-law, stage and day fields, stored
         * separately from the enclosing reminder's fields, so changing the reminder's values
         * leaves every entry unchanged.
         */
        public static class AlarmClockListDTO {

            /**
             * Identifier kept as a String and unrelated to the entry's position, so finding an
             * entry by ID means scanning alarmClockList.
             */
            private String symptomRemind_AlarmClock_ID;
            private String symptomRemind_AlarmClock_RemindLaw;
            /**
             * These bounds are Integer like the reminder's, with no check tying them to the
             * reminder's range, so an entry can lie outside its reminder's StartStage to EndStage
             * span.
             */
            private Integer symptomRemind_AlarmClock_StartStage;
            private Integer symptomRemind_AlarmClock_StartDay;
            private Integer symptomRemind_AlarmClock_EndStage;
            private Integer symptomRemind_AlarmClock_EndDay;
            /**
             * Date and CreateDate are Strings in whatever format was supplied; no date parsing
             * happens here, so a malformed date is stored without error.
             */
            private String symptomRemind_AlarmClock_Date;
            /**
             * Unset reads as null, not 0, so a test such as getSymptomRemind_AlarmClock_State() ==
             * 1 throws NullPointerException when the state was never set.
             */
            private Integer symptomRemind_AlarmClock_State;
            /**
             * A String kept apart from the enclosing ResponseDTO's symptomRemind_ID; nothing here
             * links or compares the two.
             */
            private String symptomRemind_AlarmClock_SymptomRemindID;
            private String symptomRemind_AlarmClock_CreateDate;

            public String getSymptomRemind_AlarmClock_ID() {
                return symptomRemind_AlarmClock_ID;
            }

            public void setSymptomRemind_AlarmClock_ID(String symptomRemind_AlarmClock_ID) {
                this.symptomRemind_AlarmClock_ID = symptomRemind_AlarmClock_ID;
            }

            public String getSymptomRemind_AlarmClock_RemindLaw() {
                return symptomRemind_AlarmClock_RemindLaw;
            }

            public void setSymptomRemind_AlarmClock_RemindLaw(String symptomRemind_AlarmClock_RemindLaw) {
                this.symptomRemind_AlarmClock_RemindLaw = symptomRemind_AlarmClock_RemindLaw;
            }

            public Integer getSymptomRemind_AlarmClock_StartStage() {
                return symptomRemind_AlarmClock_StartStage;
            }

            public void setSymptomRemind_AlarmClock_StartStage(Integer symptomRemind_AlarmClock_StartStage) {
                this.symptomRemind_AlarmClock_StartStage = symptomRemind_AlarmClock_StartStage;
            }

            public Integer getSymptomRemind_AlarmClock_StartDay() {
                return symptomRemind_AlarmClock_StartDay;
            }

            public void setSymptomRemind_AlarmClock_StartDay(Integer symptomRemind_AlarmClock_StartDay) {
                this.symptomRemind_AlarmClock_StartDay = symptomRemind_AlarmClock_StartDay;
            }

            public Integer getSymptomRemind_AlarmClock_EndStage() {
                return symptomRemind_AlarmClock_EndStage;
            }

            public void setSymptomRemind_AlarmClock_EndStage(Integer symptomRemind_AlarmClock_EndStage) {
                this.symptomRemind_AlarmClock_EndStage = symptomRemind_AlarmClock_EndStage;
            }

            public Integer getSymptomRemind_AlarmClock_EndDay() {
                return symptomRemind_AlarmClock_EndDay;
            }

            public void setSymptomRemind_AlarmClock_EndDay(Integer symptomRemind_AlarmClock_EndDay) {
                this.symptomRemind_AlarmClock_EndDay = symptomRemind_AlarmClock_EndDay;
            }

            public String getSymptomRemind_AlarmClock_Date() {
                return symptomRemind_AlarmClock_Date;
            }

            public void setSymptomRemind_AlarmClock_Date(String symptomRemind_AlarmClock_Date) {
                this.symptomRemind_AlarmClock_Date = symptomRemind_AlarmClock_Date;
            }

            public Integer getSymptomRemind_AlarmClock_State() {
                return symptomRemind_AlarmClock_State;
            }

            public void setSymptomRemind_AlarmClock_State(Integer symptomRemind_AlarmClock_State) {
                this.symptomRemind_AlarmClock_State = symptomRemind_AlarmClock_State;
            }

            public String getSymptomRemind_AlarmClock_SymptomRemindID() {
                return symptomRemind_AlarmClock_SymptomRemindID;
            }

            public void setSymptomRemind_AlarmClock_SymptomRemindID(String symptomRemind_AlarmClock_SymptomRemindID) {
                this.symptomRemind_AlarmClock_SymptomRemindID = symptomRemind_AlarmClock_SymptomRemindID;
            }

            public String getSymptomRemind_AlarmClock_CreateDate() {
                return symptomRemind_AlarmClock_CreateDate;
            }

            public void setSymptomRemind_AlarmClock_CreateDate(String symptomRemind_AlarmClock_CreateDate) {
                this.symptomRemind_AlarmClock_CreateDate = symptomRemind_AlarmClock_CreateDate;
            }
        }

        /**
         * Static nested doctor record with 33 fields, each null until set: Strings for text and
         * identifiers, Integer for doctor_Gender, doctor_CheckOnLine and the two mark fields, and
         * Object for the three fields whose shape is left open.
         */
        public static class DoctorsDTO {

            private String doctor_ID;
            private String doctor_Account;
            private String doctor_NickName;
            private String doctor_RealName;
            private String doctor_IDCard;
            private String doctor_HeadIcon;
            /**
             * An Integer whose values the class does not interpret; null means it was never set.
             */
            private Integer doctor_Gender;
            /**
             * Birthday, CreateDate, ModifyDate and CareerTime are plain Strings, so no age or
             * ordering is computed here and any format is accepted.
             */
            private String doctor_Birthday;
            private String doctor_Mobile;
            private String doctor_WeChat;
            private String doctor_OpenID;
            /**
             * doctor_Question, doctor_AnswerQuestion and doctor_Hospital are Object, so any type
             * can be stored in them; code reading them must test with instanceof before casting to
             * avoid ClassCastException.
             */
            private Object doctor_Question;
            private Object doctor_AnswerQuestion;
            private Integer doctor_CheckOnLine;
            private String doctor_IMID;
            private String doctor_Mark;
            private String doctor_Profiles;
            private String doctor_CareerBackground;
            private String doctor_Award;
            private String doctor_Organization;
            private String doctor_CareerTime;
            private String doctor_Department;
            private String doctor_Certificate;
            private String doctor_AreaID;
            private Object doctor_Hospital;
            private Integer doctor_DeleteMark;
            private Integer doctor_EnabledMark;
            private String doctor_QuickQuery;
            private String doctor_CreateDate;
            private String doctor_ModifyDate;
            private String doctor_Level;
            private String doctor_Remark;
            private String doctor_Label;

            /**
             * Each setter in this class writes only its own field and no value is derived from
             * another, so related fields such as the create and modify dates must each be updated
             * by the caller.
             */
            public String getDoctor_ID() {
                return doctor_ID;
            }

            public void setDoctor_ID(String doctor_ID) {
                this.doctor_ID = doctor_ID;
            }

            public String getDoctor_Account() {
                return doctor_Account;
            }

            public void setDoctor_Account(String doctor_Account) {
                this.doctor_Account = doctor_Account;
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

            /**
             * JavaBeans introspection decapitalizes only the first letter of Doctor_IDCard, so the
             * property name is doctor_IDCard, the same as the field.
             */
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

            public String getDoctor_WeChat() {
                return doctor_WeChat;
            }

            public void setDoctor_WeChat(String doctor_WeChat) {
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

            public String getDoctor_Certificate() {
                return doctor_Certificate;
            }

            public void setDoctor_Certificate(String doctor_Certificate) {
                this.doctor_Certificate = doctor_Certificate;
            }

            public String getDoctor_AreaID() {
                return doctor_AreaID;
            }

            public void setDoctor_AreaID(String doctor_AreaID) {
                this.doctor_AreaID = doctor_AreaID;
            }

            public Object getDoctor_Hospital() {
                return doctor_Hospital;
            }

            public void setDoctor_Hospital(Object doctor_Hospital) {
                this.doctor_Hospital = doctor_Hospital;
            }

            /**
             * doctor_DeleteMark and doctor_EnabledMark are separate Integers with no rule tying
             * one to the other, so a record can carry any combination of the two, including null
             * for either.
             */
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

            public String getDoctor_Remark() {
                return doctor_Remark;
            }

            public void setDoctor_Remark(String doctor_Remark) {
                this.doctor_Remark = doctor_Remark;
            }

            /**
             * The last field; a field added after it needs a matching getter and setter named in
             * the same underscore form, or JavaBeans property mapping will not see it.
             */
            public String getDoctor_Label() {
                return doctor_Label;
            }

            public void setDoctor_Label(String doctor_Label) {
                this.doctor_Label = doctor_Label;
            }
        }
    }
}
