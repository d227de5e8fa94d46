/*
 * Data holder for the three phrase groups of a custom message, as nested list types. TGJC entries
 * are title, value and unit triples. BWZZ and ZGMS entries each hold a title and a list of
 * choices, and each choice carries a value and a selected flag. BWZZ and ZGMS each declare their
 * own identical ContentsDTO, so the two choice types are separate classes in code.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * 自定义消息里的常用语: 体格检查 (TGJC), 部位症状 (BWZZ), 自感描述 (ZGMS)
 */
public class CYYReturnBean {

    /**
     * The lists stay null until set, so iterating them needs a null check.
     */
    private List<TGJCDTO> TGJC;
    private List<BWZZDTO> BWZZ;
    private List<ZGMSDTO> ZGMS;

    public List<TGJCDTO> getTGJC() {
        return TGJC;
    }

    public void setTGJC(List<TGJCDTO> TGJC) {
        this.TGJC = TGJC;
    }

    public List<BWZZDTO> getBWZZ() {
        return BWZZ;
    }

    public void setBWZZ(List<BWZZDTO> BWZZ) {
        this.BWZZ = BWZZ;
    }

    public List<ZGMSDTO> getZGMS() {
        return ZGMS;
    }

    public void setZGMS(List<ZGMSDTO> ZGMS) {
        this.ZGMS = ZGMS;
    }

    /**
     * Value and unit are separate strings, for example value "36.5" with unit "°C"; nothing here
     * joins or parses them.
     */
    public static class TGJCDTO {

        private String title;
        private String value;
        private String unit;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
    }

    public static class BWZZDTO {

        private String title;
        /**
         * Each choice keeps its own flag, so a group can have none, one or several choices
         * selected; nothing here limits that.
         */
        private List<ContentsDTO> contents;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ContentsDTO> getContents() {
            return contents;
        }

        public void setContents(List<ContentsDTO> contents) {
            this.contents = contents;
        }

        public static class ContentsDTO {

            private String value;
            /**
             * Both the field and the getIsSelect/setIsSelect accessors name the property isSelect.
             * It is false when unset.
             */
            private boolean isSelect;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }

    /**
     * Same shape as BWZZDTO, but its ContentsDTO is a separate class, so choices cannot move
     * between the two lists without copying.
     */
    public static class ZGMSDTO {

        private String title;
        private List<ContentsDTO> contents;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ContentsDTO> getContents() {
            return contents;
        }

        public void setContents(List<ContentsDTO> contents) {
            this.contents = contents;
        }

        public static class ContentsDTO {

            private String value;
            private boolean isSelect;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
