/*
 * Holds a nested tree of plain data objects: a top-level result with a status, a success flag,
 * messages, a token and an openid, whose response list holds ResponseDTO items, each carrying
 * alarm clock records and a typeList that nests down through EntrylistDTO and EntryDetailListDTO
 * to EntryTextListDTO. Every class is a mutable holder with a no-argument constructor and one
 * getter and one setter per field, and none holds logic beyond storing and returning values.
 * Constructors give every field a non-null default (empty string, zero, true, or a fresh empty
 * ArrayList), so a freshly built tree can be walked without null checks. Getters return the stored
 * list objects themselves, and setters store whatever they receive, including null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top of the tree; response is its only field that holds nested data, and the rest are flat scalar
 * values.
 */
public class CommonWordsBean {

    /**
     * Boxed Integer, so a setter may store null even though the constructor starts it at 0;
     * unboxing such a null into an int throws NullPointerException.
     */
    private Integer status;
    /**
     * Starts as true, so a bean built by the constructor reads as successful until setSuccess is
     * called with another value.
     */
    private Boolean success;
    /**
     * msg and msgDev are separate strings, both empty by default; nothing here fills one from the
     * other.
     */
    private String msg;
    private String msgDev;
    /**
     * Items of the result; this starts as an empty list rather than null.
     */
    private List<ResponseDTO> response;
    /**
     * token and openid are plain strings that start empty; the class does not check or format
     * them.
     */
    private String token;
    private String openid;

    /**
     * Gives every field a non-null default so callers can read msg or iterate response straight
     * away; for example, new CommonWordsBean().getResponse().size() is 0, and a for-each over it
     * runs zero times.
     */
    public CommonWordsBean() {
        status = 0;
        success = true;
        msg = "";
        msgDev = "";
        response = new ArrayList<>();
        token = "";
        openid = "";
    }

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

    /**
     * Returns the bean's own list, not a copy, so getResponse().add(item) grows the list this bean
     * holds.
     */
    public List<ResponseDTO> getResponse() {
        return response;
    }

    /**
     * Stores the reference as given; passing null makes later getResponse() calls return null and
     * undoes the empty-list default.
     */
    public void setResponse(List<ResponseDTO> response) {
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
     * One item of response, with start and end stage and day numbers, alarm clock text fields and
     * two child lists.
     */
    public static class ResponseDTO {
        private String symptomRemind_ID;
        private String symptomRemind_DoctorID;
        private String symptomRemind_DiseaseID;
        /**
         * The four start and end bounds are boxed Integers that start at 0; the class keeps them
         * as set and checks neither their range nor whether start comes before end.
         */
        private Integer symptomRemind_StartStage;
        private Integer symptomRemind_StartDay;
        private Integer symptomRemind_EndStage;
        private Integer symptomRemind_EndDay;
        /**
         * alarmClockState, alarmClockTime and remindTimeSection are plain strings; nothing here
         * parses them into numbers or times.
         */
        private String alarmClockState;
        private String alarmClockTime;
        private String remindTimeSection;
        /**
         * Child records of type AlarmClockListDTO; each one carries its own SymptomRemindID
         * string, which this class never compares with symptomRemind_ID.
         */
        private List<AlarmClockListDTO> alarmClockList;
        /**
         * Second child list, the root of the deeper chain TypeListDTO, EntrylistDTO,
         * EntryDetailListDTO, EntryTextListDTO.
         */
        private List<TypeListDTO> typeList;

        /**
         * Strings start empty, the four Integer bounds start at 0, and both child lists start as
         * new empty ArrayLists, so each instance owns separate lists and adding to one item's list
         * never shows up in another's.
         */
        public ResponseDTO() {
            symptomRemind_ID = "";
            symptomRemind_DoctorID = "";
            symptomRemind_DiseaseID = "";
            symptomRemind_StartStage = 0;
            symptomRemind_StartDay = 0;
            symptomRemind_EndStage = 0;
            symptomRemind_EndDay = 0;
            alarmClockState = "";
            alarmClockTime = "";
            remindTimeSection = "";
            alarmClockList = new ArrayList<>();
            typeList = new ArrayList<>();
        }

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

        public String getRemindTimeSection() {
            return remindTimeSection;
        }

        public void setRemindTimeSection(String remindTimeSection) {
            this.remindTimeSection = remindTimeSection;
        }

        /**
         * Returns the stored list itself, so edits made through it show up on this object.
         */
        public List<AlarmClockListDTO> getAlarmClockList() {
            return alarmClockList;
        }

        public void setAlarmClockList(List<AlarmClockListDTO> alarmClockList) {
            this.alarmClockList = alarmClockList;
        }

        /**
         * Same rule as getAlarmClockList: the caller receives the live list, and it starts empty
         * rather than null.
         */
        public List<TypeListDTO> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListDTO> typeList) {
            this.typeList = typeList;
        }

        /**
         * Flat record of one alarm clock entry; its dates are kept as strings, and State is a
         * boxed Integer that starts at 0.
         */
        public static class AlarmClockListDTO {

            private String symptomRemind_AlarmClock_ID;
            /**
             * Holds an id value as plain text only; this class keeps no object reference back to a
             * ResponseDTO, so the two stay consistent only if callers set matching strings.
             */
            private String symptomRemind_AlarmClock_SymptomRemindID;
            private String symptomRemind_AlarmClock_Date;
            private Integer symptomRemind_AlarmClock_State;
            private String symptomRemind_AlarmClock_CreateDate;

            public AlarmClockListDTO() {
                symptomRemind_AlarmClock_ID = "";
                symptomRemind_AlarmClock_SymptomRemindID = "";
                symptomRemind_AlarmClock_Date = "";
                symptomRemind_AlarmClock_State = 0;
                symptomRemind_AlarmClock_CreateDate = "";
            }

            public String getSymptomRemind_AlarmClock_ID() {
                return symptomRemind_AlarmClock_ID;
            }

            public void setSymptomRemind_AlarmClock_ID(String symptomRemind_AlarmClock_ID) {
                this.symptomRemind_AlarmClock_ID = symptomRemind_AlarmClock_ID;
            }

            public String getSymptomRemind_AlarmClock_SymptomRemindID() {
                return symptomRemind_AlarmClock_SymptomRemindID;
            }

            public void setSymptomRemind_AlarmClock_SymptomRemindID(String symptomRemind_AlarmClock_SymptomRemindID) {
                this.symptomRemind_AlarmClock_SymptomRemindID = symptomRemind_AlarmClock_SymptomRemindID;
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

            public String getSymptomRemind_AlarmClock_CreateDate() {
                return symptomRemind_AlarmClock_CreateDate;
            }

            public void setSymptomRemind_AlarmClock_CreateDate(String symptomRemind_AlarmClock_CreateDate) {
                this.symptomRemind_AlarmClock_CreateDate = symptomRemind_AlarmClock_CreateDate;
            }
        }

        /**
         * Groups entry lists under one entryType string; entryType starts empty, and entrylist
         * starts as an empty ArrayList.
         */
        public static class TypeListDTO {

            private String entryType;
            private List<EntrylistDTO> entrylist;

            public TypeListDTO() {
                entryType = "";
                entrylist = new ArrayList<>();
            }

            public String getEntryType() {
                return entryType;
            }

            public void setEntryType(String entryType) {
                this.entryType = entryType;
            }

            /**
             * Returns the live list; a TypeListDTO built by the constructor yields an empty list
             * here, never null.
             */
            public List<EntrylistDTO> getEntrylist() {
                return entrylist;
            }

            public void setEntrylist(List<EntrylistDTO> entrylist) {
                this.entrylist = entrylist;
            }

            /**
             * One entry with an id, a name and a list of detail records; all three fields start
             * non-null.
             */
            public static class EntrylistDTO {

                private String entryID;
                private String entryName;
                private List<EntryDetailListDTO> entryDetailList;

                public EntrylistDTO() {
                    entryID = "";
                    entryName = "";
                    entryDetailList = new ArrayList<>();
                }

                public String getEntryID() {
                    return entryID;
                }

                public void setEntryID(String entryID) {
                    this.entryID = entryID;
                }

                public String getEntryName() {
                    return entryName;
                }

                public void setEntryName(String entryName) {
                    this.entryName = entryName;
                }

                /**
                 * Returns the stored detail list itself, so adding to it changes this entry.
                 */
                public List<EntryDetailListDTO> getEntryDetailList() {
                    return entryDetailList;
                }

                public void setEntryDetailList(List<EntryDetailListDTO> entryDetailList) {
                    this.entryDetailList = entryDetailList;
                }

                /**
                 * Detail record with an id, name, unit and value, a repetition rule string, a
                 * value type string, a group of warning_ fields and a list of EntryTextListDTO
                 * items.
                 */
                public static class EntryDetailListDTO {
                    private String entryDetailID;
                    private String entryDetailName;
                    private String entryDetailUnit;
                    private List<EntryTextListDTO> entryTextList;
                    private String entryDetailRepetitionLaw;
                    private String entryValue_Type;
                    /**
                     * Every warning_ field, including the up and down values and the contrast
                     * value, is a string; any numeric comparison needs the caller to parse it, and
                     * Integer.parseInt on the empty default throws NumberFormatException.
                     */
                    private String warning_UpValue;
                    private String warning_DownValue;
                    private String warning_UpWarningEntry;
                    private String warning_DownWarningEntry;
                    private String warning_ContrastValue;
                    private String warning_ContrastType;
                    private String warning_Type;

                    /**
                     * Declared apart from the other fields but treated like them: the constructor
                     * sets it to the empty string first, and that order does not change the
                     * result.
                     */
                    private String entryDetailValue;

                    /**
                     * Every string starts as "" and entryTextList as a new empty ArrayList, so a
                     * detail with no text items reports a size of 0 rather than null.
                     */
                    public EntryDetailListDTO() {
                        entryDetailValue = "";
                        entryDetailID = "";
                        entryDetailName = "";
                        entryDetailUnit = "";
                        entryTextList = new ArrayList<>();
                        entryDetailRepetitionLaw = "";
                        entryValue_Type = "";
                        warning_UpValue = "";
                        warning_DownValue = "";
                        warning_UpWarningEntry = "";
                        warning_DownWarningEntry = "";
                        warning_ContrastValue = "";
                        warning_ContrastType = "";
                        warning_Type = "";
                    }

                    public String getEntryDetailValue() {
                        return entryDetailValue;
                    }

                    /**
                     * Stores the given string as is, with no check against entryValue_Type or the
                     * warning bounds.
                     */
                    public void setEntryDetailValue(String entryDetailValue) {
                        this.entryDetailValue = entryDetailValue;
                    }

                    public String getEntryDetailID() {
                        return entryDetailID;
                    }

                    public void setEntryDetailID(String entryDetailID) {
                        this.entryDetailID = entryDetailID;
                    }

                    public String getEntryDetailName() {
                        return entryDetailName;
                    }

                    public void setEntryDetailName(String entryDetailName) {
                        this.entryDetailName = entryDetailName;
                    }

                    public String getEntryDetailUnit() {
                        return entryDetailUnit;
                    }

                    public void setEntryDetailUnit(String entryDetailUnit) {
                        this.entryDetailUnit = entryDetailUnit;
                    }

                    /**
                     * Returns the stored list itself; callers that change items through it change
                     * this record.
                     */
                    public List<EntryTextListDTO> getEntryTextList() {
                        return entryTextList;
                    }

                    /**
                     * Stores the reference it receives, so the caller and this object then share
                     * one list, and a later add through either is seen by both.
                     */
                    public void setEntryTextList(List<EntryTextListDTO> entryTextList) {
                        this.entryTextList = entryTextList;
                    }

                    public String getEntryDetailRepetitionLaw() {
                        return entryDetailRepetitionLaw;
                    }

                    public void setEntryDetailRepetitionLaw(String entryDetailRepetitionLaw) {
                        this.entryDetailRepetitionLaw = entryDetailRepetitionLaw;
                    }

                    public String getEntryValue_Type() {
                        return entryValue_Type;
                    }

                    public void setEntryValue_Type(String entryValue_Type) {
                        this.entryValue_Type = entryValue_Type;
                    }

                    public String getWarning_UpValue() {
                        return warning_UpValue;
                    }

                    public void setWarning_UpValue(String warning_UpValue) {
                        this.warning_UpValue = warning_UpValue;
                    }

                    public String getWarning_DownValue() {
                        return warning_DownValue;
                    }

                    public void setWarning_DownValue(String warning_DownValue) {
                        this.warning_DownValue = warning_DownValue;
                    }

                    public String getWarning_UpWarningEntry() {
                        return warning_UpWarningEntry;
                    }

                    public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
                        this.warning_UpWarningEntry = warning_UpWarningEntry;
                    }

                    public String getWarning_DownWarningEntry() {
                        return warning_DownWarningEntry;
                    }

                    public void setWarning_DownWarningEntry(String warning_DownWarningEntry) {
                        this.warning_DownWarningEntry = warning_DownWarningEntry;
                    }

                    public String getWarning_ContrastValue() {
                        return warning_ContrastValue;
                    }

                    public void setWarning_ContrastValue(String warning_ContrastValue) {
                        this.warning_ContrastValue = warning_ContrastValue;
                    }

                    public String getWarning_ContrastType() {
                        return warning_ContrastType;
                    }

                    public void setWarning_ContrastType(String warning_ContrastType) {
                        this.warning_ContrastType = warning_ContrastType;
                    }

                    public String getWarning_Type() {
                        return warning_Type;
                    }

                    public void setWarning_Type(String warning_Type) {
                        this.warning_Type = warning_Type;
                    }

                    /**
                     * Leaf of the tree: one text item with two id strings, a text value and an int
                     * isSelect flag.
                     */
                    public static class EntryTextListDTO {

                        private String base_EntryText_ID;
                        private String base_EntryText_DetialID;
                        private String base_EntryText_TextValue;

                        /**
                         * A primitive int, unlike the boxed numbers elsewhere in the tree, so it
                         * can never be null and reads 0 until setIsSelect is called.
                         */
                        private int isSelect = 0;

                        public EntryTextListDTO() {
                            base_EntryText_ID = "";
                            base_EntryText_DetialID = "";
                            base_EntryText_TextValue = "";
                            isSelect = 0;
                        }

                        public String getBase_EntryText_ID() {
                            return base_EntryText_ID;
                        }

                        public void setBase_EntryText_ID(String base_EntryText_ID) {
                            this.base_EntryText_ID = base_EntryText_ID;
                        }

                        public String getBase_EntryText_DetialID() {
                            return base_EntryText_DetialID;
                        }

                        public void setBase_EntryText_DetialID(String base_EntryText_DetialID) {
                            this.base_EntryText_DetialID = base_EntryText_DetialID;
                        }

                        public String getBase_EntryText_TextValue() {
                            return base_EntryText_TextValue;
                        }

                        public void setBase_EntryText_TextValue(String base_EntryText_TextValue) {
                            this.base_EntryText_TextValue = base_EntryText_TextValue;
                        }

                        /**
                         * Returns the raw int; the class attaches no meaning to its values, so
                         * setIsSelect accepts 0, 1 or any other int unchanged.
                         */
                        public int getIsSelect() {
                            return isSelect;
                        }

                        public void setIsSelect(int isSelect) {
                            this.isSelect = isSelect;
                        }
                    }
                }
            }
        }
    }
}
