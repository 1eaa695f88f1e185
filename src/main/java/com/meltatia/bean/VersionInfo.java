/*
 * Pairs a raw status string with a list of UpdateInfo entries; unlike the sibling beans here it is
 * not Serializable.
 */
package com.meltatia.bean;

import java.util.List;

public class VersionInfo {
	private List<UpdateInfo>  data;
	private String status;

	public List<UpdateInfo> getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public void setData(List<UpdateInfo> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
