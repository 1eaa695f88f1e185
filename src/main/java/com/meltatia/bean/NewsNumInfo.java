/*
 * Holds three counts and a status, all as text, with plain getters and setters; unlike the other
 * beans in this package it does not implement Serializable.
 */
package com.meltatia.bean;

/**
 * 信息数量
 */

public class NewsNumInfo {
	/**
	 * The counts are Strings, so callers must parse them and handle null or non-numeric text.
	 */
	private String patient_news_num;
	private String work_news_num;
	private String status;
	private String friend_req_num;

	public String getFriend_req_num() {
		return friend_req_num;
	}

	public String getPatient_news_num() {
		return patient_news_num;
	}

	public String getStatus() {
		return status;
	}

	public String getWork_news_num() {
		return work_news_num;
	}

	public void setFriend_req_num(String friend_req_num) {
		this.friend_req_num = friend_req_num;
	}

	public void setPatient_news_num(String patient_news_num) {
		this.patient_news_num = patient_news_num;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWork_news_num(String work_news_num) {
		this.work_news_num = work_news_num;
	}
}
