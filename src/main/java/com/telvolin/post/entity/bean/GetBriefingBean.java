/*
 * Holds a list directly under response, where each entry has a creation date string and a contents
 * string; there is no code or msg around it.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 每日上传简报
 */
public class GetBriefingBean {

    private List<ResponseDTO> response;

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * The getters and setters keep the underscores of the field names, as in
         * getDailyUpload_Briefing_CreateDate, so a name-based mapping expects these keys exactly
         * as written; the date stays text and is never parsed here.
         */
        private String dailyUpload_Briefing_CreateDate;
        private String dailyUpload_Briefing_Contents;

        public String getDailyUpload_Briefing_CreateDate() {
            return dailyUpload_Briefing_CreateDate;
        }

        public void setDailyUpload_Briefing_CreateDate(String dailyUpload_Briefing_CreateDate) {
            this.dailyUpload_Briefing_CreateDate = dailyUpload_Briefing_CreateDate;
        }

        public String getDailyUpload_Briefing_Contents() {
            return dailyUpload_Briefing_Contents;
        }

        public void setDailyUpload_Briefing_Contents(String dailyUpload_Briefing_Contents) {
            this.dailyUpload_Briefing_Contents = dailyUpload_Briefing_Contents;
        }
    }
}
