/*
 * Carries a four-level tree under one result. data holds a list of modules, each module a list of
 * organizations, each organization a list of events, and each event a list of reservations. Every
 * level is a static nested class, and each list field is null until set, so a walk from data down
 * to reservationCode must check every level. A reservation carries no link back up, so a caller
 * that needs its organization or event must keep them while descending.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 医疗码: 模块 - 机构 - 活动 - 预约
 */
public class MedicalCodeBean {

    private int code;
    private String msg;
    /**
     * Null until set. The tree is reachable only through getData().getModelBeanList().
     */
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
         * Top level of the tree. Null and an empty list both mean no modules, but only null makes
         * iteration throw.
         */
        private List<ModelBeanListDTO> modelBeanList;

        /**
         * Returns the stored list itself, not a copy, so adding to the result changes this bean.
         */
        public List<ModelBeanListDTO> getModelBeanList() {
            return modelBeanList;
        }

        public void setModelBeanList(List<ModelBeanListDTO> modelBeanList) {
            this.modelBeanList = modelBeanList;
        }

        public static class ModelBeanListDTO {

            /**
             * Modules have only a name and no id, so two modules with the same name cannot be told
             * apart here.
             */
            private String medicalModelName;
            private List<OrganizationsListDTO> organizationsList;

            public String getMedicalModelName() {
                return medicalModelName;
            }

            public void setMedicalModelName(String medicalModelName) {
                this.medicalModelName = medicalModelName;
            }

            public List<OrganizationsListDTO> getOrganizationsList() {
                return organizationsList;
            }

            public void setOrganizationsList(List<OrganizationsListDTO> organizationsList) {
                this.organizationsList = organizationsList;
            }

            /**
             * Second level: organizationsId and fullName describe the organization, and eventsList
             * holds its events.
             */
            public static class OrganizationsListDTO {

                private String organizationsId;
                private String fullName;
                private List<EventsListDTO> eventsList;

                public String getOrganizationsId() {
                    return organizationsId;
                }

                public void setOrganizationsId(String organizationsId) {
                    this.organizationsId = organizationsId;
                }

                public String getFullName() {
                    return fullName;
                }

                public void setFullName(String fullName) {
                    this.fullName = fullName;
                }

                public List<EventsListDTO> getEventsList() {
                    return eventsList;
                }

                public void setEventsList(List<EventsListDTO> eventsList) {
                    this.eventsList = eventsList;
                }

                /**
                 * Third level: an event holds only its id and its reservations, with no name.
                 */
                public static class EventsListDTO {

                    private String organizationEventsId;
                    private List<ReservationListDTO> reservationList;

                    public String getOrganizationEventsId() {
                        return organizationEventsId;
                    }

                    public void setOrganizationEventsId(String organizationEventsId) {
                        this.organizationEventsId = organizationEventsId;
                    }

                    public List<ReservationListDTO> getReservationList() {
                        return reservationList;
                    }

                    public void setReservationList(List<ReservationListDTO> reservationList) {
                        this.reservationList = reservationList;
                    }

                    /**
                     * Leaf level. Every field, date and time included, is a String, so sorting
                     * compares text, not time. For example, "10:00" sorts before "9:30".
                     */
                    public static class ReservationListDTO {

                        private String reservationId;
                        private String reservationCode;
                        /**
                         * Date and time are separate strings. Combining them into one moment is
                         * left to the caller.
                         */
                        private String reservationDate;
                        private String reservationTime;

                        public String getReservationId() {
                            return reservationId;
                        }

                        public void setReservationId(String reservationId) {
                            this.reservationId = reservationId;
                        }

                        public String getReservationCode() {
                            return reservationCode;
                        }

                        public void setReservationCode(String reservationCode) {
                            this.reservationCode = reservationCode;
                        }

                        public String getReservationDate() {
                            return reservationDate;
                        }

                        public void setReservationDate(String reservationDate) {
                            this.reservationDate = reservationDate;
                        }

                        public String getReservationTime() {
                            return reservationTime;
                        }

                        public void setReservationTime(String reservationTime) {
                            this.reservationTime = reservationTime;
                        }
                    }
                }
            }
        }
    }
}
