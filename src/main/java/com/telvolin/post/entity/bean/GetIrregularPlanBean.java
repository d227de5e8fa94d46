/*
 * Holds response, which holds irregularplanList, a list of plan entries with eleven string fields
 * each: title, type name, doctor id and name, sortCode, a doctor date, a remind time, address,
 * objective, note and content. Values are stored and returned unchanged, so any parsing of the
 * date or time, and any ordering by sortCode, is left to the caller.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 不定期计划
 */
public class GetIrregularPlanBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * The list is null until set, and getIrregularplanList returns the stored reference, so
         * changes made through it show up in this bean.
         */
        private List<IrregularplanListDTO> irregularplanList;

        public List<IrregularplanListDTO> getIrregularplanList() {
            return irregularplanList;
        }

        public void setIrregularplanList(List<IrregularplanListDTO> irregularplanList) {
            this.irregularplanList = irregularplanList;
        }

        /**
         * Static nested entry type; a new instance has every field set to null.
         */
        public static class IrregularplanListDTO {

            private String irregularPlan_Title;
            private String irregularPlan_PlanTypeName;
            /**
             * irregularPlan_DoctorID and irregularPlan_DoctorName are set independently, and
             * nothing here keeps them consistent with each other.
             */
            private String irregularPlan_DoctorID;
            private String irregularPlan_DoctorName;
            /**
             * sortCode is the only field without the irregularPlan_ prefix, so a name-based
             * mapping expects it exactly as written. It is a String, so ordering by it is textual
             * unless parsed first: "10" sorts before "2".
             */
            private String sortCode;
            /**
             * The doctor date and the remind time in the next field are separate strings; nothing
             * checks their format or that the reminder comes before the date.
             */
            private String irregularPlan_SeeDoctorDate;
            private String irregularPlan_RemindTime;
            private String irregularPlan_Address;
            private String irregularPlan_Objective;
            private String irregularPlan_Note;
            private String irregularPlan_Content;

            /**
             * The getter and setter names keep the field's underscore, as in
             * getIrregularPlan_Title, and a bean-style mapper derives property names from these
             * method names.
             */
            public String getIrregularPlan_Title() {
                return irregularPlan_Title;
            }

            public void setIrregularPlan_Title(String irregularPlan_Title) {
                this.irregularPlan_Title = irregularPlan_Title;
            }

            public String getIrregularPlan_PlanTypeName() {
                return irregularPlan_PlanTypeName;
            }

            public void setIrregularPlan_PlanTypeName(String irregularPlan_PlanTypeName) {
                this.irregularPlan_PlanTypeName = irregularPlan_PlanTypeName;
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

            public String getSortCode() {
                return sortCode;
            }

            public void setSortCode(String sortCode) {
                this.sortCode = sortCode;
            }

            public String getIrregularPlan_SeeDoctorDate() {
                return irregularPlan_SeeDoctorDate;
            }

            public void setIrregularPlan_SeeDoctorDate(String irregularPlan_SeeDoctorDate) {
                this.irregularPlan_SeeDoctorDate = irregularPlan_SeeDoctorDate;
            }

            public String getIrregularPlan_RemindTime() {
                return irregularPlan_RemindTime;
            }

            public void setIrregularPlan_RemindTime(String irregularPlan_RemindTime) {
                this.irregularPlan_RemindTime = irregularPlan_RemindTime;
            }

            public String getIrregularPlan_Address() {
                return irregularPlan_Address;
            }

            public void setIrregularPlan_Address(String irregularPlan_Address) {
                this.irregularPlan_Address = irregularPlan_Address;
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

            public String getIrregularPlan_Content() {
                return irregularPlan_Content;
            }

            public void setIrregularPlan_Content(String irregularPlan_Content) {
                this.irregularPlan_Content = irregularPlan_Content;
            }
        }
    }
}
