/*
 * Maps a list of body positions under the response key, each with an id and a position label.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 彩超部位列表
 */
public class ColorDopplerBean {

    /**
     * Null when response is missing; otherwise the entries keep the JSON array's order.
     */
    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String id;
        private String position;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
