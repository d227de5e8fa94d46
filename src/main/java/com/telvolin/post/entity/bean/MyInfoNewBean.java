/*
 * Holds a response envelope made of a numeric status, a success flag, two message strings, a token
 * and an openid, wrapped around one nested ResponseDTO record of patient-user fields. The three
 * types nest as a tree: MyInfoNewBean owns a single ResponseDTO, and that ResponseDTO owns a List
 * of PersonUserCaseDtoDTO entries, each carrying two string identifiers. Every field is mutable
 * and is written only through its setter. No constructor or initializer assigns anything, so every
 * field reads null until set. No method checks, converts or derives a value.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * Callers reach the nested data in two steps, getResponse() and then a ResponseDTO getter, so they
 * must guard each step against null because the class fills in nothing by itself.
 */
public class MyInfoNewBean {

    /**
     * Integer rather than int, so an unset status stays null instead of reading 0. Unboxing it
     * into an int, for example in status == 200 against a primitive, throws NullPointerException
     * when it is null.
     */
    private Integer status;
    /**
     * Boolean rather than boolean, so it has three states: true, false, or null when it was never
     * set. A plain if (getSuccess()) throws NullPointerException in the null case, so a null-safe
     * test such as Boolean.TRUE.equals(getSuccess()) is needed when the value may be missing.
     */
    private Boolean success;
    private String msg;
    private String msgDev;
    /**
     * This is a single object, unlike NewspaperBean, whose response field is a List. Code that
     * handles both envelopes cannot treat the two response fields the same way.
     */
    private ResponseDTO response;
    private String token;
    private String openid;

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

    public String getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(String msgDev) {
        this.msgDev = msgDev;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * The class is static, so it can be created without an enclosing MyInfoNewBean instance, and
     * an instance of it can exist apart from any MyInfoNewBean. Its simple name ResponseDTO is
     * shared with NewspaperBean.ResponseDTO, so imports must name the enclosing class to pick the
     * right one.
     */
    public static class ResponseDTO {

        /**
         * Every field here, including the dates and identifiers, is held as the plain String it
         * was given. No parsing, trimming or format check happens, so a date string in any layout,
         * or an empty string, is stored as it is.
         */
        private String patientUser_Account;
        private String patientUser_CreateDate;
        private String patientUser_ModifyDate;
        private String patientUser_ActualAreaID;
        private String patientUser_AreaID;
        private String patientUser_Birthday;
        private String patientUser_AnswerQuestion;
        private String patientUser_Question;
        private String patientUser_IDCard;
        private String patientUser_HeadIcon;
        private String patientUser_QuickQuery;
        private String patientUser_Mark;
        private String patientUser_Mobile;
        private String patientUser_RealName;
        private String patientUser_FixedPhone;
        private String patientUser_NickName;
        /**
         * The two marks are boxed Integers with no range check, so any int value or null can be
         * stored. The class attaches no meaning to particular numbers.
         */
        private Integer patientUser_EnabledMark;
        private Integer patientUser_DeleteMark;
        private String patientUser_WeChat;
        private String patientUser_InvitationCode;
        private String patientUser_IMID;
        private String patientUser_MyInviationCode;
        /**
         * The gender field takes any Integer or null, and the class defines no mapping from
         * numbers to labels.
         */
        private Integer patientUser_Gender;
        private String patientUser_OpenID;
        private Integer patientUser_CheckOnLine;
        private String patientUser_Level;
        private String patientUser_IDCardAddress;
        private String patientUser_IDCardIssure;
        private String patientUser_IDCardStartDate;
        private String patientUser_IDCardEndDate;
        /**
         * patientUser_ID is declared last, but its accessors are the first ones written. Field and
         * method order in the class body has no effect on behaviour, and all fields start null all
         * the same.
         */
        private String patientUser_ID;
        /**
         * The list is null until setPerson_UserCaseDto is called. An empty list and a missing list
         * are therefore distinct states, and code that iterates it must check for null first.
         */
        private List<PersonUserCaseDtoDTO> person_UserCaseDto;

        /**
         * Returns the stored reference directly. Changing the referenced object therefore changes
         * the value seen through this bean.
         */
        public String getPatientUser_ID() {
            return patientUser_ID;
        }

        public void setPatientUser_ID(String patientUser_ID) {
            this.patientUser_ID = patientUser_ID;
        }

        public String getPatientUser_Account() {
            return patientUser_Account;
        }

        public void setPatientUser_Account(String patientUser_Account) {
            this.patientUser_Account = patientUser_Account;
        }

        public String getPatientUser_NickName() {
            return patientUser_NickName;
        }

        public void setPatientUser_NickName(String patientUser_NickName) {
            this.patientUser_NickName = patientUser_NickName;
        }

        public String getPatientUser_RealName() {
            return patientUser_RealName;
        }

        public void setPatientUser_RealName(String patientUser_RealName) {
            this.patientUser_RealName = patientUser_RealName;
        }

        public String getPatientUser_IDCard() {
            return patientUser_IDCard;
        }

        public void setPatientUser_IDCard(String patientUser_IDCard) {
            this.patientUser_IDCard = patientUser_IDCard;
        }

        public String getPatientUser_HeadIcon() {
            return patientUser_HeadIcon;
        }

        public void setPatientUser_HeadIcon(String patientUser_HeadIcon) {
            this.patientUser_HeadIcon = patientUser_HeadIcon;
        }

        /**
         * Returns the boxed value as stored. Comparing two Integer results with == compares
         * references, and Java caches Integer objects only from -128 to 127: two separately boxed
         * 1 values compare equal, but two boxed 1000 values may not. Use equals for these
         * comparisons.
         */
        public Integer getPatientUser_Gender() {
            return patientUser_Gender;
        }

        public void setPatientUser_Gender(Integer patientUser_Gender) {
            this.patientUser_Gender = patientUser_Gender;
        }

        public String getPatientUser_Birthday() {
            return patientUser_Birthday;
        }

        public void setPatientUser_Birthday(String patientUser_Birthday) {
            this.patientUser_Birthday = patientUser_Birthday;
        }

        public String getPatientUser_Mobile() {
            return patientUser_Mobile;
        }

        public void setPatientUser_Mobile(String patientUser_Mobile) {
            this.patientUser_Mobile = patientUser_Mobile;
        }

        public String getPatientUser_AreaID() {
            return patientUser_AreaID;
        }

        public void setPatientUser_AreaID(String patientUser_AreaID) {
            this.patientUser_AreaID = patientUser_AreaID;
        }

        public String getPatientUser_ActualAreaID() {
            return patientUser_ActualAreaID;
        }

        public void setPatientUser_ActualAreaID(String patientUser_ActualAreaID) {
            this.patientUser_ActualAreaID = patientUser_ActualAreaID;
        }

        public String getPatientUser_WeChat() {
            return patientUser_WeChat;
        }

        public void setPatientUser_WeChat(String patientUser_WeChat) {
            this.patientUser_WeChat = patientUser_WeChat;
        }

        public String getPatientUser_OpenID() {
            return patientUser_OpenID;
        }

        public void setPatientUser_OpenID(String patientUser_OpenID) {
            this.patientUser_OpenID = patientUser_OpenID;
        }

        public String getPatientUser_Question() {
            return patientUser_Question;
        }

        public void setPatientUser_Question(String patientUser_Question) {
            this.patientUser_Question = patientUser_Question;
        }

        public String getPatientUser_AnswerQuestion() {
            return patientUser_AnswerQuestion;
        }

        public void setPatientUser_AnswerQuestion(String patientUser_AnswerQuestion) {
            this.patientUser_AnswerQuestion = patientUser_AnswerQuestion;
        }

        /**
         * Like the marks, this field is a nullable Integer, so unboxing it into an int before a
         * null check throws NullPointerException.
         */
        public Integer getPatientUser_CheckOnLine() {
            return patientUser_CheckOnLine;
        }

        public void setPatientUser_CheckOnLine(Integer patientUser_CheckOnLine) {
            this.patientUser_CheckOnLine = patientUser_CheckOnLine;
        }

        public String getPatientUser_IMID() {
            return patientUser_IMID;
        }

        public void setPatientUser_IMID(String patientUser_IMID) {
            this.patientUser_IMID = patientUser_IMID;
        }

        public String getPatientUser_Mark() {
            return patientUser_Mark;
        }

        public void setPatientUser_Mark(String patientUser_Mark) {
            this.patientUser_Mark = patientUser_Mark;
        }

        public Integer getPatientUser_DeleteMark() {
            return patientUser_DeleteMark;
        }

        public void setPatientUser_DeleteMark(Integer patientUser_DeleteMark) {
            this.patientUser_DeleteMark = patientUser_DeleteMark;
        }

        public Integer getPatientUser_EnabledMark() {
            return patientUser_EnabledMark;
        }

        public void setPatientUser_EnabledMark(Integer patientUser_EnabledMark) {
            this.patientUser_EnabledMark = patientUser_EnabledMark;
        }

        public String getPatientUser_QuickQuery() {
            return patientUser_QuickQuery;
        }

        public void setPatientUser_QuickQuery(String patientUser_QuickQuery) {
            this.patientUser_QuickQuery = patientUser_QuickQuery;
        }

        public String getPatientUser_InvitationCode() {
            return patientUser_InvitationCode;
        }

        public void setPatientUser_InvitationCode(String patientUser_InvitationCode) {
            this.patientUser_InvitationCode = patientUser_InvitationCode;
        }

        public String getPatientUser_MyInviationCode() {
            return patientUser_MyInviationCode;
        }

        public void setPatientUser_MyInviationCode(String patientUser_MyInviationCode) {
            this.patientUser_MyInviationCode = patientUser_MyInviationCode;
        }

        public String getPatientUser_FixedPhone() {
            return patientUser_FixedPhone;
        }

        public void setPatientUser_FixedPhone(String patientUser_FixedPhone) {
            this.patientUser_FixedPhone = patientUser_FixedPhone;
        }

        public String getPatientUser_Level() {
            return patientUser_Level;
        }

        public void setPatientUser_Level(String patientUser_Level) {
            this.patientUser_Level = patientUser_Level;
        }

        public String getPatientUser_ModifyDate() {
            return patientUser_ModifyDate;
        }

        public void setPatientUser_ModifyDate(String patientUser_ModifyDate) {
            this.patientUser_ModifyDate = patientUser_ModifyDate;
        }

        public String getPatientUser_CreateDate() {
            return patientUser_CreateDate;
        }

        public void setPatientUser_CreateDate(String patientUser_CreateDate) {
            this.patientUser_CreateDate = patientUser_CreateDate;
        }

        public String getPatientUser_IDCardAddress() {
            return patientUser_IDCardAddress;
        }

        public void setPatientUser_IDCardAddress(String patientUser_IDCardAddress) {
            this.patientUser_IDCardAddress = patientUser_IDCardAddress;
        }

        public String getPatientUser_IDCardIssure() {
            return patientUser_IDCardIssure;
        }

        public void setPatientUser_IDCardIssure(String patientUser_IDCardIssure) {
            this.patientUser_IDCardIssure = patientUser_IDCardIssure;
        }

        public String getPatientUser_IDCardStartDate() {
            return patientUser_IDCardStartDate;
        }

        public void setPatientUser_IDCardStartDate(String patientUser_IDCardStartDate) {
            this.patientUser_IDCardStartDate = patientUser_IDCardStartDate;
        }

        public String getPatientUser_IDCardEndDate() {
            return patientUser_IDCardEndDate;
        }

        public void setPatientUser_IDCardEndDate(String patientUser_IDCardEndDate) {
            this.patientUser_IDCardEndDate = patientUser_IDCardEndDate;
        }

        /**
         * Hands back the same List object that was stored, not a copy. Adding or removing entries
         * through the returned list changes this bean's content.
         */
        public List<PersonUserCaseDtoDTO> getPerson_UserCaseDto() {
            return person_UserCaseDto;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show up here, and passing null clears the field.
         */
        public void setPerson_UserCaseDto(List<PersonUserCaseDtoDTO> person_UserCaseDto) {
            this.person_UserCaseDto = person_UserCaseDto;
        }

        /**
         * Static nested entry type for the case list. It holds only two string identifiers and
         * does no validation, so duplicate or null identifiers across entries are kept as given.
         */
        public static class PersonUserCaseDtoDTO {

            private String patientUserCase_ID;
            private String disease_ID;

            public String getPatientUserCase_ID() {
                return patientUserCase_ID;
            }

            public void setPatientUserCase_ID(String patientUserCase_ID) {
                this.patientUserCase_ID = patientUserCase_ID;
            }

            /**
             * The class applies no link or lookup between this identifier and any other field.
             */
            public String getDisease_ID() {
                return disease_ID;
            }

            public void setDisease_ID(String disease_ID) {
                this.disease_ID = disease_ID;
            }
        }
    }
}
