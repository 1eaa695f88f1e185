/*
 * Holds one group record as plain mutable fields: text attributes, a list of nested member records
 * and an untyped services list. Callers fill it through the setters and read it back through the
 * getters. No method validates, copies or derives anything, so whatever is set, null included, is
 * exactly what is returned. This class and its nested member type both implement Serializable, so
 * a group and its members can go through Java serialization together.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class MedgroupInfo implements Serializable {

	private String group_id;
	private String group_name;
	private String group_hospital;
	private String group_department;
	private String group_expertise;
	private String description;
	private String photo;
	/**
	 * Kept as a single String like every other field here; nothing in this class splits or parses
	 * it.
	 */
	private String banners;
	private String status;
	/**
	 * Null until setMembers is called, since no default list is created, so callers must check for
	 * null before iterating.
	 */
	private List<MembersEntity> members;
	/**
	 * Declared with a wildcard element type, so elements can only be read as Object and nothing
	 * but null can be added through this reference; callers must cast each element themselves.
	 */
	private List<?> services;

	public String getBanners() {
		return banners;
	}

	public String getDescription() {
		return description;
	}

	public String getGroup_department() {
		return group_department;
	}

	public String getGroup_expertise() {
		return group_expertise;
	}

	public String getGroup_hospital() {
		return group_hospital;
	}

	public String getGroup_id() {
		return group_id;
	}

	public String getGroup_name() {
		return group_name;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it are seen by this
	 * object and by anyone else holding the list.
	 */
	public List<MembersEntity> getMembers() {
		return members;
	}

	public String getPhoto() {
		return photo;
	}

	public List<?> getServices() {
		return services;
	}

	public String getStatus() {
		return status;
	}

	public void setBanners(String banners) {
		this.banners = banners;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGroup_department(String group_department) {
		this.group_department = group_department;
	}

	public void setGroup_expertise(String group_expertise) {
		this.group_expertise = group_expertise;
	}

	public void setGroup_hospital(String group_hospital) {
		this.group_hospital = group_hospital;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show up
	 * here; passing null clears the members.
	 */
	public void setMembers(List<MembersEntity> members) {
		this.members = members;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setServices(List<?> services) {
		this.services = services;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Static nested type, so an instance carries no reference to an enclosing MedgroupInfo and can
	 * be created and serialized on its own. It holds no object reference to the group that lists
	 * it, only text fields.
	 */
	public static class MembersEntity implements Serializable {
		private String id;
		private String photo;
		private String member_name;
		private String sex;
		private String phone;
		private String group_role;
		private String hospital;
		private String department;
		private String hospital_id;
		private String department_id;
		/**
		 * Held as text like all fields here; nothing in this class reads it as a number, so any
		 * parsing and handling of a failed parse is up to the caller.
		 */
		private String hospital_ref_out_limit;
		private String tech_title;
		private String expertise;
		private String detail_info;
		private String member_id;
		private String member_photo;
		/**
		 * Also plain text, with no check that limits it to any set of values.
		 */
		private String is_qualified;
		private String medical_group;
		private String medical_group_id;
		private String hospital_ref_in_limit;
		private String name;

		public String getDepartment() {
			return department;
		}

		public String getDepartment_id() {
			return department_id;
		}

		public String getDetail_info() {
			return detail_info;
		}

		public String getExpertise() {
			return expertise;
		}

		public String getGroup_role() {
			return group_role;
		}

		public String getHospital() {
			return hospital;
		}

		public String getHospital_id() {
			return hospital_id;
		}

		public String getHospital_ref_in_limit() {
			return hospital_ref_in_limit;
		}

		public String getHospital_ref_out_limit() {
			return hospital_ref_out_limit;
		}

		public String getId() {
			return id;
		}

		public String getIs_qualified() {
			return is_qualified;
		}

		public String getMedical_group() {
			return medical_group;
		}

		public String getMedical_group_id() {
			return medical_group_id;
		}

		public String getMember_id() {
			return member_id;
		}

		public String getMember_name() {
			return member_name;
		}

		public String getMember_photo() {
			return member_photo;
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

		public String getTech_title() {
			return tech_title;
		}

		public void setDepartment(String department) {
			this.department = department;
		}

		public void setDepartment_id(String department_id) {
			this.department_id = department_id;
		}

		public void setDetail_info(String detail_info) {
			this.detail_info = detail_info;
		}

		public void setExpertise(String expertise) {
			this.expertise = expertise;
		}

		public void setGroup_role(String group_role) {
			this.group_role = group_role;
		}

		public void setHospital(String hospital) {
			this.hospital = hospital;
		}

		public void setHospital_id(String hospital_id) {
			this.hospital_id = hospital_id;
		}

		public void setHospital_ref_in_limit(String hospital_ref_in_limit) {
			this.hospital_ref_in_limit = hospital_ref_in_limit;
		}

		public void setHospital_ref_out_limit(String hospital_ref_out_limit) {
			this.hospital_ref_out_limit = hospital_ref_out_limit;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIs_qualified(String is_qualified) {
			this.is_qualified = is_qualified;
		}

		public void setMedical_group(String medical_group) {
			this.medical_group = medical_group;
		}

		public void setMedical_group_id(String medical_group_id) {
			this.medical_group_id = medical_group_id;
		}

		public void setMember_id(String member_id) {
			this.member_id = member_id;
		}

		public void setMember_name(String member_name) {
			this.member_name = member_name;
		}

		public void setMember_photo(String member_photo) {
			this.member_photo = member_photo;
		}

		/**
		 * Writes only name, and member_name keeps its own value. Likewise id and member_id, and
		 * photo and member_photo, are separate fields that no setter keeps in step, so each pair
		 * can differ.
		 */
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

		public void setTech_title(String tech_title) {
			this.tech_title = tech_title;
		}
	}
}
