/*
 * Wraps a list of entries, each holding two strings, a disease name and a doctor nick name, behind
 * plain accessors.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 病例 (本地 JSON)
 */
public class ObtainCasesBean {

    /**
     * The list is returned as stored and is null until set, so iterate only after a null check.
     */
    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private String diseaseName;
        private String doctorNickName;

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public String getDoctorNickName() {
            return doctorNickName;
        }

        public void setDoctorNickName(String doctorNickName) {
            this.doctorNickName = doctorNickName;
        }
    }
}
