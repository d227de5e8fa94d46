/*
 * Holds response, which in turn holds entrylist, a list of entries that each pair an entryID
 * string with an entryName string.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 监测项目
 */
public class GetEntryBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * entrylist stays null until set, and nothing substitutes an empty list.
         */
        private List<EntrylistDTO> entrylist;

        public List<EntrylistDTO> getEntrylist() {
            return entrylist;
        }

        public void setEntrylist(List<EntrylistDTO> entrylist) {
            this.entrylist = entrylist;
        }

        public static class EntrylistDTO {

            /**
             * entryID is a String, not a number, so sorting by it orders text: "10" comes before
             * "9" because the first characters are compared.
             */
            private String entryID;
            private String entryName;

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
        }
    }
}
