/*
 * Holds a reply envelope made of a status code, a success flag, two message strings, a token and
 * an openid, with a nested ResponseDTO that carries one patient user's profile fields and a list
 * of PersonUserCaseDtoDTO items pairing a case ID with a disease ID. No code here reads, checks or
 * converts a value: data goes in through the setters and comes back unchanged through the getters.
 * Each instance holds its own state, with no static fields and no locking of its own. No call
 * order is required, and every field reads null until it is set.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * A plain mutable holder: setters overwrite in place and getters return the stored reference, so
 * two callers holding one instance see each other's changes.
 */
public class ValidateMessageLoginBean {
    /**
     * Boxed Integer with no range check; a missing status reads as null, not 0, so unboxing it
     * into an int throws NullPointerException.
     */
    private Integer status;
    /**
     * Boxed Boolean, so it is null until set; a test like if (bean.getSuccess()) unboxes it and
     * throws NullPointerException in that case, while Boolean.TRUE.equals(bean.getSuccess())
     * treats null as false.
     */
    private Boolean success;
    private String msg;
    /**
     * Kept apart from msg and typed String here; WaringCaseBean declares the same name as Object,
     * so copying a value from that bean into this one needs a cast or toString().
     */
    private String msgDev;
    /**
     * Null until setResponse is called; every profile field sits behind it, so callers must check
     * it before reaching into getResponse().
     */
    private ResponseDTO response;
    private String token;
    /**
     * Stored independently of ResponseDTO.patientUser_OpenID; nothing here keeps the two equal, so
     * setting one leaves the other as it was.
     */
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
        // Stores the caller's object itself, not a copy, so later edits to that ResponseDTO show
        // through this bean.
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
     * Static nested class, so it can be created on its own without an enclosing
     * ValidateMessageLoginBean; like the outer class, every field is a boxed type, String or List
     * and starts null.
     */
    public static class ResponseDTO {
        /**
         * Field names keep the patientUser_ prefix and underscore, and each accessor repeats the
         * name exactly (getPatientUser_ID), so renaming a field without its accessors breaks the
         * JavaBeans getter and setter pairing.
         */
        private String patientUser_ID;
        private String patientUser_Account;
        private String patientUser_Surname;
        private String patientUser_NickName;
        private String patientUser_RealName;
        private String patientUser_IDCard;
        private String patientUser_HeadIcon;
        /**
         * Integer code with no mapping to meanings in this class; null means absent, which differs
         * from any number.
         */
        private Integer patientUser_Gender;
        /**
         * Kept as text and never parsed here, so whatever format the source sends passes through;
         * ModifyDate, CreateDate and the IDCard start and end dates below work the same way.
         */
        private String patientUser_Birthday;
        private String patientUser_Mobile;
        private String patientUser_AreaID;
        private String patientUser_ActualAreaID;
        private String patientUser_WeChat;
        /**
         * A separate copy of an openid inside the profile; the top-level openid field is not kept
         * in step with this one.
         */
        private String patientUser_OpenID;
        private String patientUser_Question;
        private String patientUser_AnswerQuestion;
        /**
         * Integer, not Boolean, so values other than 0 and 1 can be stored; no check narrows the
         * range.
         */
        private Integer patientUser_CheckOnLine;
        private String patientUser_IMID;
        private String patientUser_Mark;
        /**
         * DeleteMark and EnabledMark are Integer flags with no range check; code reading them
         * should handle null separately from 0.
         */
        private Integer patientUser_DeleteMark;
        private Integer patientUser_EnabledMark;
        private String patientUser_QuickQuery;
        private String patientUser_InvitationCode;
        private String patientUser_MyInviationCode;
        private String patientUser_FixedPhone;
        /**
         * Level is a String, not a number, so any ordering or comparing of levels done on this
         * value would be text comparison.
         */
        private String patientUser_Level;
        private String patientUser_ModifyDate;
        private String patientUser_CreateDate;
        private String patientUser_IDCardAddress;
        private String patientUser_IDCardIssure;
        private String patientUser_IDCardStartDate;
        private String patientUser_IDCardEndDate;
        private String patientUser_Remark;
        private String patientUser_Label;
        /**
         * Null until set and may also be set to an empty list; iterate only after a null check.
         */
        private List<PersonUserCaseDtoDTO> person_UserCaseDto;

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

        public String getPatientUser_Surname() {
            return patientUser_Surname;
        }

        public void setPatientUser_Surname(String patientUser_Surname) {
            this.patientUser_Surname = patientUser_Surname;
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

        public String getPatientUser_Remark() {
            return patientUser_Remark;
        }

        public void setPatientUser_Remark(String patientUser_Remark) {
            this.patientUser_Remark = patientUser_Remark;
        }

        public String getPatientUser_Label() {
            return patientUser_Label;
        }

        public void setPatientUser_Label(String patientUser_Label) {
            this.patientUser_Label = patientUser_Label;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this bean's contents.
         */
        public List<PersonUserCaseDtoDTO> getPerson_UserCaseDto() {
            return person_UserCaseDto;
        }

        /**
         * Keeps the caller's list reference without copying; a later change to that list by the
         * caller also changes what getPerson_UserCaseDto returns.
         */
        public void setPerson_UserCaseDto(List<PersonUserCaseDtoDTO> person_UserCaseDto) {
            this.person_UserCaseDto = person_UserCaseDto;
        }

        /**
         * Static nested item type for person_UserCaseDto, holding one case ID string alongside one
         * disease ID string; nothing links it back to the owning ResponseDTO.
         */
        public static class PersonUserCaseDtoDTO {
            /**
             * Both IDs are plain Strings with no format check, and duplicates across list items
             * are not detected.
             */
            private String patientUserCase_ID;
            private String disease_ID;

            public String getPatientUserCase_ID() {
                return patientUserCase_ID;
            }

            public void setPatientUserCase_ID(String patientUserCase_ID) {
                this.patientUserCase_ID = patientUserCase_ID;
            }

            public String getDisease_ID() {
                return disease_ID;
            }

            public void setDisease_ID(String disease_ID) {
                this.disease_ID = disease_ID;
            }
        }
    }
}
