/*
 * Holds one page of a paged list: data.total counts all records, while records holds only the
 * current page's entries. Comparing a running count of loaded records with total tells a caller
 * whether more pages remain. For example, a total of 25 at 10 per page needs 3 pages.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 文章列表 (分页)
 */
public class Newspaper2Bean {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * An int, so an unset total reads 0, which looks like an empty result. A page that has
         * records but a total of 0 means total was never set.
         */
        private int total;
        /**
         * Holds the current page only, so its size can be below total. It is null until set.
         */
        private List<RecordsDTO> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public static class RecordsDTO {

            private String id;
            private String title;
            private String author;
            private String coverUrl;
            /**
             * coverUrl and videoUrl are separate fields. Either may be null, and nothing here
             * checks that a value is a well-formed URL.
             */
            private String videoUrl;
            /**
             * A plain string that is not parsed here.
             */
            private String publishTime;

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

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
        }
    }
}
