/*
 * Holds a server reply describing supplementary examination results as counts: an outer envelope
 * with status, success flag and message, and a nested ResponseDTO carrying two plain counts plus
 * two lists of per-type count entries. Field names and nesting mirror the sample JSON in the
 * Javadoc blocks. The outer object, ResponseDTO and its two entry classes form one tree that is
 * read top-down: envelope, then response, then each list item. Every field is a reference type, so
 * any key missing from the data leaves its field null, and each getter then returns null rather
 * than a default.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

public class SupplementaryExaminationBean {

    /**
     * status : 0
     * success : true
     * msg : string
     * msgDev : {}
     * response : {"testTypesCount":[{"testTypeName":"string","testTypeCount":0,"testReportID":"string"}],"positionImageTypeCount":0,"ecgReportCount":0,"ultrasonicReportTypesCount":[{"ultrasonicReportTypeName":"string","ultrasonicReportType":0,"ultrasonicReportTypeCount":0,"ultrasonicReportType_Positions":"string"}]}
     * token : {}
     * openid : {}
     */

    private Integer status;
    private Boolean success;
    private String msg;
    /**
     * msgDev, token and openid are declared as Object because the sample shows them as empty JSON
     * objects, so callers must check the runtime type before casting any of them.
     */
    private Object msgDev;
    /**
     * Null when the reply has no response object, so check it before a chained call such as
     * getResponse().getEcgReportCount().
     */
    private ResponseDTO response;
    private Object token;
    private Object openid;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Boolean rather than boolean, so a reply without the key yields null, and writing if
     * (getSuccess()) then unboxes null and throws NullPointerException.
     */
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

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getOpenid() {
        return openid;
    }

    public void setOpenid(Object openid) {
        this.openid = openid;
    }

    /**
     * Body of the reply: two single counts sit beside two lists, and each list entry carries its
     * own count. The number of entries and the count inside an entry are separate figures: a list
     * with two entries whose testTypeCount values are 3 and 1 has size 2, while the counts add up
     * to 4.
     */
    public static class ResponseDTO {
        /**
         * testTypesCount : [{"testTypeName":"string","testTypeCount":0,"testReportID":"string"}]
         * positionImageTypeCount : 0
         * ecgReportCount : 0
         * ultrasonicReportTypesCount : [{"ultrasonicReportTypeName":"string","ultrasonicReportType":0,"ultrasonicReportTypeCount":0,"ultrasonicReportType_Positions":"string"}]
         */

        private Integer positionImageTypeCount;
        private Integer ecgReportCount;
        /**
         * testTypesCount and ultrasonicReportTypesCount stay null, not empty, when their key is
         * absent, and iterating either without a null check throws NullPointerException.
         */
        private List<TestTypesCountDTO> testTypesCount;
        private List<UltrasonicReportTypesCountDTO> ultrasonicReportTypesCount;

        public Integer getPositionImageTypeCount() {
            return positionImageTypeCount;
        }

        public void setPositionImageTypeCount(Integer positionImageTypeCount) {
            this.positionImageTypeCount = positionImageTypeCount;
        }

        public List<TestTypesCountDTO> getTestTypesCount() {
            return testTypesCount;
        }

        public void setTestTypesCount(List<TestTypesCountDTO> testTypesCount) {
            this.testTypesCount = testTypesCount;
        }

        public Integer getEcgReportCount() {
            return ecgReportCount;
        }

        public void setEcgReportCount(Integer ecgReportCount) {
            this.ecgReportCount = ecgReportCount;
        }

        public List<UltrasonicReportTypesCountDTO> getUltrasonicReportTypesCount() {
            return ultrasonicReportTypesCount;
        }

        public void setUltrasonicReportTypesCount(List<UltrasonicReportTypesCountDTO> ultrasonicReportTypesCount) {
            this.ultrasonicReportTypesCount = ultrasonicReportTypesCount;
        }

        /**
         * One entry of testTypesCount: a type name, how many of that type there are, and a report
         * identifier kept as a string.
         */
        public static class TestTypesCountDTO {
            /**
             * testTypeName : string
             * testTypeCount : 0
             * testReportID : string
             */

            private String testTypeName;
            private Integer testTypeCount;
            private String testReportID;

            public String getTestReportID() {
                return testReportID;
            }

            public void setTestReportID(String testReportID) {
                this.testReportID = testReportID;
            }

            public String getTestTypeName() {
                return testTypeName;
            }

            public void setTestTypeName(String testTypeName) {
                this.testTypeName = testTypeName;
            }

            public Integer getTestTypeCount() {
                return testTypeCount;
            }

            public void setTestTypeCount(Integer testTypeCount) {
                this.testTypeCount = testTypeCount;
            }
        }

        /**
         * One entry of ultrasonicReportTypesCount, carrying both a numeric type and its name plus
         * a positions value held as one string rather than a list; this class does no splitting of
         * that string.
         */
        public static class UltrasonicReportTypesCountDTO {
            /**
             * ultrasonicReportTypeName : string
             * ultrasonicReportType : 0
             * ultrasonicReportTypeCount : 0
             * ultrasonicReportType_Positions : string
             */

            private String ultrasonicReportTypeName;
            private Integer ultrasonicReportType;
            private Integer ultrasonicReportTypeCount;
            /**
             * The underscore in ultrasonicReportType_Positions matches the key in the sample JSON,
             * so under field-name-based mapping renaming the field changes which key it binds to.
             */
            private String ultrasonicReportType_Positions;

            public Integer getUltrasonicReportType() {
                return ultrasonicReportType;
            }

            public void setUltrasonicReportType(Integer ultrasonicReportType) {
                this.ultrasonicReportType = ultrasonicReportType;
            }

            public String getUltrasonicReportTypeName() {
                return ultrasonicReportTypeName;
            }

            public void setUltrasonicReportTypeName(String ultrasonicReportTypeName) {
                this.ultrasonicReportTypeName = ultrasonicReportTypeName;
            }

            public Integer getUltrasonicReportTypeCount() {
                return ultrasonicReportTypeCount;
            }

            public void setUltrasonicReportTypeCount(Integer ultrasonicReportTypeCount) {
                this.ultrasonicReportTypeCount = ultrasonicReportTypeCount;
            }

            public String getUltrasonicReportType_Positions() {
                return ultrasonicReportType_Positions;
            }

            public void setUltrasonicReportType_Positions(String ultrasonicReportType_Positions) {
                this.ultrasonicReportType_Positions = ultrasonicReportType_Positions;
            }
        }
    }
}
