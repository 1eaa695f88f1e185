/*
 * Holds three independent text fields, type, morning and weekday, with plain getters and setters
 * and no validation of their values.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class OutServInfo implements Serializable {

	private String type;
	private String morning;
	private String weekday;

	public String getMorning() {
		return morning;
	}

	public String getType() {
		return type;
	}

	public String getWeekday() {
		return weekday;
	}

	public void setMorning(String morning) {
		this.morning = morning;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}
}
