/*
 * Mutable data holder for a status envelope whose response is a list of groups, each group listing
 * plan entries, and each entry optionally carrying one nested doctor record. Data flows top-down:
 * the outer object holds a List of ResponseDTO, each ResponseDTO holds a List of
 * IrregularplanListDTO, and each of those holds at most one DoctorsDTO. No method computes
 * anything; every accessor reads or writes a single field, so there is no required call order and
 * no shared state beyond the references passed in. Every field starts as null except
 * irregularPlan_DoctorHeadIcon, which starts as an empty string.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * Top level of the nesting. To reach a plan entry, a caller walks getResponse(), then each group's
 * getIrregularplanList(). Either list may be null at each step and must be checked before
 * iterating.
 */
public class GetIrregularPlanNewBean {

    /**
     * Boxed Integer rather than int, so an unset status reads back as null, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer status;
    /**
     * Also boxed, so using getSuccess() directly as an if condition throws NullPointerException
     * when it was never set. Boolean.TRUE.equals(getSuccess()) treats null as false instead.
     */
    private Boolean success;
    private String msg;
    /**
     * msgDev and token are typed Object, so any runtime type is stored unchecked. A caller must
     * test the type with instanceof before casting.
     */
    private Object msgDev;
    private Object token;
    private String openid;
    /**
     * Holds the list reference exactly as handed to setResponse. Nothing copies it, so later
     * changes made through the caller's list or through getResponse() show up in this object.
     */
    private List<ResponseDTO> response;

    public Integer getStatus() {
        return status;
    }

    /**
     * Writes the value with no range check, so any Integer, including null or a negative number,
     * is kept as given.
     */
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

    public List<ResponseDTO> getResponse() {
        return response;
    }

    /**
     * Accepts null or an empty list without complaint. Readers must handle both: null means no
     * list was set, while an empty list means a list was set with no groups.
     */
    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    /**
     * Static nested class, so an instance can be created with new
     * GetIrregularPlanNewBean.ResponseDTO() without any enclosing GetIrregularPlanNewBean. One
     * instance pairs a years string with the plan entries grouped under it.
     */
    public static class ResponseDTO {

        /**
         * Stored as a String, not a number, so sorting groups by this field orders them lexically.
         * For example, "9" sorts after "10" unless the strings have the same width.
         */
        private String years;
        private List<IrregularplanListDTO> irregularplanList;

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        /**
         * Returns the stored reference itself, so adding to the returned list changes this group
         * in place.
         */
        public List<IrregularplanListDTO> getIrregularplanList() {
            return irregularplanList;
        }

        public void setIrregularplanList(List<IrregularplanListDTO> irregularplanList) {
            this.irregularplanList = irregularplanList;
        }

        /**
         * Static nested class for one plan entry. Doctor-named fields appear both flat here
         * (irregularPlan_DoctorID, irregularPlan_DoctorName, irregularPlan_DoctorHeadIcon) and
         * inside the nested DoctorsDTO. No code links them, so setting one leaves the other
         * unchanged.
         */
        public static class IrregularplanListDTO {

            private String irregularPlan_ID;
            private String irregularPlan_PatientUserCaseID;
            private String irregularPlan_DiseaseName;
            private String irregularPlan_DoctorID;
            private String irregularPlan_DoctorName;
            /**
             * This field and irregularPlan_SeeDoctorDate hold date or time values as plain
             * Strings. Nothing parses or checks a format here, so whatever text was set is
             * returned unchanged.
             */
            private String irregularPlan_RemindTime;
            private String irregularPlan_Title;
            private String irregularPlan_Content;
            private String irregularPlan_Address;
            /**
             * Kept beside irregularPlan_PlanTypeName as a separate field; setting one never
             * updates the other. Being boxed, it may also be null.
             */
            private Integer irregularPlan_PlanType;
            private String irregularPlan_PlanTypeName;
            /**
             * Typed Object, so the stored value comes back untyped and needs a guarded cast before
             * use.
             */
            private Object irregularPlan_Mode;
            private String irregularPlan_Objective;
            private String irregularPlan_Note;
            /**
             * Boxed like the plan type, so comparing getIrregularPlan_Attribute() == 1 unboxes it
             * and throws NullPointerException when the field is unset.
             */
            private Integer irregularPlan_Attribute;
            /**
             * Unlike its Integer partner irregularPlan_Attribute, this is typed Object. Reading it
             * as text needs a type check or String.valueOf, which turns null into the text "null".
             */
            private Object irregularPlan_AttributeName;
            private String irregularPlan_SeeDoctorDate;
            /**
             * A String, so any ordering built on it is lexical rather than numeric, as with years
             * above.
             */
            private String sortCode;
            /**
             * Boxed Integer that is null until set, so null-check it before unboxing.
             */
            private Integer irregularPlan_AlarmClock_State;
            /**
             * The only field with an initializer. A new entry returns "" rather than null, so
             * callers can call String methods on it. Passing null to the setter overwrites this
             * default, after which the getter returns null like the other fields.
             */
            private String irregularPlan_DoctorHeadIcon = "";
            /**
             * Null until set. Calling getDoctors().getDoctor_HeadIcon() without a null check
             * throws NullPointerException for an entry that has no doctor object.
             */
            private DoctorsDTO doctors;

            public String getIrregularPlan_ID() {
                return irregularPlan_ID;
            }

            public void setIrregularPlan_ID(String irregularPlan_ID) {
                this.irregularPlan_ID = irregularPlan_ID;
            }

            public String getIrregularPlan_PatientUserCaseID() {
                return irregularPlan_PatientUserCaseID;
            }

            public void setIrregularPlan_PatientUserCaseID(String irregularPlan_PatientUserCaseID) {
                this.irregularPlan_PatientUserCaseID = irregularPlan_PatientUserCaseID;
            }

            public String getIrregularPlan_DiseaseName() {
                return irregularPlan_DiseaseName;
            }

            public void setIrregularPlan_DiseaseName(String irregularPlan_DiseaseName) {
                this.irregularPlan_DiseaseName = irregularPlan_DiseaseName;
            }

            public String getIrregularPlan_DoctorID() {
                return irregularPlan_DoctorID;
            }

            public void setIrregularPlan_DoctorID(String irregularPlan_DoctorID) {
                this.irregularPlan_DoctorID = irregularPlan_DoctorID;
            }

            public String getIrregularPlan_DoctorName() {
                return irregularPlan_DoctorName;
            }

            public void setIrregularPlan_DoctorName(String irregularPlan_DoctorName) {
                this.irregularPlan_DoctorName = irregularPlan_DoctorName;
            }

            public String getIrregularPlan_RemindTime() {
                return irregularPlan_RemindTime;
            }

            public void setIrregularPlan_RemindTime(String irregularPlan_RemindTime) {
                this.irregularPlan_RemindTime = irregularPlan_RemindTime;
            }

            public String getIrregularPlan_Title() {
                return irregularPlan_Title;
            }

            public void setIrregularPlan_Title(String irregularPlan_Title) {
                this.irregularPlan_Title = irregularPlan_Title;
            }

            public String getIrregularPlan_Content() {
                return irregularPlan_Content;
            }

            public void setIrregularPlan_Content(String irregularPlan_Content) {
                this.irregularPlan_Content = irregularPlan_Content;
            }

            public String getIrregularPlan_Address() {
                return irregularPlan_Address;
            }

            public void setIrregularPlan_Address(String irregularPlan_Address) {
                this.irregularPlan_Address = irregularPlan_Address;
            }

            public Integer getIrregularPlan_PlanType() {
                return irregularPlan_PlanType;
            }

            public void setIrregularPlan_PlanType(Integer irregularPlan_PlanType) {
                this.irregularPlan_PlanType = irregularPlan_PlanType;
            }

            public String getIrregularPlan_PlanTypeName() {
                return irregularPlan_PlanTypeName;
            }

            public void setIrregularPlan_PlanTypeName(String irregularPlan_PlanTypeName) {
                this.irregularPlan_PlanTypeName = irregularPlan_PlanTypeName;
            }

            public Object getIrregularPlan_Mode() {
                return irregularPlan_Mode;
            }

            public void setIrregularPlan_Mode(Object irregularPlan_Mode) {
                this.irregularPlan_Mode = irregularPlan_Mode;
            }

            public String getIrregularPlan_Objective() {
                return irregularPlan_Objective;
            }

            public void setIrregularPlan_Objective(String irregularPlan_Objective) {
                this.irregularPlan_Objective = irregularPlan_Objective;
            }

            public String getIrregularPlan_Note() {
                return irregularPlan_Note;
            }

            public void setIrregularPlan_Note(String irregularPlan_Note) {
                this.irregularPlan_Note = irregularPlan_Note;
            }

            public Integer getIrregularPlan_Attribute() {
                return irregularPlan_Attribute;
            }

            public void setIrregularPlan_Attribute(Integer irregularPlan_Attribute) {
                this.irregularPlan_Attribute = irregularPlan_Attribute;
            }

            public Object getIrregularPlan_AttributeName() {
                return irregularPlan_AttributeName;
            }

            public void setIrregularPlan_AttributeName(Object irregularPlan_AttributeName) {
                this.irregularPlan_AttributeName = irregularPlan_AttributeName;
            }

            public String getIrregularPlan_SeeDoctorDate() {
                return irregularPlan_SeeDoctorDate;
            }

            public void setIrregularPlan_SeeDoctorDate(String irregularPlan_SeeDoctorDate) {
                this.irregularPlan_SeeDoctorDate = irregularPlan_SeeDoctorDate;
            }

            public String getSortCode() {
                return sortCode;
            }

            public void setSortCode(String sortCode) {
                this.sortCode = sortCode;
            }

            public Integer getIrregularPlan_AlarmClock_State() {
                return irregularPlan_AlarmClock_State;
            }

            public void setIrregularPlan_AlarmClock_State(Integer irregularPlan_AlarmClock_State) {
                this.irregularPlan_AlarmClock_State = irregularPlan_AlarmClock_State;
            }

            /**
             * Returns the flat field with its "" default, whereas the nested
             * getDoctors().getDoctor_HeadIcon() starts as null. The two are never synchronised.
             */
            public String getIrregularPlan_DoctorHeadIcon() {
                return irregularPlan_DoctorHeadIcon;
            }

            public void setIrregularPlan_DoctorHeadIcon(String irregularPlan_DoctorHeadIcon) {
                this.irregularPlan_DoctorHeadIcon = irregularPlan_DoctorHeadIcon;
            }

            public DoctorsDTO getDoctors() {
                return doctors;
            }

            /**
             * Stores the reference as given. If two entries are set with the same DoctorsDTO, they
             * share it, and a change made through one entry is seen through the other.
             */
            public void setDoctors(DoctorsDTO doctors) {
                this.doctors = doctors;
            }

            /**
             * Static nested class holding one doctor record. It can be built alone with new
             * GetIrregularPlanNewBean.ResponseDTO.IrregularplanListDTO.DoctorsDTO() and keeps no
             * link back to the entry that holds it.
             */
            public static class DoctorsDTO {

                /**
                 * The String fields here read back as null until set; none has a default like the
                 * one on irregularPlan_DoctorHeadIcon.
                 */
                private String doctor_ID;
                /**
                 * This field and the other Object-typed fields in this class keep whatever value
                 * is stored and return it unchanged and untyped, so casts must be guarded.
                 */
                private Object doctor_Account;
                private String doctor_NickName;
                private String doctor_RealName;
                private Object doctor_IDCard;
                private String doctor_HeadIcon;
                /**
                 * This field, doctor_CheckOnLine, doctor_DeleteMark and doctor_EnabledMark are
                 * boxed Integers, so each may be null. Comparing one with an int literal through
                 * == unboxes it and throws NullPointerException when it is null.
                 */
                private Integer doctor_Gender;
                /**
                 * Kept as a String, so no date parsing happens here, and an invalid or empty value
                 * is stored as given.
                 */
                private String doctor_Birthday;
                private String doctor_Mobile;
                private Object doctor_WeChat;
                private String doctor_OpenID;
                private Object doctor_Question;
                private Object doctor_AnswerQuestion;
                private Integer doctor_CheckOnLine;
                private String doctor_IMID;
                private String doctor_Mark;
                private Object doctor_Profiles;
                private Object doctor_CareerBackground;
                private Object doctor_Award;
                private String doctor_Organization;
                private Object doctor_CareerTime;
                private String doctor_Department;
                private Object doctor_Certificate;
                private String doctor_AreaID;
                private String doctor_Hospital;
                /**
                 * Nothing in this class filters on this value; a record is stored and returned the
                 * same way whatever it holds.
                 */
                private Integer doctor_DeleteMark;
                private Integer doctor_EnabledMark;
                private String doctor_QuickQuery;
                /**
                 * doctor_CreateDate and doctor_ModifyDate are independent Strings, and nothing
                 * here checks that one is earlier than the other.
                 */
                private String doctor_CreateDate;
                private String doctor_ModifyDate;
                private String doctor_Level;
                private String doctor_Remark;
                private String doctor_Label;

                public String getDoctor_ID() {
                    return doctor_ID;
                }

                public void setDoctor_ID(String doctor_ID) {
                    this.doctor_ID = doctor_ID;
                }

                public Object getDoctor_Account() {
                    return doctor_Account;
                }

                public void setDoctor_Account(Object doctor_Account) {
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

                public Object getDoctor_IDCard() {
                    return doctor_IDCard;
                }

                public void setDoctor_IDCard(Object doctor_IDCard) {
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

                public Object getDoctor_Profiles() {
                    return doctor_Profiles;
                }

                public void setDoctor_Profiles(Object doctor_Profiles) {
                    this.doctor_Profiles = doctor_Profiles;
                }

                public Object getDoctor_CareerBackground() {
                    return doctor_CareerBackground;
                }

                public void setDoctor_CareerBackground(Object doctor_CareerBackground) {
                    this.doctor_CareerBackground = doctor_CareerBackground;
                }

                public Object getDoctor_Award() {
                    return doctor_Award;
                }

                public void setDoctor_Award(Object doctor_Award) {
                    this.doctor_Award = doctor_Award;
                }

                public String getDoctor_Organization() {
                    return doctor_Organization;
                }

                public void setDoctor_Organization(String doctor_Organization) {
                    this.doctor_Organization = doctor_Organization;
                }

                public Object getDoctor_CareerTime() {
                    return doctor_CareerTime;
                }

                public void setDoctor_CareerTime(Object doctor_CareerTime) {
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

                public String getDoctor_AreaID() {
                    return doctor_AreaID;
                }

                public void setDoctor_AreaID(String doctor_AreaID) {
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

                public String getDoctor_Remark() {
                    return doctor_Remark;
                }

                public void setDoctor_Remark(String doctor_Remark) {
                    this.doctor_Remark = doctor_Remark;
                }

                public String getDoctor_Label() {
                    return doctor_Label;
                }

                public void setDoctor_Label(String doctor_Label) {
                    // Last accessor of the deepest level. Like every setter in this file, it does
                    // no validation, so null, empty or duplicate values are stored as given.
                    this.doctor_Label = doctor_Label;
                }
            }
        }
    }
}
