/*
 * Groups an id, one examination bean and a list of lists of rows, with no logic beyond storage.
 */
package com.telvolin.post.handle.bean;

import java.util.List;

public class RoutinePhysicalBean {
        private String id;
        private RoutinePhysicalExaminationBean routinePhysicalExaminationBean;
        /**
         * The outer list holds groups and each inner list holds the rows of one group; the getter
         * hands back this same list, so edits through it change the bean. Null until set.
         */
        private List<List<RoutinePhysicalListBean>> rplblist;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public RoutinePhysicalExaminationBean getRoutinePhysicalExaminationBean() {
            return routinePhysicalExaminationBean;
        }

        public void setRoutinePhysicalExaminationBean(RoutinePhysicalExaminationBean routinePhysicalExaminationBean) {
            this.routinePhysicalExaminationBean = routinePhysicalExaminationBean;
        }

        public List<List<RoutinePhysicalListBean>> getRplblist() {
            return rplblist;
        }

        public void setRplblist(List<List<RoutinePhysicalListBean>> rplblist) {
            this.rplblist = rplblist;
        }
    }
