/*
 * Holds a status string and a list of article-like records, each with title, content, image path,
 * counters, creator, hospital and department fields plus several flag and type values. All record
 * fields are Strings, including dates, counters and flags, so callers decide how to parse or
 * compare them. The list is kept by reference and is null until set, and both classes are
 * Serializable without a declared serialVersionUID.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class WpArticalInfo implements Serializable {
	/**
	 * The list reference is returned and stored as is, so a caller that modifies it changes what
	 * every reader of this object sees.
	 */
	private List<DataEntity> data;
	private String status;

	public List<DataEntity> getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * One list item; static nested so it serializes without an enclosing WpArticalInfo.
	 */
	public static class DataEntity implements Serializable {
		private String book_medical_id;
		/**
		 * Counters are text; compared as strings "9" sorts after "10", so numeric ordering needs
		 * parsing.
		 */
		private String browse_count;
		private String content;
		/**
		 * Date kept as the raw text it was given; no format is enforced.
		 */
		private String create_date;
		private String creator_id;
		private String depart_name;
		private String follow_count;
		private String hospital_name;
		private String id;
		private String image_path;
		/**
		 * Flags like this are strings rather than booleans, so a check must compare against the
		 * exact text the source sends.
		 */
		private String is_ad;
		private String is_pcformat;
		private String is_share;
		private String knowlege_type;
		private String referral_case_id;
		private String select_from;
		/**
		 * Sort value held as text; ordering by it as a string would put "10" ahead of "2".
		 */
		private String sort;
		private String sysdepartment_id;
		private String title;
		private String type;
		private String user_collected;
		private String user_name;

		public String getBook_medical_id() {
			return book_medical_id;
		}

		public String getBrowse_count() {
			return browse_count;
		}

		public String getContent() {
			return content;
		}

		public String getCreate_date() {
			return create_date;
		}

		public String getCreator_id() {
			return creator_id;
		}

		public String getDepart_name() {
			return depart_name;
		}

		public String getFollow_count() {
			return follow_count;
		}

		public String getHospital_name() {
			return hospital_name;
		}

		public String getId() {
			return id;
		}

		public String getImage_path() {
			return image_path;
		}

		public String getIs_ad() {
			return is_ad;
		}

		public String getIs_pcformat() {
			return is_pcformat;
		}

		public String getIs_share() {
			return is_share;
		}

		public String getKnowlege_type() {
			return knowlege_type;
		}

		public String getReferral_case_id() {
			return referral_case_id;
		}

		public String getSelect_from() {
			return select_from;
		}

		public String getSort() {
			return sort;
		}

		public String getSysdepartment_id() {
			return sysdepartment_id;
		}

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
		}

		public String getUser_collected() {
			return user_collected;
		}

		public String getUser_name() {
			return user_name;
		}

		/**
		 * Setters only assign; no null, empty or format checks are made on any field.
		 */
		public void setBook_medical_id(String book_medical_id) {
			this.book_medical_id = book_medical_id;
		}

		public void setBrowse_count(String browse_count) {
			this.browse_count = browse_count;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreate_date(String create_date) {
			this.create_date = create_date;
		}

		public void setCreator_id(String creator_id) {
			this.creator_id = creator_id;
		}

		public void setDepart_name(String depart_name) {
			this.depart_name = depart_name;
		}

		public void setFollow_count(String follow_count) {
			this.follow_count = follow_count;
		}

		public void setHospital_name(String hospital_name) {
			this.hospital_name = hospital_name;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setImage_path(String image_path) {
			this.image_path = image_path;
		}

		public void setIs_ad(String is_ad) {
			this.is_ad = is_ad;
		}

		public void setIs_pcformat(String is_pcformat) {
			this.is_pcformat = is_pcformat;
		}

		public void setIs_share(String is_share) {
			this.is_share = is_share;
		}

		public void setKnowlege_type(String knowlege_type) {
			this.knowlege_type = knowlege_type;
		}

		public void setReferral_case_id(String referral_case_id) {
			this.referral_case_id = referral_case_id;
		}

		public void setSelect_from(String select_from) {
			this.select_from = select_from;
		}

		public void setSort(String sort) {
			this.sort = sort;
		}

		public void setSysdepartment_id(String sysdepartment_id) {
			this.sysdepartment_id = sysdepartment_id;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setUser_collected(String user_collected) {
			this.user_collected = user_collected;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

	}

}
