/*
 * Holds one set of statistics as text fields and can nest two more instances of itself,
 * doctor_statistic and medgroup_statistic. One object can therefore carry a top-level block plus
 * two sub-blocks that each use the same fields. All counts, rates and rewards are Strings, so
 * nothing is computed here: a rate is whatever text was set, not a value derived from the counts
 * beside it, and any arithmetic needs parsing first. Every accessor only reads or writes its
 * field, so unset values, including the two nested blocks, are null.
 */
package com.meltatia.bean;

import java.io.Serializable;

/**
 * @类描述: 统计实体
 */
public class StatisticInfo implements Serializable {

    /**
     * Nested instances also have a status, since they share this class, though nothing requires it
     * to be set on them.
     */
    private String status;
    private String banner_num; // banner队列长度
    private String bind_patients_num; // 绑定患者数量
    /**
     * Numeric counts such as this one are text: Integer.parseInt("25") gives 25, but an unset
     * field is null and parseInt then throws NumberFormatException, so callers must check before
     * converting.
     */
    private String patient_request_num;
    /**
     * Each rate is stored exactly as set and never recomputed from the counts in this object;
     * setting bind_patients_num to "20" leaves this field unchanged, and it stays null if it was
     * never set.
     */
    private String patient_bind_rate;
    private String exhort_num;
    private String exhort_patients;
    private String exhort_served_patients;
    private String exhort_per_patients;
    private String exhort_complete_num;
    private String exhort_compliments;
    private String exhort_complete_rate;
    private String exhort_serv_rate;
    /**
     * The followup_ fields mostly parallel the exhort_ ones, but the complete rate exists only as
     * follow_complete_rate; there is no followup_complete_rate.
     */
    private String followup_num;
    private String followup_patients;
    private String followup_served_patients;
    private String followup_per_patients;
    private String followup_complete_num;
    /**
     * Two near-identical pairs sit side by side: follow_compliments with followup_compliments, and
     * follow_complete_num with followup_complete_num. Each is a separate field with its own
     * accessors, so setting one leaves the other unchanged.
     */
    private String follow_compliments;
    private String follow_complete_num;
    private String follow_complete_rate;
    private String followup_compliments;
    private String followup_serv_rate;
    private String serv_rate;
    private String served_patients;
    /**
     * The me_ fields form a third group, holding a number, a compliment and a rate for both exhort
     * and followup, again as plain text.
     */
    private String me_exhort_num;
    private String me_exhort_compliment;
    private String me_exhort_rate;
    private String me_followup_num;
    private String me_followup_compliment;
    private String me_followup_rate;
    /**
     * The three reward fields are independent strings, and no total across grp, personal and me is
     * kept or checked.
     */
    private String grp_rewards;
    private String personal_rewards;
    private String me_rewards;
    /**
     * Nested blocks use this same class, so they have their own doctor_statistic and
     * medgroup_statistic fields too. A reader walking the nesting must stop at null, and each
     * level reports only its own values, with no fallback to the parent.
     */
    private StatisticInfo doctor_statistic;
    private StatisticInfo medgroup_statistic;

    public String getBanner_num() {
        return banner_num;
    }

    public String getBind_patients_num() {
        return bind_patients_num;
    }

    /**
     * Returns the nested instance itself, so setters called on it change the data held by this
     * object.
     */
    public StatisticInfo getDoctor_statistic() {
        return doctor_statistic;
    }

    public String getExhort_complete_num() {
        return exhort_complete_num;
    }

    public String getExhort_complete_rate() {
        return exhort_complete_rate;
    }

    public String getExhort_compliments() {
        return exhort_compliments;
    }

    public String getExhort_num() {
        return exhort_num;
    }

    public String getExhort_patients() {
        return exhort_patients;
    }

    public String getExhort_per_patients() {
        return exhort_per_patients;
    }

    public String getExhort_serv_rate() {
        return exhort_serv_rate;
    }

    public String getExhort_served_patients() {
        return exhort_served_patients;
    }

    public String getFollow_complete_num() {
        return follow_complete_num;
    }

    public String getFollow_complete_rate() {
        return follow_complete_rate;
    }

    public String getFollow_compliments() {
        return follow_compliments;
    }

    public String getFollowup_complete_num() {
        return followup_complete_num;
    }

    public String getFollowup_compliments() {
        return followup_compliments;
    }

    public String getFollowup_num() {
        return followup_num;
    }

    public String getFollowup_patients() {
        return followup_patients;
    }

    public String getFollowup_per_patients() {
        return followup_per_patients;
    }

    public String getFollowup_serv_rate() {
        return followup_serv_rate;
    }

    public String getFollowup_served_patients() {
        return followup_served_patients;
    }

    public String getGrp_rewards() {
        return grp_rewards;
    }

    public String getMe_exhort_compliment() {
        return me_exhort_compliment;
    }

    public String getMe_exhort_num() {
        return me_exhort_num;
    }

    public String getMe_exhort_rate() {
        return me_exhort_rate;
    }

    public String getMe_followup_compliment() {
        return me_followup_compliment;
    }

    public String getMe_followup_num() {
        return me_followup_num;
    }

    public String getMe_followup_rate() {
        return me_followup_rate;
    }

    public String getMe_rewards() {
        return me_rewards;
    }

    /**
     * Returns null until setMedgroup_statistic is called, so check the result before reading
     * fields from it, or a NullPointerException follows.
     */
    public StatisticInfo getMedgroup_statistic() {
        return medgroup_statistic;
    }

    public String getPatient_bind_rate() {
        return patient_bind_rate;
    }

    public String getPatient_request_num() {
        return patient_request_num;
    }

    public String getPersonal_rewards() {
        return personal_rewards;
    }

    /**
     * serv_rate and served_patients are top-level fields kept apart from the exhort_ and followup_
     * versions, and no sum links them.
     */
    public String getServ_rate() {
        return serv_rate;
    }

    public String getServed_patients() {
        return served_patients;
    }

    public String getStatus() {
        return status;
    }

    public void setBanner_num(String banner_num) {
        this.banner_num = banner_num;
    }

    public void setBind_patients_num(String bind_patients_num) {
        this.bind_patients_num = bind_patients_num;
    }

    /**
     * Stores the reference as given, with no copy. Passing this object itself would make it its
     * own sub-block, and a walk that follows the nesting until null would then never reach null.
     */
    public void setDoctor_statistic(StatisticInfo doctor_statistic) {
        this.doctor_statistic = doctor_statistic;
    }

    public void setExhort_complete_num(String exhort_complete_num) {
        this.exhort_complete_num = exhort_complete_num;
    }

    public void setExhort_complete_rate(String exhort_complete_rate) {
        this.exhort_complete_rate = exhort_complete_rate;
    }

    public void setExhort_compliments(String exhort_compliments) {
        this.exhort_compliments = exhort_compliments;
    }

    public void setExhort_num(String exhort_num) {
        this.exhort_num = exhort_num;
    }

    public void setExhort_patients(String exhort_patients) {
        this.exhort_patients = exhort_patients;
    }

    public void setExhort_per_patients(String exhort_per_patients) {
        this.exhort_per_patients = exhort_per_patients;
    }

    public void setExhort_serv_rate(String exhort_serv_rate) {
        this.exhort_serv_rate = exhort_serv_rate;
    }

    public void setExhort_served_patients(String exhort_served_patients) {
        this.exhort_served_patients = exhort_served_patients;
    }

    public void setFollow_complete_num(String follow_complete_num) {
        this.follow_complete_num = follow_complete_num;
    }

    public void setFollow_complete_rate(String follow_complete_rate) {
        this.follow_complete_rate = follow_complete_rate;
    }

    public void setFollow_compliments(String follow_compliments) {
        this.follow_compliments = follow_compliments;
    }

    public void setFollowup_complete_num(String followup_complete_num) {
        this.followup_complete_num = followup_complete_num;
    }

    public void setFollowup_compliments(String followup_compliments) {
        this.followup_compliments = followup_compliments;
    }

    public void setFollowup_num(String followup_num) {
        this.followup_num = followup_num;
    }

    public void setFollowup_patients(String followup_patients) {
        this.followup_patients = followup_patients;
    }

    public void setFollowup_per_patients(String followup_per_patients) {
        this.followup_per_patients = followup_per_patients;
    }

    public void setFollowup_serv_rate(String followup_serv_rate) {
        this.followup_serv_rate = followup_serv_rate;
    }

    public void setFollowup_served_patients(String followup_served_patients) {
        this.followup_served_patients = followup_served_patients;
    }

    public void setGrp_rewards(String grp_rewards) {
        this.grp_rewards = grp_rewards;
    }

    public void setMe_exhort_compliment(String me_exhort_compliment) {
        this.me_exhort_compliment = me_exhort_compliment;
    }

    public void setMe_exhort_num(String me_exhort_num) {
        this.me_exhort_num = me_exhort_num;
    }

    public void setMe_exhort_rate(String me_exhort_rate) {
        this.me_exhort_rate = me_exhort_rate;
    }

    public void setMe_followup_compliment(String me_followup_compliment) {
        this.me_followup_compliment = me_followup_compliment;
    }

    public void setMe_followup_num(String me_followup_num) {
        this.me_followup_num = me_followup_num;
    }

    public void setMe_followup_rate(String me_followup_rate) {
        this.me_followup_rate = me_followup_rate;
    }

    public void setMe_rewards(String me_rewards) {
        this.me_rewards = me_rewards;
    }

    public void setMedgroup_statistic(StatisticInfo medgroup_statistic) {
        this.medgroup_statistic = medgroup_statistic;
    }

    public void setPatient_bind_rate(String patient_bind_rate) {
        this.patient_bind_rate = patient_bind_rate;
    }

    public void setPatient_request_num(String patient_request_num) {
        this.patient_request_num = patient_request_num;
    }

    public void setPersonal_rewards(String personal_rewards) {
        this.personal_rewards = personal_rewards;
    }

    public void setServ_rate(String serv_rate) {
        this.serv_rate = serv_rate;
    }

    public void setServed_patients(String served_patients) {
        this.served_patients = served_patients;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
