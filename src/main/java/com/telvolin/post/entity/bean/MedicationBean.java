/*
 * Holds a medication-plan response as a tree of mutable objects: the outer object carries a
 * status, a success flag, messages, a token and an openid, alongside a list of plan entries. Each
 * plan entry nests a list of alarm entries, one drug record and one doctor record. Every type is a
 * plain holder of fields and accessors with an implicit no-argument constructor, so instances
 * start empty and are filled through setters in any order. No method validates, copies or
 * cross-checks values: each getter returns exactly the reference last passed to its setter, or
 * null if nothing was set.
 */
package com.telvolin.post.entity.bean;

import java.util.List;

/**
 * Top-level envelope around the plan list. It does not override equals or hashCode, so two beans
 * with identical field values are still unequal, and contains() or a HashSet matches only the same
 * instance.
 */
public class MedicationBean {
    /**
     * Boxed, so an unset value stays null. Unboxing getStatus() into an int throws
     * NullPointerException when nothing was set. Nothing ties this value to success, so a caller
     * that needs both must check both.
     */
    private Integer status;
    /**
     * Three-state flag: true, false or null. Writing if (bean.getSuccess()) unboxes the value and
     * throws NullPointerException on null, while Boolean.TRUE.equals(bean.getSuccess()) treats
     * null as false.
     */
    private Boolean success;
    private String msg;
    /**
     * Typed as Object, so whatever is stored comes back untyped. Callers need an instanceof check
     * before casting, and a wrong cast fails at run time with ClassCastException rather than at
     * compile time.
     */
    private Object msgDev;
    /**
     * The setter stores the caller's list reference without copying, and the getter hands out that
     * same reference. Adding to or clearing either the caller's list or the returned one therefore
     * changes this bean too. The list may be null as well as empty, so a loop over it needs a null
     * check first.
     */
    private List<ResponseDTO> response;
    /**
     * Same caution as msgDev: stored and returned as Object, so any use beyond toString or equals
     * needs a checked cast.
     */
    private Object token;
    /**
     * Plain String with no format check; it stays null until the setter is called.
     */
    private String openid;

    /**
     * The accessor pairs follow the JavaBeans get/set pattern. Property names found by
     * introspection therefore come from these method names, for example status, msgDev and openid,
     * not from the fields themselves.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(Object msgDev) {
        this.msgDev = msgDev;
    }

    public List<ResponseDTO> getResponse() {
        return response;
    }

    /**
     * Null and an empty list are both accepted and stored as given; no empty list is substituted
     * for null.
     */
    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * One medication-plan entry. Because it is a static nested class, it keeps no link to any
     * MedicationBean that lists it. The same instance can sit in several lists, and a change made
     * through any of them shows in all.
     */
    public static class ResponseDTO {
        /**
         * Identifiers here are Strings, so two plans must be compared by ID with equals, not ==.
         * No numeric parsing or format check is done.
         */
        private String medicationPlan_ID;
        private String medicationPlan_PatientUserCaseID;
        private String medicationPlan_DiseaseName;
        /**
         * The flat doctor ID and name sit beside the nested doctors object. Nothing in this class
         * keeps them in step with doctors.getDoctor_ID() or getDoctor_RealName(), so code that
         * changes one side must change the other itself if both are read.
         */
        private String medicationPlan_DoctorID;
        private String medicationPlan_DoctorName;
        /**
         * The flat drug ID and name likewise sit beside the nested drug object. Nothing updates
         * them when setDrug is called, or checks them against drug.getDrug_ID() and
         * getDrug_Name().
         */
        private String medicationPlan_DrugID;
        private String medicationPlan_DrugName;
        /**
         * Times and dates in this class are raw Strings, and no parsing happens here, so their
         * layout is whatever the setter was given. Sorting them as Strings follows time order only
         * when every value shares one zero-padded layout. For example, "9:30" sorts after "10:00"
         * because the character '9' is greater than '1'.
         */
        private String medicationPlan_MedicationTime;
        /**
         * A plan-level state held separately from the per-alarm state in each AlarmClockListDTO;
         * neither is derived from the other. Because it is boxed, it is null when unset, and
         * unboxing it then throws.
         */
        private Integer medicationPlan_AlarmClockState;
        private String medicationPlan_DosageAndAdministration;
        private String medicationPlan_Source;
        private String medicationPlan_Objective;
        /**
         * Start and end are set independently. Nothing checks that both are present or that start
         * comes before end, so code that computes a duration must handle a missing or reversed
         * pair itself.
         */
        private String medicationPlan_CycleStart;
        private String medicationPlan_CycleEnd;
        /**
         * Behaves like the outer response list: it is stored and returned without copying and may
         * be null.
         */
        private List<AlarmClockListDTO> alarmClockList;
        /**
         * A single nested object that is null until set. A chained call such as
         * getDrug().getDrug_Name() throws NullPointerException when no drug was set.
         */
        private DrugDTO drug;
        /**
         * Holds one DoctorsDTO object, not a collection, and carries the same null caution as
         * drug.
         */
        private DoctorsDTO doctors;

        public String getMedicationPlan_ID() {
            return medicationPlan_ID;
        }

        public void setMedicationPlan_ID(String medicationPlan_ID) {
            this.medicationPlan_ID = medicationPlan_ID;
        }

        public String getMedicationPlan_PatientUserCaseID() {
            return medicationPlan_PatientUserCaseID;
        }

        public void setMedicationPlan_PatientUserCaseID(String medicationPlan_PatientUserCaseID) {
            this.medicationPlan_PatientUserCaseID = medicationPlan_PatientUserCaseID;
        }

        public String getMedicationPlan_DiseaseName() {
            return medicationPlan_DiseaseName;
        }

        public void setMedicationPlan_DiseaseName(String medicationPlan_DiseaseName) {
            this.medicationPlan_DiseaseName = medicationPlan_DiseaseName;
        }

        public String getMedicationPlan_DoctorID() {
            return medicationPlan_DoctorID;
        }

        public void setMedicationPlan_DoctorID(String medicationPlan_DoctorID) {
            this.medicationPlan_DoctorID = medicationPlan_DoctorID;
        }

        public String getMedicationPlan_DoctorName() {
            return medicationPlan_DoctorName;
        }

        public void setMedicationPlan_DoctorName(String medicationPlan_DoctorName) {
            this.medicationPlan_DoctorName = medicationPlan_DoctorName;
        }

        public String getMedicationPlan_DrugID() {
            return medicationPlan_DrugID;
        }

        public void setMedicationPlan_DrugID(String medicationPlan_DrugID) {
            this.medicationPlan_DrugID = medicationPlan_DrugID;
        }

        public String getMedicationPlan_DrugName() {
            return medicationPlan_DrugName;
        }

        public void setMedicationPlan_DrugName(String medicationPlan_DrugName) {
            this.medicationPlan_DrugName = medicationPlan_DrugName;
        }

        public String getMedicationPlan_MedicationTime() {
            return medicationPlan_MedicationTime;
        }

        public void setMedicationPlan_MedicationTime(String medicationPlan_MedicationTime) {
            this.medicationPlan_MedicationTime = medicationPlan_MedicationTime;
        }

        public Integer getMedicationPlan_AlarmClockState() {
            return medicationPlan_AlarmClockState;
        }

        public void setMedicationPlan_AlarmClockState(Integer medicationPlan_AlarmClockState) {
            this.medicationPlan_AlarmClockState = medicationPlan_AlarmClockState;
        }

        public String getMedicationPlan_DosageAndAdministration() {
            return medicationPlan_DosageAndAdministration;
        }

        public void setMedicationPlan_DosageAndAdministration(String medicationPlan_DosageAndAdministration) {
            this.medicationPlan_DosageAndAdministration = medicationPlan_DosageAndAdministration;
        }

        public String getMedicationPlan_Source() {
            return medicationPlan_Source;
        }

        public void setMedicationPlan_Source(String medicationPlan_Source) {
            this.medicationPlan_Source = medicationPlan_Source;
        }

        public String getMedicationPlan_Objective() {
            return medicationPlan_Objective;
        }

        public void setMedicationPlan_Objective(String medicationPlan_Objective) {
            this.medicationPlan_Objective = medicationPlan_Objective;
        }

        public String getMedicationPlan_CycleStart() {
            return medicationPlan_CycleStart;
        }

        public void setMedicationPlan_CycleStart(String medicationPlan_CycleStart) {
            this.medicationPlan_CycleStart = medicationPlan_CycleStart;
        }

        public String getMedicationPlan_CycleEnd() {
            return medicationPlan_CycleEnd;
        }

        public void setMedicationPlan_CycleEnd(String medicationPlan_CycleEnd) {
            this.medicationPlan_CycleEnd = medicationPlan_CycleEnd;
        }

        /**
         * Returns the live list, so removing an alarm from the result removes it from this plan
         * entry as well.
         */
        public List<AlarmClockListDTO> getAlarmClockList() {
            return alarmClockList;
        }

        public void setAlarmClockList(List<AlarmClockListDTO> alarmClockList) {
            this.alarmClockList = alarmClockList;
        }

        public DrugDTO getDrug() {
            return drug;
        }

        /**
         * Replaces only the reference. The previous DrugDTO is not modified, and the flat DrugID
         * and DrugName fields keep their old values.
         */
        public void setDrug(DrugDTO drug) {
            this.drug = drug;
        }

        public DoctorsDTO getDoctors() {
            return doctors;
        }

        /**
         * Replaces only the reference. The flat DoctorID and DoctorName fields are left unchanged.
         */
        public void setDoctors(DoctorsDTO doctors) {
            this.doctors = doctors;
        }

        /**
         * One alarm entry of a plan. Its plan-ID field is a separate String: nothing sets it from
         * the enclosing plan's medicationPlan_ID or checks it against that ID, so an entry can sit
         * in the list of a plan whose ID differs.
         */
        public static class AlarmClockListDTO {
            private String medicationPlan_AlarmClock_ID;
            private String medicationPlan_AlarmClock_MedicationPlanID;
            /**
             * The alarm date and the creation date are unparsed text. Nothing checks that one
             * precedes the other, or that either follows any format.
             */
            private String medicationPlan_AlarmClock_Date;
            /**
             * A per-alarm state held as a boxed Integer. It is null until set, so unboxing it into
             * an int throws NullPointerException for an entry that never received a state.
             */
            private Integer medicationPlan_AlarmClock_State;
            private String medicationPlan_AlarmClock_CreateDate;

            public String getMedicationPlan_AlarmClock_ID() {
                return medicationPlan_AlarmClock_ID;
            }

            public void setMedicationPlan_AlarmClock_ID(String medicationPlan_AlarmClock_ID) {
                this.medicationPlan_AlarmClock_ID = medicationPlan_AlarmClock_ID;
            }

            public String getMedicationPlan_AlarmClock_MedicationPlanID() {
                return medicationPlan_AlarmClock_MedicationPlanID;
            }

            public void setMedicationPlan_AlarmClock_MedicationPlanID(String medicationPlan_AlarmClock_MedicationPlanID) {
                this.medicationPlan_AlarmClock_MedicationPlanID = medicationPlan_AlarmClock_MedicationPlanID;
            }

            public String getMedicationPlan_AlarmClock_Date() {
                return medicationPlan_AlarmClock_Date;
            }

            public void setMedicationPlan_AlarmClock_Date(String medicationPlan_AlarmClock_Date) {
                this.medicationPlan_AlarmClock_Date = medicationPlan_AlarmClock_Date;
            }

            public Integer getMedicationPlan_AlarmClock_State() {
                return medicationPlan_AlarmClock_State;
            }

            public void setMedicationPlan_AlarmClock_State(Integer medicationPlan_AlarmClock_State) {
                this.medicationPlan_AlarmClock_State = medicationPlan_AlarmClock_State;
            }

            public String getMedicationPlan_AlarmClock_CreateDate() {
                return medicationPlan_AlarmClock_CreateDate;
            }

            public void setMedicationPlan_AlarmClock_CreateDate(String medicationPlan_AlarmClock_CreateDate) {
                this.medicationPlan_AlarmClock_CreateDate = medicationPlan_AlarmClock_CreateDate;
            }
        }

        /**
         * The drug record of a plan entry, made only of String fields. Every field is either null
         * or exactly the text that was set; nothing is trimmed, parsed or validated.
         */
        public static class DrugDTO {
            private String drug_ID;
            private String drug_Name;
            /**
             * Kept as text only; nothing in this class loads, resolves or checks it.
             */
            private String drug_Img;
            private String drug_Component;
            private String drug_Description;
            private String drug_PharmcologicalActions;
            private String drug_Specifications;
            private String drug_Indications;
            private String drug_AdverseReactions;
            private String drug_Contraindications;
            private String drug_Precautions;
            private String drug_Interactions;
            private String drug_Storage;
            private String drug_Package;
            /**
             * Held as free text rather than a computed date, so nothing here can tell whether a
             * validity period has passed.
             */
            private String drug_Validity;
            private String drug_ExecutiveStandard;
            private String drug_ApprovalNumber;
            private String drug_EnterpriseName;
            private String drug_ProductionAddress;
            /**
             * Postal code, telephone and fax are Strings, which keeps leading zeros that a numeric
             * type would drop. For example, "0123" stays four characters here, while parsing it
             * into an int would yield 123.
             */
            private String drug_PostalCode;
            private String drug_TelephoneNumber;
            private String drug_FaxNumber;
            private String drug_CompanyRegisteredAddress;
            private String drug_Website;
            /**
             * The creation date is unparsed text, as in the other nested types.
             */
            private String drug_CreateDate;

            public String getDrug_ID() {
                return drug_ID;
            }

            public void setDrug_ID(String drug_ID) {
                this.drug_ID = drug_ID;
            }

            public String getDrug_Name() {
                return drug_Name;
            }

            public void setDrug_Name(String drug_Name) {
                this.drug_Name = drug_Name;
            }

            public String getDrug_Img() {
                return drug_Img;
            }

            public void setDrug_Img(String drug_Img) {
                this.drug_Img = drug_Img;
            }

            public String getDrug_Component() {
                return drug_Component;
            }

            public void setDrug_Component(String drug_Component) {
                this.drug_Component = drug_Component;
            }

            public String getDrug_Description() {
                return drug_Description;
            }

            public void setDrug_Description(String drug_Description) {
                this.drug_Description = drug_Description;
            }

            public String getDrug_PharmcologicalActions() {
                return drug_PharmcologicalActions;
            }

            public void setDrug_PharmcologicalActions(String drug_PharmcologicalActions) {
                this.drug_PharmcologicalActions = drug_PharmcologicalActions;
            }

            public String getDrug_Specifications() {
                return drug_Specifications;
            }

            public void setDrug_Specifications(String drug_Specifications) {
                this.drug_Specifications = drug_Specifications;
            }

            public String getDrug_Indications() {
                return drug_Indications;
            }

            public void setDrug_Indications(String drug_Indications) {
                this.drug_Indications = drug_Indications;
            }

            public String getDrug_AdverseReactions() {
                return drug_AdverseReactions;
            }

            public void setDrug_AdverseReactions(String drug_AdverseReactions) {
                this.drug_AdverseReactions = drug_AdverseReactions;
            }

            public String getDrug_Contraindications() {
                return drug_Contraindications;
            }

            public void setDrug_Contraindications(String drug_Contraindications) {
                this.drug_Contraindications = drug_Contraindications;
            }

            public String getDrug_Precautions() {
                return drug_Precautions;
            }

            public void setDrug_Precautions(String drug_Precautions) {
                this.drug_Precautions = drug_Precautions;
            }

            public String getDrug_Interactions() {
                return drug_Interactions;
            }

            public void setDrug_Interactions(String drug_Interactions) {
                this.drug_Interactions = drug_Interactions;
            }

            public String getDrug_Storage() {
                return drug_Storage;
            }

            public void setDrug_Storage(String drug_Storage) {
                this.drug_Storage = drug_Storage;
            }

            public String getDrug_Package() {
                return drug_Package;
            }

            public void setDrug_Package(String drug_Package) {
                this.drug_Package = drug_Package;
            }

            public String getDrug_Validity() {
                return drug_Validity;
            }

            public void setDrug_Validity(String drug_Validity) {
                this.drug_Validity = drug_Validity;
            }

            public String getDrug_ExecutiveStandard() {
                return drug_ExecutiveStandard;
            }

            public void setDrug_ExecutiveStandard(String drug_ExecutiveStandard) {
                this.drug_ExecutiveStandard = drug_ExecutiveStandard;
            }

            public String getDrug_ApprovalNumber() {
                return drug_ApprovalNumber;
            }

            public void setDrug_ApprovalNumber(String drug_ApprovalNumber) {
                this.drug_ApprovalNumber = drug_ApprovalNumber;
            }

            public String getDrug_EnterpriseName() {
                return drug_EnterpriseName;
            }

            public void setDrug_EnterpriseName(String drug_EnterpriseName) {
                this.drug_EnterpriseName = drug_EnterpriseName;
            }

            public String getDrug_ProductionAddress() {
                return drug_ProductionAddress;
            }

            public void setDrug_ProductionAddress(String drug_ProductionAddress) {
                this.drug_ProductionAddress = drug_ProductionAddress;
            }

            public String getDrug_PostalCode() {
                return drug_PostalCode;
            }

            public void setDrug_PostalCode(String drug_PostalCode) {
                this.drug_PostalCode = drug_PostalCode;
            }

            public String getDrug_TelephoneNumber() {
                return drug_TelephoneNumber;
            }

            public void setDrug_TelephoneNumber(String drug_TelephoneNumber) {
                this.drug_TelephoneNumber = drug_TelephoneNumber;
            }

            public String getDrug_FaxNumber() {
                return drug_FaxNumber;
            }

            public void setDrug_FaxNumber(String drug_FaxNumber) {
                this.drug_FaxNumber = drug_FaxNumber;
            }

            public String getDrug_CompanyRegisteredAddress() {
                return drug_CompanyRegisteredAddress;
            }

            public void setDrug_CompanyRegisteredAddress(String drug_CompanyRegisteredAddress) {
                this.drug_CompanyRegisteredAddress = drug_CompanyRegisteredAddress;
            }

            public String getDrug_Website() {
                return drug_Website;
            }

            public void setDrug_Website(String drug_Website) {
                this.drug_Website = drug_Website;
            }

            public String getDrug_CreateDate() {
                return drug_CreateDate;
            }

            public void setDrug_CreateDate(String drug_CreateDate) {
                this.drug_CreateDate = drug_CreateDate;
            }
        }

        /**
         * The doctor record of a plan entry. It mixes Strings with boxed Integer fields whose
         * value meanings are not defined in this class, so any of them may be null, and unboxing
         * an unset one throws.
         */
        public static class DoctorsDTO {
            private String doctor_ID;
            private String doctor_Account;
            private String doctor_NickName;
            private String doctor_RealName;
            private String doctor_IDCard;
            private String doctor_HeadIcon;
            /**
             * The integer codes are stored as given. No range is enforced, so any int, or null,
             * can be stored.
             */
            private Integer doctor_Gender;
            /**
             * The birthday is unparsed text, so age or date arithmetic requires parsing by the
             * caller.
             */
            private String doctor_Birthday;
            private String doctor_Mobile;
            private String doctor_WeChat;
            private String doctor_OpenID;
            private String doctor_Question;
            private String doctor_AnswerQuestion;
            /**
             * Like the other Integer flags here, it may be null, so read it with a null check
             * before comparing it to a primitive.
             */
            private Integer doctor_CheckOnLine;
            private String doctor_IMID;
            private String doctor_Mark;
            private String doctor_Profiles;
            private String doctor_CareerBackground;
            private String doctor_Award;
            private String doctor_Organization;
            private String doctor_CareerTime;
            private String doctor_Department;
            private String doctor_Certificate;
            private String doctor_AreaID;
            private String doctor_Hospital;
            /**
             * The delete and enabled marks are set independently. Nothing here prevents any
             * combination of the two, including both being null.
             */
            private Integer doctor_DeleteMark;
            private Integer doctor_EnabledMark;
            private String doctor_QuickQuery;
            /**
             * The creation and modification dates are independent Strings. Nothing checks that the
             * modification date is not earlier than the creation date.
             */
            private String doctor_CreateDate;
            private String doctor_ModifyDate;
            private String doctor_Level;
            private String doctor_Remark;
            private String doctor_Label;

            public String getDoctor_ID() {
                return doctor_ID;
            }

            public void setDoctor_ID(String doctor_ID) {
                this.doctor_ID = doctor_ID;
            }

            public String getDoctor_Account() {
                return doctor_Account;
            }

            public void setDoctor_Account(String doctor_Account) {
                this.doctor_Account = doctor_Account;
            }

            public String getDoctor_NickName() {
                return doctor_NickName;
            }

            public void setDoctor_NickName(String doctor_NickName) {
                this.doctor_NickName = doctor_NickName;
            }

            public String getDoctor_RealName() {
                return doctor_RealName;
            }

            public void setDoctor_RealName(String doctor_RealName) {
                this.doctor_RealName = doctor_RealName;
            }

            public String getDoctor_IDCard() {
                return doctor_IDCard;
            }

            public void setDoctor_IDCard(String doctor_IDCard) {
                this.doctor_IDCard = doctor_IDCard;
            }

            public String getDoctor_HeadIcon() {
                return doctor_HeadIcon;
            }

            public void setDoctor_HeadIcon(String doctor_HeadIcon) {
                this.doctor_HeadIcon = doctor_HeadIcon;
            }

            public Integer getDoctor_Gender() {
                return doctor_Gender;
            }

            public void setDoctor_Gender(Integer doctor_Gender) {
                this.doctor_Gender = doctor_Gender;
            }

            public String getDoctor_Birthday() {
                return doctor_Birthday;
            }

            public void setDoctor_Birthday(String doctor_Birthday) {
                this.doctor_Birthday = doctor_Birthday;
            }

            public String getDoctor_Mobile() {
                return doctor_Mobile;
            }

            public void setDoctor_Mobile(String doctor_Mobile) {
                this.doctor_Mobile = doctor_Mobile;
            }

            public String getDoctor_WeChat() {
                return doctor_WeChat;
            }

            public void setDoctor_WeChat(String doctor_WeChat) {
                this.doctor_WeChat = doctor_WeChat;
            }

            public String getDoctor_OpenID() {
                return doctor_OpenID;
            }

            public void setDoctor_OpenID(String doctor_OpenID) {
                this.doctor_OpenID = doctor_OpenID;
            }

            public String getDoctor_Question() {
                return doctor_Question;
            }

            public void setDoctor_Question(String doctor_Question) {
                this.doctor_Question = doctor_Question;
            }

            public String getDoctor_AnswerQuestion() {
                return doctor_AnswerQuestion;
            }

            public void setDoctor_AnswerQuestion(String doctor_AnswerQuestion) {
                this.doctor_AnswerQuestion = doctor_AnswerQuestion;
            }

            public Integer getDoctor_CheckOnLine() {
                return doctor_CheckOnLine;
            }

            public void setDoctor_CheckOnLine(Integer doctor_CheckOnLine) {
                this.doctor_CheckOnLine = doctor_CheckOnLine;
            }

            public String getDoctor_IMID() {
                return doctor_IMID;
            }

            public void setDoctor_IMID(String doctor_IMID) {
                this.doctor_IMID = doctor_IMID;
            }

            public String getDoctor_Mark() {
                return doctor_Mark;
            }

            public void setDoctor_Mark(String doctor_Mark) {
                this.doctor_Mark = doctor_Mark;
            }

            public String getDoctor_Profiles() {
                return doctor_Profiles;
            }

            public void setDoctor_Profiles(String doctor_Profiles) {
                this.doctor_Profiles = doctor_Profiles;
            }

            public String getDoctor_CareerBackground() {
                return doctor_CareerBackground;
            }

            public void setDoctor_CareerBackground(String doctor_CareerBackground) {
                this.doctor_CareerBackground = doctor_CareerBackground;
            }

            public String getDoctor_Award() {
                return doctor_Award;
            }

            public void setDoctor_Award(String doctor_Award) {
                this.doctor_Award = doctor_Award;
            }

            public String getDoctor_Organization() {
                return doctor_Organization;
            }

            public void setDoctor_Organization(String doctor_Organization) {
                this.doctor_Organization = doctor_Organization;
            }

            public String getDoctor_CareerTime() {
                return doctor_CareerTime;
            }

            public void setDoctor_CareerTime(String doctor_CareerTime) {
                this.doctor_CareerTime = doctor_CareerTime;
            }

            public String getDoctor_Department() {
                return doctor_Department;
            }

            public void setDoctor_Department(String doctor_Department) {
                this.doctor_Department = doctor_Department;
            }

            public String getDoctor_Certificate() {
                return doctor_Certificate;
            }

            public void setDoctor_Certificate(String doctor_Certificate) {
                this.doctor_Certificate = doctor_Certificate;
            }

            public String getDoctor_AreaID() {
                return doctor_AreaID;
            }

            public void setDoctor_AreaID(String doctor_AreaID) {
                this.doctor_AreaID = doctor_AreaID;
            }

            public String getDoctor_Hospital() {
                return doctor_Hospital;
            }

            public void setDoctor_Hospital(String doctor_Hospital) {
                this.doctor_Hospital = doctor_Hospital;
            }

            public Integer getDoctor_DeleteMark() {
                return doctor_DeleteMark;
            }

            public void setDoctor_DeleteMark(Integer doctor_DeleteMark) {
                this.doctor_DeleteMark = doctor_DeleteMark;
            }

            public Integer getDoctor_EnabledMark() {
                return doctor_EnabledMark;
            }

            public void setDoctor_EnabledMark(Integer doctor_EnabledMark) {
                this.doctor_EnabledMark = doctor_EnabledMark;
            }

            public String getDoctor_QuickQuery() {
                return doctor_QuickQuery;
            }

            public void setDoctor_QuickQuery(String doctor_QuickQuery) {
                this.doctor_QuickQuery = doctor_QuickQuery;
            }

            public String getDoctor_CreateDate() {
                return doctor_CreateDate;
            }

            public void setDoctor_CreateDate(String doctor_CreateDate) {
                this.doctor_CreateDate = doctor_CreateDate;
            }

            public String getDoctor_ModifyDate() {
                return doctor_ModifyDate;
            }

            public void setDoctor_ModifyDate(String doctor_ModifyDate) {
                this.doctor_ModifyDate = doctor_ModifyDate;
            }

            public String getDoctor_Level() {
                return doctor_Level;
            }

            public void setDoctor_Level(String doctor_Level) {
                this.doctor_Level = doctor_Level;
            }

            public String getDoctor_Remark() {
                return doctor_Remark;
            }

            public void setDoctor_Remark(String doctor_Remark) {
                this.doctor_Remark = doctor_Remark;
            }

            /**
             * Like every accessor here, this returns the stored reference directly. Strings are
             * immutable, so sharing them between beans cannot leak changes, unlike the shared
             * lists in the outer types.
             */
            public String getDoctor_Label() {
                return doctor_Label;
            }

            public void setDoctor_Label(String doctor_Label) {
                this.doctor_Label = doctor_Label;
            }
        }
    }
}
