/*
 * Mutable data holder for a status envelope whose response wraps a single result object of text
 * fields plus a list of type and probability pairs. The access path is getResponse(), then
 * getResult(), then the individual getters or getProb(), and each step can return null if nothing
 * was set. Accessors only read or write one field, so there is no call order to follow and no
 * shared state beyond the object and list references passed in.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * Unlike GetIrregularPlanNewBean, status and success here are primitives, and response is a single
 * object rather than a list.
 */
public class GetSheZenBean {

    private String msg;
    /**
     * msgDev and token are Strings here, where GetIrregularPlanNewBean types them as Object.
     */
    private String msgDev;
    private String openid;
    private ResponseDTO response;
    /**
     * Primitive int, so an unset status reads 0, and a real 0 cannot be told apart from a missing
     * value.
     */
    private int status;
    /**
     * Primitive boolean that defaults to false, so a missing value looks the same as an explicit
     * false. Its getter uses the JavaBeans is-prefix form, so the property is still named success.
     */
    private boolean success;
    private String token;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(String msgDev) {
        this.msgDev = msgDev;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Static nested wrapper with a single field. It adds one level between the envelope and the
     * result, so getResponse().getResult() needs a null check at both steps.
     */
    public static class ResponseDTO {

        private ResultDTO result;

        public ResultDTO getResult() {
            return result;
        }

        public void setResult(ResultDTO result) {
            this.result = result;
        }

        /**
         * Each text field is a plain String that is null until set. Nothing here splits, trims or
         * checks the text, so values come back exactly as stored.
         */
        public static class ResultDTO {

            private String changjianbiaoxian;
            private String contraindication;
            private String disease;
            private String foods;
            private String good_health;
            private String healthcare;
            private String jingluobaojian;
            private String jinjiyundong;
            private String medicinal_food;
            private String physical_name;
            private String physical_type;
            private String qijutiaoshe;
            private String shiyiyaoshan;
            private String sports;
            private String suggestion;
            private String yaowuyangsheng;
            private String yinyuetiaoli;
            /**
             * Stored by reference as given to setProb, so later changes to that list appear here.
             * A null list and an empty list are distinct states for readers.
             */
            private List<ProbDTO> prob;

            public String getChangjianbiaoxian() {
                return changjianbiaoxian;
            }

            public void setChangjianbiaoxian(String changjianbiaoxian) {
                this.changjianbiaoxian = changjianbiaoxian;
            }

            public String getContraindication() {
                return contraindication;
            }

            public void setContraindication(String contraindication) {
                this.contraindication = contraindication;
            }

            public String getDisease() {
                return disease;
            }

            public void setDisease(String disease) {
                this.disease = disease;
            }

            public String getFoods() {
                return foods;
            }

            public void setFoods(String foods) {
                this.foods = foods;
            }

            public String getGood_health() {
                return good_health;
            }

            public void setGood_health(String good_health) {
                this.good_health = good_health;
            }

            public String getHealthcare() {
                return healthcare;
            }

            public void setHealthcare(String healthcare) {
                this.healthcare = healthcare;
            }

            public String getJingluobaojian() {
                return jingluobaojian;
            }

            public void setJingluobaojian(String jingluobaojian) {
                this.jingluobaojian = jingluobaojian;
            }

            public String getJinjiyundong() {
                return jinjiyundong;
            }

            public void setJinjiyundong(String jinjiyundong) {
                this.jinjiyundong = jinjiyundong;
            }

            public String getMedicinal_food() {
                return medicinal_food;
            }

            public void setMedicinal_food(String medicinal_food) {
                this.medicinal_food = medicinal_food;
            }

            public String getPhysical_name() {
                return physical_name;
            }

            public void setPhysical_name(String physical_name) {
                this.physical_name = physical_name;
            }

            public String getPhysical_type() {
                return physical_type;
            }

            public void setPhysical_type(String physical_type) {
                this.physical_type = physical_type;
            }

            public String getQijutiaoshe() {
                return qijutiaoshe;
            }

            public void setQijutiaoshe(String qijutiaoshe) {
                this.qijutiaoshe = qijutiaoshe;
            }

            public String getShiyiyaoshan() {
                return shiyiyaoshan;
            }

            public void setShiyiyaoshan(String shiyiyaoshan) {
                this.shiyiyaoshan = shiyiyaoshan;
            }

            public String getSports() {
                return sports;
            }

            public void setSports(String sports) {
                this.sports = sports;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public void setSuggestion(String suggestion) {
                this.suggestion = suggestion;
            }

            public String getYaowuyangsheng() {
                return yaowuyangsheng;
            }

            public void setYaowuyangsheng(String yaowuyangsheng) {
                this.yaowuyangsheng = yaowuyangsheng;
            }

            public String getYinyuetiaoli() {
                return yinyuetiaoli;
            }

            public void setYinyuetiaoli(String yinyuetiaoli) {
                this.yinyuetiaoli = yinyuetiaoli;
            }

            public List<ProbDTO> getProb() {
                return prob;
            }

            public void setProb(List<ProbDTO> prob) {
                this.prob = prob;
            }

            /**
             * One entry of the prob list, pairing a type string with a probability string. The two
             * fields are independent and no pairing rule is enforced.
             */
            public static class ProbDTO {

                /**
                 * Kept as a String, so numeric use needs parsing. For example,
                 * Double.parseDouble("0.35") gives 0.35, while a null value, or text that is not a
                 * number, makes that parse throw.
                 */
                private String probability;
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getProbability() {
                    return probability;
                }

                /**
                 * Stores the text unchanged, with no numeric check or range limit.
                 */
                public void setProbability(String probability) {
                    this.probability = probability;
                }
            }
        }
    }
}
