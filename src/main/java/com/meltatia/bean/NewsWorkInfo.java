/*
 * Wraps a status string and a list of nested WorkNewsEntity items, each a flat set of text fields.
 * Both levels are Serializable and expose only getters and setters, so data goes in and comes out
 * unchanged.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class NewsWorkInfo implements Serializable {
	private String status;
	/**
	 * Not initialized, so getWork_news returns null until setWork_news runs; the setter keeps the
	 * caller's list reference rather than a copy.
	 */
	private List<WorkNewsEntity> work_news;

	public String getStatus() {
		return status;
	}

	public List<WorkNewsEntity> getWork_news() {
		return work_news;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWork_news(List<WorkNewsEntity> work_news) {
		this.work_news = work_news;
	}

	/**
	 * Static nested type, so an entity holds no reference to a NewsWorkInfo and can be kept or
	 * serialized apart from the wrapper.
	 */
	public static class WorkNewsEntity implements Serializable {
		private String content;
		/**
		 * Held as text, not as a boolean; no method here interprets or checks its value.
		 */
		private String is_collected;
		private String wpagenda_type;
		private String source;
		private String notice_id;
		private String sender_id;
		private String create_date;
		/**
		 * The fields wpagenda_id, wptemplate_id and wparticle_id are independent; nothing here
		 * requires exactly one of them, or any of them, to be set.
		 */
		private String wpagenda_id;
		private String title;
		private String wptemplate_id;
		private String wparticle_id;

		public String getContent() {
			return content;
		}

		public String getCreate_date() {
			return create_date;
		}

		public String getIs_collected() {
			return is_collected;
		}

		public String getNotice_id() {
			return notice_id;
		}

		public String getSender_id() {
			return sender_id;
		}

		public String getSource() {
			return source;
		}

		public String getTitle() {
			return title;
		}

		public String getWpagenda_id() {
			return wpagenda_id;
		}

		public String getWpagenda_type() {
			return wpagenda_type;
		}

		public String getWparticle_id() {
			return wparticle_id;
		}

		public String getWptemplate_id() {
			return wptemplate_id;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreate_date(String create_date) {
			this.create_date = create_date;
		}

		public void setIs_collected(String is_collected) {
			this.is_collected = is_collected;
		}

		public void setNotice_id(String notice_id) {
			this.notice_id = notice_id;
		}

		public void setSender_id(String sender_id) {
			this.sender_id = sender_id;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setWpagenda_id(String wpagenda_id) {
			this.wpagenda_id = wpagenda_id;
		}

		public void setWpagenda_type(String wpagenda_type) {
			this.wpagenda_type = wpagenda_type;
		}

		public void setWparticle_id(String wparticle_id) {
			this.wparticle_id = wparticle_id;
		}

		public void setWptemplate_id(String wptemplate_id) {
			this.wptemplate_id = wptemplate_id;
		}
	}
}
