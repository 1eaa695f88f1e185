/*
 * Holds a raw status string and one nested user profile whose 21 fields are all plain strings,
 * covering contact details, hospital, department, medical group and title. Both classes only store
 * and return values through getters and setters, so nothing checks values, formats or nulls;
 * whoever fills or reads them must do that. Both implement Serializable without declaring
 * serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * retyping a field makes earlier serialized copies unreadable.
 */
package com.meltatia.bean;

import java.io.Serializable;

/**
 * getUser returns the stored reference itself, so changes made through it are seen by every holder
 * of this object.
 */
public class UserInfo implements Serializable {
	/**
	 * Raw status text; no value is checked or normalised here.
	 */
	private String status;
	private UserEntity user;
	public String getStatus() {
		return status;
	}
	public UserEntity getUser() {
		return user;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUser(UserEntity user) {
		this.user = user;
	}

	/**
	 * Static nested, so an instance carries no hidden reference to a UserInfo and serializes on
	 * its own.
	 */
	public static class UserEntity implements Serializable {
		private String banners;
		/**
		 * Birthday stays as text, so date parsing and any format checks happen wherever it is
		 * read.
		 */
		private String birthday;
		private String department_id;
		private String department_name;
		private String detail_info;
		private String email;
		private String expertise;
		private String hospital;
		private String hospital_grade;
		private String hospital_id;
		/**
		 * Identifiers like this one are strings, so numeric comparison needs an explicit parse
		 * first; as text, "10" sorts before "9".
		 */
		private String id;
		private String info_update;
		private String medical_group_department;
		private String medical_group_id;
		private String medical_group_name;
		private String medical_group_role;
		private String name;
		private String phone;
		private String photo;
		private String sex;
		private String technical_title;
		public String getBanners() {
			return banners;
		}
		public String getBirthday() {
			return birthday;
		}
		public String getDepartment_id() {
			return department_id;
		}
		public String getDepartment_name() {
			return department_name;
		}
		public String getDetail_info() {
			return detail_info;
		}
		public String getEmail() {
			return email;
		}
		public String getExpertise() {
			return expertise;
		}
		public String getHospital() {
			return hospital;
		}
		public String getHospital_grade() {
			return hospital_grade;
		}
		public String getHospital_id() {
			return hospital_id;
		}
		public String getId() {
			return id;
		}
		public String getInfo_update() {
			return info_update;
		}
		public String getMedical_group_department() {
			return medical_group_department;
		}
		public String getMedical_group_id() {
			return medical_group_id;
		}
		public String getMedical_group_name() {
			return medical_group_name;
		}
		public String getMedical_group_role() {
			return medical_group_role;
		}
		public String getName() {
			return name;
		}
		public String getPhone() {
			return phone;
		}
		public String getPhoto() {
			return photo;
		}
		public String getSex() {
			return sex;
		}
		public String getTechnical_title() {
			return technical_title;
		}
		/**
		 * Setters store whatever they receive, including null or empty text, without validation.
		 */
		public void setBanners(String banners) {
			this.banners = banners;
		}
		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}
		public void setDepartment_id(String department_id) {
			this.department_id = department_id;
		}
		public void setDepartment_name(String department_name) {
			this.department_name = department_name;
		}
		public void setDetail_info(String detail_info) {
			this.detail_info = detail_info;
		}
		public void setEmail(String email) {
			this.email = email;
		}
		public void setExpertise(String expertise) {
			this.expertise = expertise;
		}
		public void setHospital(String hospital) {
			this.hospital = hospital;
		}
		public void setHospital_grade(String hospital_grade) {
			this.hospital_grade = hospital_grade;
		}
		public void setHospital_id(String hospital_id) {
			this.hospital_id = hospital_id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setInfo_update(String info_update) {
			this.info_update = info_update;
		}
		public void setMedical_group_department(String medical_group_department) {
			this.medical_group_department = medical_group_department;
		}
		public void setMedical_group_id(String medical_group_id) {
			this.medical_group_id = medical_group_id;
		}
		public void setMedical_group_name(String medical_group_name) {
			this.medical_group_name = medical_group_name;
		}
		public void setMedical_group_role(String medical_group_role) {
			this.medical_group_role = medical_group_role;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setPhoto(String photo) {
			this.photo = photo;
		}
		public void setSex(String sex) {
			this.sex = sex;
		}
		public void setTechnical_title(String technical_title) {
			this.technical_title = technical_title;
		}

	}

}
