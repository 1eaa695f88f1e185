/*
 * Holds seven text fields about one user with plain getters and setters. Nothing is checked or
 * derived, so null or any string is stored and returned unchanged.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class OutServUserInfo implements Serializable {

	private String user_avatar;
	private String user_department;
	private String user_expertise;
	private String user_hospital;
	/**
	 * Kept as a String like the rest, so comparing ids needs equals rather than ==, and no numeric
	 * form is assumed here.
	 */
	private String user_id;
	private String user_name;
	private String user_techtitle;

	public String getUser_avatar() {
		return user_avatar;
	}

	public String getUser_department() {
		return user_department;
	}

	public String getUser_expertise() {
		return user_expertise;
	}

	public String getUser_hospital() {
		return user_hospital;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_techtitle() {
		return user_techtitle;
	}

	public void setUser_avatar(String user_avatar) {
		this.user_avatar = user_avatar;
	}

	public void setUser_department(String user_department) {
		this.user_department = user_department;
	}

	public void setUser_expertise(String user_expertise) {
		this.user_expertise = user_expertise;
	}

	public void setUser_hospital(String user_hospital) {
		this.user_hospital = user_hospital;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_techtitle(String user_techtitle) {
		this.user_techtitle = user_techtitle;
	}
}
