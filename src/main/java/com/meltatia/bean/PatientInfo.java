/*
 * One patient's full record plus a status: identity and contact data, medical history texts,
 * follow-up and exhort lists, group memberships and services. Every scalar is a String, flags
 * included, and there are only getters, so values arrive by reflection and are then read.
 */
package com.meltatia.bean;

import java.util.List;

public class PatientInfo {
    private String status;
    private String address;
    private String avatar;
    private String bind_state;
    /**
     * birthday is stored as text; no age or date handling happens here.
     */
    private String birthday;
    private String contact_person;
    private String contact_phone;
    /**
     * exhorts and followups share FollowupsEntity, so each entry of either list carries only a
     * planId.
     */
    private List<FollowupsEntity> exhorts;
    private String familyill;
    private List<FollowupsEntity> followups;
    private String hisill;
    private String id;
    private String id_card;
    /**
     * is_vip, bind_state and see_doctor_type are coded as text; this class does not interpret
     * them.
     */
    private String is_vip;
    private String name;
    private String nowill;
    /**
     * Reuses PatientsNewsInfo.PatientsNewsEntity.GroupsEntity, so group entries have whatever
     * shape that class defines.
     */
    private List<PatientsNewsInfo.PatientsNewsEntity.GroupsEntity> patient_groups;
    private String patient_number;
    private String phone;
    private String see_doctor_type;
    /**
     * Each service entry carries only its name, as text.
     */
    private List<ServicesEntity> services;
    private String sex;

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBind_state() {
        return bind_state;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public List<FollowupsEntity> getExhorts() {
        return exhorts;
    }

    public String getFamilyill() {
        return familyill;
    }

    public List<FollowupsEntity> getFollowups() {
        return followups;
    }

    public String getHisill() {
        return hisill;
    }

    public String getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getName() {
        return name;
    }

    public String getNowill() {
        return nowill;
    }

    public List<PatientsNewsInfo.PatientsNewsEntity.GroupsEntity> getPatient_groups() {
        return patient_groups;
    }

    public String getPatient_number() {
        return patient_number;
    }

    public String getPhone() {
        return phone;
    }

    public String getSee_doctor_type() {
        return see_doctor_type;
    }

    public List<ServicesEntity> getServices() {
        return services;
    }

    public String getSex() {
        return sex;
    }

    public static class ServicesEntity {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * An agenda item with id, type, content, creator name, execute date and photo as Strings; it
     * is a separate type from AffirmInfo.AgendasEntity, which has different fields.
     */
    public static class AgendasEntity {
        private String agenda_id;
        private String type;
        private String content;
        private String creator_name;
        private String execute_date;
        private String photo;

        public String getAgenda_id() {
            return agenda_id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public String getExecute_date() {
            return execute_date;
        }

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * Each follow-up or exhort entry is reduced to its planId.
     */
    public static class FollowupsEntity {
        private String planId;

        public String getPlanId() {
            return planId;
        }
    }
}
