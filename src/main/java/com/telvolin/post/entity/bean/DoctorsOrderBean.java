/*
 * Wraps a list of entries two levels deep, response first and then data, and each entry holds
 * startTime, endTime, content and remark strings. Reading an entry takes
 * getResponse().getData().get(i), and both levels are null until set.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 长期医嘱 (本地 JSON)
 */
public class DoctorsOrderBean {

    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * The list is null until setData runs, and nothing substitutes an empty list, so check it
         * before iterating.
         */
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {

            /**
             * startTime and endTime are plain strings; nothing here parses them or checks that the
             * end comes after the start, so sorting or comparing entries needs parsing first.
             */
            private String startTime;
            private String endTime;
            private String content;
            private String remark;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
