/*
 * Holds one parsed reply with readings for high blood, low blood and weight, shaped for Gson to
 * fill by reflection. The outer class is the envelope: status flags, messages, an openid and a
 * token around a single response object. That object's three nested classes each hold one labelled
 * reading as text. The nested classes match JSON keys through their SerializedName annotations.
 * The envelope fields match by plain field name under Gson's default policy, so renaming one of
 * them leaves it null instead of failing the parse. No logic lives here; callers read values
 * through the getters after parsing.
 */
package com.telvolin.post.handle.bean;

import com.google.gson.annotations.SerializedName;

public class NumberWarningBase {

        /**
         * Envelope fields carry no annotation, so under Gson's default policy the JSON must use
         * these exact names, including "openid" in lower case.
         */
        private String openid;
        /**
         * A single object, not a list; a JSON array under "response" makes Gson throw instead of
         * filling this field.
         */
        private ResponseDTO response;
        /**
         * Wrapper types stay null when the key is absent, so unboxing success or status without a
         * null check throws NullPointerException.
         */
        private Boolean success;
        /**
         * Typed as Object, so Gson fills msgDev and token with whatever JSON shape arrives: a
         * String, a Double for any number, a List, a Map, or null.
         */
        private Object msgDev;
        private Integer status;
        private String msg;
        private Object token;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public ResponseDTO getResponse() {
            return response;
        }

        public void setResponse(ResponseDTO response) {
            this.response = response;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public Object getMsgDev() {
            return msgDev;
        }

        public void setMsgDev(Object msgDev) {
            this.msgDev = msgDev;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        /**
         * Keys inside this object start with capitals ("HighBlood", "LowBlood", "Weight"), hence
         * the annotations; only riskWeek is matched by its own name.
         */
        public static class ResponseDTO {

            /**
             * Integer, so a fractional JSON number such as 2.5 makes Gson throw rather than
             * truncate.
             */
            private Integer riskWeek;
            @SerializedName("HighBlood")
            private HighBloodDTO highBlood;
            @SerializedName("LowBlood")
            private LowBloodDTO lowBlood;
            @SerializedName("Weight")
            private WeightDTO weight;

            public Integer getRiskWeek() {
                return riskWeek;
            }

            public void setRiskWeek(Integer riskWeek) {
                this.riskWeek = riskWeek;
            }

            /**
             * Null when the reply omitted "HighBlood", so callers must check before reading its
             * entries.
             */
            public HighBloodDTO getHighBlood() {
                return highBlood;
            }

            public void setHighBlood(HighBloodDTO highBlood) {
                this.highBlood = highBlood;
            }

            public LowBloodDTO getLowBlood() {
                return lowBlood;
            }

            public void setLowBlood(LowBloodDTO lowBlood) {
                this.lowBlood = lowBlood;
            }

            public WeightDTO getWeight() {
                return weight;
            }

            public void setWeight(WeightDTO weight) {
                this.weight = weight;
            }

            /**
             * Each reading keeps its value, unit, state and time as strings exactly as sent, so
             * comparisons or arithmetic need parsing by the caller first; a value such as "140"
             * must go through Integer.parseInt or similar.
             */
            public static class HighBloodDTO {

                @SerializedName("EntryTitle")
                private String entryTitle;
                @SerializedName("EntryName")
                private String entryName;
                @SerializedName("EntryValue")
                private String entryValue;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("EntryState")
                private String entryState;
                @SerializedName("Time")
                private String time;

                public String getEntryTitle() {
                    return entryTitle;
                }

                public void setEntryTitle(String entryTitle) {
                    this.entryTitle = entryTitle;
                }

                public String getEntryName() {
                    return entryName;
                }

                public void setEntryName(String entryName) {
                    this.entryName = entryName;
                }

                /**
                 * Returns the raw text; an empty or non-numeric value passes through untouched.
                 */
                public String getEntryValue() {
                    return entryValue;
                }

                public void setEntryValue(String entryValue) {
                    this.entryValue = entryValue;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getEntryState() {
                    return entryState;
                }

                public void setEntryState(String entryState) {
                    this.entryState = entryState;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            /**
             * No time field here, so a "Time" key under "LowBlood" is skipped by Gson and cannot
             * be read back from this class.
             */
            public static class LowBloodDTO {

                @SerializedName("EntryTitle")
                private String entryTitle;
                @SerializedName("EntryName")
                private String entryName;
                @SerializedName("EntryValue")
                private String entryValue;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("EntryState")
                private String entryState;

                public String getEntryTitle() {
                    return entryTitle;
                }

                public void setEntryTitle(String entryTitle) {
                    this.entryTitle = entryTitle;
                }

                public String getEntryName() {
                    return entryName;
                }

                public void setEntryName(String entryName) {
                    this.entryName = entryName;
                }

                public String getEntryValue() {
                    return entryValue;
                }

                public void setEntryValue(String entryValue) {
                    this.entryValue = entryValue;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getEntryState() {
                    return entryState;
                }

                public void setEntryState(String entryState) {
                    this.entryState = entryState;
                }
            }

            /**
             * Same shape as HighBloodDTO, including Time; the three reading classes share no
             * supertype, so code handling all three must treat each type separately.
             */
            public static class WeightDTO {

                @SerializedName("EntryTitle")
                private String entryTitle;
                @SerializedName("EntryName")
                private String entryName;
                @SerializedName("EntryValue")
                private String entryValue;
                @SerializedName("Unit")
                private String unit;
                @SerializedName("EntryState")
                private String entryState;
                @SerializedName("Time")
                private String time;

                public String getEntryTitle() {
                    return entryTitle;
                }

                public void setEntryTitle(String entryTitle) {
                    this.entryTitle = entryTitle;
                }

                public String getEntryName() {
                    return entryName;
                }

                public void setEntryName(String entryName) {
                    this.entryName = entryName;
                }

                public String getEntryValue() {
                    return entryValue;
                }

                public void setEntryValue(String entryValue) {
                    this.entryValue = entryValue;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getEntryState() {
                    return entryState;
                }

                public void setEntryState(String entryState) {
                    this.entryState = entryState;
                }

                /**
                 * Null when the reply had no "Time" key under "Weight".
                 */
                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
