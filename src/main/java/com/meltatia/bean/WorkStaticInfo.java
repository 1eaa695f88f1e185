/*
 * Carries a status string and one nested block of doctor work statistics: counts of patients,
 * follow-ups, requests and banners, plus several rates. Every figure is held as a String, so
 * arithmetic, comparison or percentage display needs parsing first, and any text, including an
 * empty string, is accepted as is. Both classes are Serializable with no declared
 * serialVersionUID, so any field change alters the derived one.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class WorkStaticInfo implements Serializable {
	/**
	 * Stays null until setDoctor_statistic is called; the getter does not create a default
	 * instance.
	 */
	private DoctorStatisticEntity doctor_statistic;
	private String status;
	public DoctorStatisticEntity getDoctor_statistic() {
		return doctor_statistic;
	}
	public String getStatus() {
		return status;
	}
	public void setDoctor_statistic(DoctorStatisticEntity doctor_statistic) {
		this.doctor_statistic = doctor_statistic;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Static nested, so it can be serialized and used without an enclosing WorkStaticInfo.
	 */
	public static class DoctorStatisticEntity implements Serializable {
		private String banner_num;
		private String bind_patients_num;
		/**
		 * Rates are text: whatever format the source uses, such as "85%" or "0.85", passes through
		 * unchanged, and the reader must know which form it gets.
		 */
		private String follow_complete_rate;
		private String followup_complete_num;
		private String followup_compliments;
		private String followup_num;
		private String followup_patients;
		private String followup_per_patients;
		private String patient_bind_rate;
		private String patient_request_num;
		private String serv_rate;
		/**
		 * Counts are text as well; adding two with + concatenates, e.g. "3" + "4" gives "34", so
		 * parse before adding.
		 */
		private String served_patients;
		public String getBanner_num() {
			return banner_num;
		}
		public String getBind_patients_num() {
			return bind_patients_num;
		}
		public String getFollow_complete_rate() {
			return follow_complete_rate;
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
		public String getPatient_bind_rate() {
			return patient_bind_rate;
		}
		public String getPatient_request_num() {
			return patient_request_num;
		}
		public String getServ_rate() {
			return serv_rate;
		}
		public String getServed_patients() {
			return served_patients;
		}
		/**
		 * Setters do no validation or conversion.
		 */
		public void setBanner_num(String banner_num) {
			this.banner_num = banner_num;
		}
		public void setBind_patients_num(String bind_patients_num) {
			this.bind_patients_num = bind_patients_num;
		}
		public void setFollow_complete_rate(String follow_complete_rate) {
			this.follow_complete_rate = follow_complete_rate;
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
		public void setPatient_bind_rate(String patient_bind_rate) {
			this.patient_bind_rate = patient_bind_rate;
		}
		public void setPatient_request_num(String patient_request_num) {
			this.patient_request_num = patient_request_num;
		}
		public void setServ_rate(String serv_rate) {
			this.serv_rate = serv_rate;
		}
		public void setServed_patients(String served_patients) {
			this.served_patients = served_patients;
		}

	}

}
