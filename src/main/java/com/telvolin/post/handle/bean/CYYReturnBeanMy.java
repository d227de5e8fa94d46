/*
 * Holds one case record: a caseid and token plus three lists of entry DTOs annotated for Gson. The
 * @SerializedName annotations bind capitalized JSON keys such as "TitleId" and "Value" to
 * lower-case fields, while unannotated fields bind by their exact Java name. Two lists (部位症状,
 * 主观感受) hold titled groups whose Contents items each carry a Message, and 体征数值 holds flat entries
 * with their own value, unit and Message. Each level declares its own nested MessageDTO, so the
 * three MessageDTO types share field names but are distinct types. All objects are mutable holders
 * with no validation, and getters hand back the stored references.
 */
package com.telvolin.post.handle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The three list fields have Chinese names, but their accessors are getBWZZ, getZGMS and getTGJC;
 * Gson reads and writes fields, so the JSON keys follow the Chinese field names, not the accessor
 * names.
 */
public class CYYReturnBeanMy {

    /**
     * It has no annotation, so under Gson's default naming the JSON key is exactly "caseid"; it
     * stays null until set.
     */
    private String caseid;
    /**
     * It is bound the same way to the key "token", and nothing here checks its content.
     */
    private String token;

    private List<BWZZDTO> 部位症状;
    /**
     * The same binding rule applies as for 部位症状: the key is the Chinese identifier itself.
     */
    private List<ZGMSDTO> 主观感受;
    /**
     * It holds TGJCDTO entries, each with one value and unit rather than a Contents list.
     */
    private List<TGJCDTO> 体征数值;


    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean; it
     * is null when nothing was set.
     */
    public List<BWZZDTO> getBWZZ() {
        return 部位症状;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getBWZZ.
     */
    public void setBWZZ(List<BWZZDTO> 部位症状) {
        this.部位症状 = 部位症状;
    }

    /**
     * Returns the live 主观感受 list or null, the same way getBWZZ does.
     */
    public List<ZGMSDTO> getZGMS() {
        return 主观感受;
    }

    public void setZGMS(List<ZGMSDTO> 主观感受) {
        this.主观感受 = 主观感受;
    }

    /**
     * Returns the live 体征数值 list or null, so code that iterates it must guard against null.
     */
    public List<TGJCDTO> getTGJC() {
        return 体征数值;
    }

    public void setTGJC(List<TGJCDTO> 体征数值) {
        this.体征数值 = 体征数值;
    }

    public String getCaseid() {
        return caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * An entry with its own Value, Unit and one Message, and no Contents list; the unannotated
     * fields usualid, isSelect and id bind to keys spelled exactly like the field.
     */
    public static class TGJCDTO {
        /**
         * Maps the capitalized JSON key "TitleId" to this lower-case field; without the annotation
         * Gson would look for "titleId" instead.
         */
        @SerializedName("TitleId")
        private String titleId;
        @SerializedName("Title")
        private String title;
        /**
         * A boxed Boolean, so it is null when the key is absent, and unboxing it in an if or a
         * boolean assignment would then throw NullPointerException.
         */
        @SerializedName("IsOne")
        private Boolean isOne;
        /**
         * Kept as text even when it holds a number, so callers must parse it themselves and handle
         * text that is not numeric.
         */
        @SerializedName("Value")
        private String value;
        /**
         * Unannotated, so it binds to the key "usualid" spelled in exactly this case.
         */
        private String usualid;
        @SerializedName("Unit")
        private String unit;
        /**
         * Boxed like isOne and null until set; its JSON key is "isSelect", not "IsSelect".
         */
        private Boolean isSelect;
        private String id;
        /**
         * This entry's own MessageDTO, read from the "Message" key; it is null if the key is
         * missing.
         */
        @SerializedName("Message")
        private MessageDTO message;

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsualid() {
            return usualid;
        }

        public void setUsualid(String usualid) {
            this.usualid = usualid;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * May return null, so test it with Boolean.TRUE.equals(...) rather than unboxing it.
         */
        public Boolean getIsSelect() {
            return isSelect;
        }

        /**
         * Stores the boxed value as given, null included, even though the parameter is named
         * select.
         */
        public void setIsSelect(Boolean select) {
            isSelect = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public MessageDTO getMessage() {
            return message;
        }

        public void setMessage(MessageDTO message) {
            this.message = message;
        }

        /**
         * Can be null like getIsSelect; a missing "IsOne" key yields null.
         */
        public Boolean getIsOne() {
            return isOne;
        }

        public void setIsOne(Boolean isOne) {
            this.isOne = isOne;
        }

        /**
         * Detail for one entry. Every field binds by its exact Java name, underscores and capitals
         * included (for example "warning_UpValue"), so renaming a field silently stops it being
         * filled.
         */
        public static class MessageDTO {
            private String warning_UpValue;
            /**
             * Declared as Object, so it holds whatever Gson builds for the JSON value: a String
             * for text, a Double for a number, a map for an object. Callers must check the type
             * before casting.
             */
            private Object warning_Type;
            private String warning_ContrastValue;
            private String entryDetailUnit;
            private String entryDetailRepetitionLaw;
            private String warning_UpWarningEntry;
            private String warning_DownValue;
            private String warning_DownWarningEntry;
            private String entryDetailName;
            private String entryValue_Type;
            private String warning_ContrastType;
            private String entryDetailID;
            /**
             * The element type is unspecified, so Gson fills this with generic values (maps for
             * JSON objects) rather than EntryTextListDTO, unlike the other two MessageDTO types.
             */
            private List<?> entryTextList;

            public String getWarning_UpWarningEntry() {
                return warning_UpWarningEntry;
            }

            public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
                this.warning_UpWarningEntry = warning_UpWarningEntry;
            }

            public String getEntryDetailName() {
                return entryDetailName;
            }

            public void setEntryDetailName(String entryDetailName) {
                this.entryDetailName = entryDetailName;
            }

            /**
             * Callers get a List<?> and must inspect or cast each element; it is null when the key
             * is absent.
             */
            public List<?> getEntryTextList() {
                return entryTextList;
            }

            public void setEntryTextList(List<?> entryTextList) {
                this.entryTextList = entryTextList;
            }

            public String getWarning_ContrastValue() {
                return warning_ContrastValue;
            }

            public void setWarning_ContrastValue(String warning_ContrastValue) {
                this.warning_ContrastValue = warning_ContrastValue;
            }

            public String getWarning_UpValue() {
                return warning_UpValue;
            }

            public void setWarning_UpValue(String warning_UpValue) {
                this.warning_UpValue = warning_UpValue;
            }

            public String getWarning_DownWarningEntry() {
                return warning_DownWarningEntry;
            }

            public void setWarning_DownWarningEntry(String warning_DownWarningEntry) {
                this.warning_DownWarningEntry = warning_DownWarningEntry;
            }

            public String getWarning_ContrastType() {
                return warning_ContrastType;
            }

            public void setWarning_ContrastType(String warning_ContrastType) {
                this.warning_ContrastType = warning_ContrastType;
            }

            /**
             * Returns the raw Object described at the field, so casting it straight to String
             * fails when the JSON held a number.
             */
            public Object getWarning_Type() {
                return warning_Type;
            }

            public void setWarning_Type(Object warning_Type) {
                this.warning_Type = warning_Type;
            }

            public String getEntryDetailUnit() {
                return entryDetailUnit;
            }

            public void setEntryDetailUnit(String entryDetailUnit) {
                this.entryDetailUnit = entryDetailUnit;
            }

            public String getWarning_DownValue() {
                return warning_DownValue;
            }

            public void setWarning_DownValue(String warning_DownValue) {
                this.warning_DownValue = warning_DownValue;
            }

            public String getEntryDetailRepetitionLaw() {
                return entryDetailRepetitionLaw;
            }

            public void setEntryDetailRepetitionLaw(String entryDetailRepetitionLaw) {
                this.entryDetailRepetitionLaw = entryDetailRepetitionLaw;
            }

            public String getEntryDetailID() {
                return entryDetailID;
            }

            public void setEntryDetailID(String entryDetailID) {
                this.entryDetailID = entryDetailID;
            }

            public String getEntryValue_Type() {
                return entryValue_Type;
            }

            public void setEntryValue_Type(String entryValue_Type) {
                this.entryValue_Type = entryValue_Type;
            }



        }
    }

    /**
     * A titled group whose choices sit in Contents; id is unannotated and binds to the key "id",
     * while the other fields use capitalized keys.
     */
    public static class ZGMSDTO {
        @SerializedName("TitleId")
        private String titleId;
        @SerializedName("Title")
        private String title;
        /**
         * Each element is a ZGMSDTO.ContentsDTO, a different class from BWZZDTO.ContentsDTO
         * despite the same simple name, so imports and casts must name the outer class.
         */
        @SerializedName("Contents")
        private List<ContentsDTO> contents;
        @SerializedName("IsOne")
        private Boolean isOne;
        /**
         * Follows the same key rule as id elsewhere and is null until set.
         */
        private String id;

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the live list, or null when "Contents" was absent, so iterate only after a null
         * check.
         */
        public List<ContentsDTO> getContents() {
            return contents;
        }

        public void setContents(List<ContentsDTO> contents) {
            this.contents = contents;
        }

        public Boolean getIsOne() {
            return isOne;
        }

        public void setIsOne(Boolean isOne) {
            this.isOne = isOne;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * One choice within the group, with a Value text, a boxed isSelect flag and its own
         * MessageDTO.
         */
        public static class ContentsDTO {
            /**
             * It is null rather than false when the JSON lacks "isSelect", so test it with
             * Boolean.TRUE.equals.
             */
            private Boolean isSelect;
            private String id;
            /**
             * Uses the capitalized "Value" key, as the group uses TitleId.
             */
            @SerializedName("Value")
            private String value;
            @SerializedName("Message")
            private MessageDTO message;


            public Boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(Boolean select) {
                isSelect = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public MessageDTO getMessage() {
                return message;
            }

            public void setMessage(MessageDTO message) {
                this.message = message;
            }

            /**
             * Has the same field set as TGJCDTO.MessageDTO, but entryTextList here is typed, so
             * its items become EntryTextListDTO objects.
             */
            public static class MessageDTO {
                private String warning_UpValue;
                /**
                 * Again an Object, so its runtime type depends on the kind of JSON value, just as
                 * in TGJCDTO.MessageDTO.
                 */
                private Object warning_Type;
                private String warning_ContrastValue;
                private String entryDetailUnit;
                private String entryDetailRepetitionLaw;
                private String warning_UpWarningEntry;
                private String warning_DownValue;
                private String warning_DownWarningEntry;
                private String entryDetailName;
                private String entryValue_Type;
                private String warning_ContrastType;
                private String entryDetailID;
                /**
                 * Items parse into EntryTextListDTO because the element type is given; the list is
                 * null when absent.
                 */
                private List<EntryTextListDTO> entryTextList;

                public String getWarning_UpWarningEntry() {
                    return warning_UpWarningEntry;
                }

                public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
                    this.warning_UpWarningEntry = warning_UpWarningEntry;
                }

                public String getEntryDetailName() {
                    return entryDetailName;
                }

                public void setEntryDetailName(String entryDetailName) {
                    this.entryDetailName = entryDetailName;
                }

                /**
                 * Returns the typed list by reference, so modifying it modifies this message.
                 */
                public List<EntryTextListDTO> getEntryTextList() {
                    return entryTextList;
                }

                public void setEntryTextList(List<EntryTextListDTO> entryTextList) {
                    this.entryTextList = entryTextList;
                }

                public String getWarning_ContrastValue() {
                    return warning_ContrastValue;
                }

                public void setWarning_ContrastValue(String warning_ContrastValue) {
                    this.warning_ContrastValue = warning_ContrastValue;
                }

                public String getWarning_UpValue() {
                    return warning_UpValue;
                }

                public void setWarning_UpValue(String warning_UpValue) {
                    this.warning_UpValue = warning_UpValue;
                }

                public String getWarning_DownWarningEntry() {
                    return warning_DownWarningEntry;
                }

                public void setWarning_DownWarningEntry(String warning_DownWarningEntry) {
                    this.warning_DownWarningEntry = warning_DownWarningEntry;
                }

                public String getWarning_ContrastType() {
                    return warning_ContrastType;
                }

                public void setWarning_ContrastType(String warning_ContrastType) {
                    this.warning_ContrastType = warning_ContrastType;
                }

                public Object getWarning_Type() {
                    return warning_Type;
                }

                public void setWarning_Type(Object warning_Type) {
                    this.warning_Type = warning_Type;
                }

                public String getEntryDetailUnit() {
                    return entryDetailUnit;
                }

                public void setEntryDetailUnit(String entryDetailUnit) {
                    this.entryDetailUnit = entryDetailUnit;
                }

                public String getWarning_DownValue() {
                    return warning_DownValue;
                }

                public void setWarning_DownValue(String warning_DownValue) {
                    this.warning_DownValue = warning_DownValue;
                }

                public String getEntryDetailRepetitionLaw() {
                    return entryDetailRepetitionLaw;
                }

                public void setEntryDetailRepetitionLaw(String entryDetailRepetitionLaw) {
                    this.entryDetailRepetitionLaw = entryDetailRepetitionLaw;
                }

                public String getEntryDetailID() {
                    return entryDetailID;
                }

                public void setEntryDetailID(String entryDetailID) {
                    this.entryDetailID = entryDetailID;
                }

                public String getEntryValue_Type() {
                    return entryValue_Type;
                }

                public void setEntryValue_Type(String entryValue_Type) {
                    this.entryValue_Type = entryValue_Type;
                }

                /**
                 * One text option; its three field names, spelling included, are the JSON keys, so
                 * they must stay exactly as written.
                 */
                public static class EntryTextListDTO {
                    private String base_EntryText_DetialID;
                    private String base_EntryText_TextValue;
                    private String base_EntryText_ID;

                    /**
                     * Returns null until set, because no field in this class has a default.
                     */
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

                    public String getBase_EntryText_ID() {
                        return base_EntryText_ID;
                    }

                    public void setBase_EntryText_ID(String base_EntryText_ID) {
                        this.base_EntryText_ID = base_EntryText_ID;
                    }
                }
            }
        }
    }

    /**
     * Unlike ZGMSDTO, title and id start as empty strings, so a parsed group missing those keys
     * reads "" instead of null; titleId, isOne and contents have no default and stay null.
     */
    public static class BWZZDTO {
        @SerializedName("TitleId")
        private String titleId;
        @SerializedName("IsOne")
        private Boolean isOne;
        /**
         * Gson creates the object through its no-argument constructor, which runs this
         * initializer, so "" remains only when the "Title" key is absent.
         */
        @SerializedName("Title")
        private String title="";
        @SerializedName("Contents")
        private List<ContentsDTO> contents;
        /**
         * Unannotated and bound to the key "id"; it defaults to "" for the same reason as title.
         */
        private String id="";

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public Boolean getIsOne() {
            return isOne;
        }

        public void setIsOne(Boolean isOne) {
            this.isOne = isOne;
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Can still return null, since contents has no default.
         */
        public List<ContentsDTO> getContents() {
            return contents;
        }

        public void setContents(List<ContentsDTO> contents) {
            this.contents = contents;
        }

        /**
         * A choice item whose id and value default to ""; isSelect and message have no default.
         */
        public static class ContentsDTO {
            private String id="";
            @SerializedName("Value")
            private String value="";
            /**
             * Has no default, so it is null when absent, while id and value beside it default to
             * "".
             */
            private Boolean isSelect;
            /**
             * Read from the "Message" key; it is null if the key is missing, so check getMessage()
             * for null before reading its fields.
             */
            @SerializedName("Message")
            private MessageDTO message;


            public MessageDTO getMessage() {
                return message;
            }

            public void setMessage(MessageDTO message) {
                this.message = message;
            }

            public Boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(Boolean select) {
                isSelect = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Differs from the other two MessageDTO types: every scalar field, warning_Type
             * included, is a String defaulting to "", so a key absent from the JSON reads as ""
             * rather than null.
             */
            public static class MessageDTO {
                private String warning_UpValue="";
                /**
                 * A String here, not Object, so a numeric JSON value for this key is read as its
                 * text form rather than as a Double.
                 */
                private String warning_Type="";
                private String warning_ContrastValue="";
                private String entryDetailUnit="";
                private String entryDetailRepetitionLaw="";
                private String warning_UpWarningEntry="";
                private String warning_DownValue="";
                private String warning_DownWarningEntry="";
                private String entryDetailName="";
                private String entryValue_Type="";
                private String warning_ContrastType="";
                private String entryDetailID="";
                /**
                 * The only field in this class with no default; it is null when "entryTextList" is
                 * missing.
                 */
                private List<EntryTextListDTO> entryTextList;

                public String getWarning_UpValue() {
                    return warning_UpValue;
                }

                public void setWarning_UpValue(String warning_UpValue) {
                    this.warning_UpValue = warning_UpValue;
                }

                /**
                 * Returns a String, unlike the Object getters of the other MessageDTO types, so
                 * code shared across the three cannot treat this field alike.
                 */
                public String getWarning_Type() {
                    return warning_Type;
                }

                public void setWarning_Type(String warning_Type) {
                    this.warning_Type = warning_Type;
                }

                public String getWarning_ContrastValue() {
                    return warning_ContrastValue;
                }

                public void setWarning_ContrastValue(String warning_ContrastValue) {
                    this.warning_ContrastValue = warning_ContrastValue;
                }

                public String getEntryDetailUnit() {
                    return entryDetailUnit;
                }

                public void setEntryDetailUnit(String entryDetailUnit) {
                    this.entryDetailUnit = entryDetailUnit;
                }

                public String getEntryDetailRepetitionLaw() {
                    return entryDetailRepetitionLaw;
                }

                public void setEntryDetailRepetitionLaw(String entryDetailRepetitionLaw) {
                    this.entryDetailRepetitionLaw = entryDetailRepetitionLaw;
                }

                public String getWarning_UpWarningEntry() {
                    return warning_UpWarningEntry;
                }

                public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
                    this.warning_UpWarningEntry = warning_UpWarningEntry;
                }

                public String getWarning_DownValue() {
                    return warning_DownValue;
                }

                public void setWarning_DownValue(String warning_DownValue) {
                    this.warning_DownValue = warning_DownValue;
                }

                /**
                 * Check for null before iterating, since this list is the only field here without
                 * a default.
                 */
                public List<EntryTextListDTO> getEntryTextList() {
                    return entryTextList;
                }

                public void setEntryTextList(List<EntryTextListDTO> entryTextList) {
                    this.entryTextList = entryTextList;
                }

                public String getWarning_DownWarningEntry() {
                    return warning_DownWarningEntry;
                }

                public void setWarning_DownWarningEntry(String warning_DownWarningEntry) {
                    this.warning_DownWarningEntry = warning_DownWarningEntry;
                }

                public String getEntryDetailName() {
                    return entryDetailName;
                }

                public void setEntryDetailName(String entryDetailName) {
                    this.entryDetailName = entryDetailName;
                }

                public String getEntryValue_Type() {
                    return entryValue_Type;
                }

                public void setEntryValue_Type(String entryValue_Type) {
                    this.entryValue_Type = entryValue_Type;
                }

                public String getWarning_ContrastType() {
                    return warning_ContrastType;
                }

                public void setWarning_ContrastType(String warning_ContrastType) {
                    this.warning_ContrastType = warning_ContrastType;
                }

                public String getEntryDetailID() {
                    return entryDetailID;
                }

                public void setEntryDetailID(String entryDetailID) {
                    this.entryDetailID = entryDetailID;
                }

                /**
                 * Has the same three keys as ZGMSDTO's EntryTextListDTO, but each defaults to "";
                 * the two classes are distinct, so one cannot be assigned to the other.
                 */
                public static class EntryTextListDTO {
                    private String base_EntryText_TextValue="";
                    private String base_EntryText_ID="";
                    private String base_EntryText_DetialID="";

                    public String getBase_EntryText_TextValue() {
                        return base_EntryText_TextValue;
                    }

                    public void setBase_EntryText_TextValue(String base_EntryText_TextValue) {
                        this.base_EntryText_TextValue = base_EntryText_TextValue;
                    }

                    public String getBase_EntryText_ID() {
                        return base_EntryText_ID;
                    }

                    public void setBase_EntryText_ID(String base_EntryText_ID) {
                        this.base_EntryText_ID = base_EntryText_ID;
                    }

                    /**
                     * Returns "" for an option parsed without this key.
                     */
                    public String getBase_EntryText_DetialID() {
                        return base_EntryText_DetialID;
                    }

                    public void setBase_EntryText_DetialID(String base_EntryText_DetialID) {
                        this.base_EntryText_DetialID = base_EntryText_DetialID;
                    }
                }
            }
        }
    }
}
