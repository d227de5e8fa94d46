/*
 * Holds a list directly under response, where each entry has an id string and a title string;
 * there is no code or msg around it.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 检验类型列表
 */
public class GetTestTypeBean {

    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * id is a String that is returned exactly as set; no numeric conversion or uniqueness
         * check happens here.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
