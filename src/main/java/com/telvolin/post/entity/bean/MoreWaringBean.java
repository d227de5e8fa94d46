/*
 * Holds a list of risk records under a response holder. Each record carries a name, level, state,
 * result, time and an optional week, plus three detail lists. BodyDTO entries group titled values
 * with units, while SymDTO and FeelDTO are flat title-name-value triples of identical shape that
 * stay separate types. Nothing here computes or checks a risk: all values are returned as given,
 * so level and state comparisons are text comparisons.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * 异常预警列表
 */
public class MoreWaringBean {

    /**
     * Null when unset. There is no code or msg, so a null getResponse() is the only sign that no
     * data was set.
     */
    private ResponseDTO response;

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public static class ResponseDTO {

        /**
         * Records keep the order they were stored in. Nothing here sorts them by riskDateTime.
         */
        private List<RiskListDTO> riskList;

        public List<RiskListDTO> getRiskList() {
            return riskList;
        }

        public void setRiskList(List<RiskListDTO> riskList) {
            this.riskList = riskList;
        }

        public static class RiskListDTO {

            private String riskName;
            /**
             * riskLevel and riskState are strings, so equals must match text exactly. For example,
             * "1" does not equal "01".
             */
            private String riskLevel;
            private String riskState;
            private String riskResult;
            /**
             * Stored as text, so sorting by it gives time order only if every value uses the same
             * fixed-width format.
             */
            private String riskDateTime;
            /**
             * 管理周, 可为空
             */
            private Integer riskWeek;
            /**
             * body, sym and feel are independent lists. Any of them may be null or empty for a
             * given record.
             */
            private List<BodyDTO> body;
            private List<SymDTO> sym;
            private List<FeelDTO> feel;

            public String getRiskName() {
                return riskName;
            }

            public void setRiskName(String riskName) {
                this.riskName = riskName;
            }

            public String getRiskLevel() {
                return riskLevel;
            }

            public void setRiskLevel(String riskLevel) {
                this.riskLevel = riskLevel;
            }

            public String getRiskState() {
                return riskState;
            }

            public void setRiskState(String riskState) {
                this.riskState = riskState;
            }

            public String getRiskResult() {
                return riskResult;
            }

            public void setRiskResult(String riskResult) {
                this.riskResult = riskResult;
            }

            public String getRiskDateTime() {
                return riskDateTime;
            }

            public void setRiskDateTime(String riskDateTime) {
                this.riskDateTime = riskDateTime;
            }

            /**
             * Returns Integer and may return null. Unboxing into an int, as in int w =
             * getRiskWeek(), throws NullPointerException when the week is absent.
             */
            public Integer getRiskWeek() {
                return riskWeek;
            }

            public void setRiskWeek(Integer riskWeek) {
                this.riskWeek = riskWeek;
            }

            public List<BodyDTO> getBody() {
                return body;
            }

            public void setBody(List<BodyDTO> body) {
                this.body = body;
            }

            public List<SymDTO> getSym() {
                return sym;
            }

            public void setSym(List<SymDTO> sym) {
                this.sym = sym;
            }

            public List<FeelDTO> getFeel() {
                return feel;
            }

            public void setFeel(List<FeelDTO> feel) {
                this.feel = feel;
            }

            /**
             * entryName labels a group of ValueDetailDTO rows, so one entry can hold several
             * values.
             */
            public static class BodyDTO {

                private String entryName;
                private List<ValueDetailDTO> valueDetail;

                public String getEntryName() {
                    return entryName;
                }

                public void setEntryName(String entryName) {
                    this.entryName = entryName;
                }

                public List<ValueDetailDTO> getValueDetail() {
                    return valueDetail;
                }

                public void setValueDetail(List<ValueDetailDTO> valueDetail) {
                    this.valueDetail = valueDetail;
                }

                /**
                 * value and unit are kept apart, so a caller can parse value as a number without
                 * stripping the unit. For example, value "120" has unit "mmHg".
                 */
                public static class ValueDetailDTO {

                    private String title;
                    private String value;
                    private String unit;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }
                }
            }

            /**
             * Has the same three fields as FeelDTO but is a distinct type, so a List<SymDTO>
             * cannot be assigned where a List<FeelDTO> is expected. Shared handling has to accept
             * each type separately.
             */
            public static class SymDTO {

                private String title;
                private String name;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Mirrors SymDTO field for field, but a change to one class's fields is not reflected
             * in the other.
             */
            public static class FeelDTO {

                private String title;
                private String name;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
