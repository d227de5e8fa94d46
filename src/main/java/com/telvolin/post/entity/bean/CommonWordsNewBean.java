/*
 * Holds a three-level tree of plain data: an entry with an ID and name owns a list of detail
 * records, and each detail record owns a list of text entries. No method computes anything; each
 * accessor reads or writes one field, and the setters keep the caller's list reference, so later
 * changes to that list show through the getters. Every field starts null except isSelect, which
 * starts at 0.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * Top of the tree; entryDetailList stays null until set, so code that iterates it must check for
 * null first.
 */
public class CommonWordsNewBean {

    private String entryID;
    private String entryName;
    private List<EntryDetailListDTO> entryDetailList;

    public List<EntryDetailListDTO> getEntryDetailList() {
        return entryDetailList;
    }

    public void setEntryDetailList(List<EntryDetailListDTO> entryDetailList) {
        this.entryDetailList = entryDetailList;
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
     * Static nested, so detail records can be created without an enclosing CommonWordsNewBean
     * instance. Every value is kept as a String with no parsing or validation, so a reader that
     * needs a number from any of them must convert it itself.
     */
    public static class EntryDetailListDTO {

        private String warning_Type;
        private String warning_UpValue;
        private String warning_UpWarningEntry;

        private String entryValue_Type;
        private String entryDetailValue;
        private String entryDetailName;
        private String entryDetailUnit;
        private String entryDetailRepetitionLaw;
        private String entryDetailID;
        /**
         * Null until set; each detail holds its own list reference, and nothing here stops two
         * details from being given the same list object.
         */
        private List<EntryTextListDTO> entryTextList;

        /**
         * Accessor names keep the underscore, so JavaBeans introspection reports the property as
         * warning_Type, the same as the field name.
         */
        public String getWarning_Type() {
            return warning_Type;
        }

        public void setWarning_Type(String warning_Type) {
            this.warning_Type = warning_Type;
        }

        public String getWarning_UpValue() {
            return warning_UpValue;
        }

        public void setWarning_UpValue(String warning_UpValue) {
            this.warning_UpValue = warning_UpValue;
        }

        public String getWarning_UpWarningEntry() {
            return warning_UpWarningEntry;
        }

        public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
            this.warning_UpWarningEntry = warning_UpWarningEntry;
        }

        public String getEntryValue_Type() {
            return entryValue_Type;
        }

        public void setEntryValue_Type(String entryValue_Type) {
            this.entryValue_Type = entryValue_Type;
        }

        public String getEntryDetailValue() {
            return entryDetailValue;
        }

        public void setEntryDetailValue(String entryDetailValue) {
            this.entryDetailValue = entryDetailValue;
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

        public List<EntryTextListDTO> getEntryTextList() {
            return entryTextList;
        }

        public void setEntryTextList(List<EntryTextListDTO> entryTextList) {
            this.entryTextList = entryTextList;
        }

        /**
         * Leaf of the tree, static so it can be built on its own. base_EntryText_DetialID is an
         * ordinary String with no reference back to the enclosing detail record, so keeping it
         * equal to that record's entryDetailID is left to the code that fills both.
         */
        public static class EntryTextListDTO {

            private String base_EntryText_DetialID;
            private String base_EntryText_TextValue;
            private String base_EntryText_ID;

            /**
             * Primitive int, so an unset value reads as 0 rather than null and absence cannot be
             * told apart from 0; the class gives no meaning to particular values.
             */
            private int isSelect;

            /**
             * A getter named getIsSelect on an int is seen by JavaBeans introspection as a
             * property named isSelect, not select.
             */
            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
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

            public String getBase_EntryText_ID() {
                return base_EntryText_ID;
            }

            public void setBase_EntryText_ID(String base_EntryText_ID) {
                this.base_EntryText_ID = base_EntryText_ID;
            }
        }
    }
}
