/*
 * Groups a status with two lists, one of OutServInfo and one of OutServUserInfo. Both lists start
 * null, and the setters keep the caller's list references rather than copies.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class OutServList implements Serializable {

	private String status;
	private List<OutServInfo> services;
	private List<OutServUserInfo> userInfo;

	public List<OutServInfo> getServices() {
		return services;
	}

	public String getStatus() {
		return status;
	}

	public List<OutServUserInfo> getUserInfo() {
		return userInfo;
	}

	public void setServices(List<OutServInfo> services) {
		this.services = services;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserInfo(List<OutServUserInfo> userInfo) {
		this.userInfo = userInfo;
	}
}
