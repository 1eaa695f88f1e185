/*
 * Holds a recursive record: text fields sit beside six lists of NewsInfo and a nested result
 * NewsInfo, so one instance can carry whole trees of further instances. The six lists start as
 * empty ArrayLists, while every other field starts null. equals and hashCode walk the same full
 * set of fields and descend into the lists and result through their own equals and hashCode. Two
 * instances are therefore equal only when every field, nested ones included, matches. Because both
 * methods depend on mutable fields, an instance used as a hash key or set member must not be
 * changed while it is stored.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsInfo implements Serializable {

	private String status;
	private String title;
	/**
	 * Each list gets an empty ArrayList at construction, so the getters return a non-null empty
	 * list until a setter replaces it, possibly with null.
	 */
	private List<NewsInfo> patient = new ArrayList<NewsInfo>();
	private List<NewsInfo> articles = new ArrayList<NewsInfo>();
	private List<NewsInfo> agenda = new ArrayList<NewsInfo>();
	private List<NewsInfo> wpplans = new ArrayList<NewsInfo>();
	private List<NewsInfo> wptemplates = new ArrayList<NewsInfo>();
	private List<NewsInfo> ads = new ArrayList<NewsInfo>();

	private String role;// 角色
	private String phone;
	private String sex;
	private String name;
	private String id;
	private String execute_date;
	private String remind_me;
	private String remind_date;
	private String patient_id;
	private String remind_patient;
	private String creator_id;
	private String create_date;
	private String type;
	private String content;
	private String image_path;
	/**
	 * Same type as the enclosing class, which lets an instance nest another. equals and hashCode
	 * recurse into it, so the chain of result and list references must not lead back to an
	 * instance already in it, or both methods recurse until the stack overflows.
	 */
	private NewsInfo result;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Compares exact runtime classes instead of using instanceof, so a subclass instance is
		// never equal to a plain NewsInfo, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass())
			return false;

		NewsInfo newsInfo = (NewsInfo) o;

		// Each check treats two nulls as equal and a null against a non-null as different. For
		// example, title null on both sides passes, while title null against an empty string
		// fails.
		if (title != null ? !title.equals(newsInfo.title)
				: newsInfo.title != null)
			return false;
		if (status != null ? !status.equals(newsInfo.status)
				: newsInfo.status != null)
			return false;
		// List.equals compares size and then elements in order, each with its own equals, so the
		// same items in another order make the objects unequal.
		if (patient != null ? !patient.equals(newsInfo.patient)
				: newsInfo.patient != null)
			return false;
		if (articles != null ? !articles.equals(newsInfo.articles)
				: newsInfo.articles != null)
			return false;
		if (agenda != null ? !agenda.equals(newsInfo.agenda)
				: newsInfo.agenda != null)
			return false;
		if (wpplans != null ? !wpplans.equals(newsInfo.wpplans)
				: newsInfo.wpplans != null)
			return false;
		if (wptemplates != null ? !wptemplates.equals(newsInfo.wptemplates)
				: newsInfo.wptemplates != null)
			return false;
		if (ads != null ? !ads.equals(newsInfo.ads) : newsInfo.ads != null)
			return false;
		if (role != null ? !role.equals(newsInfo.role) : newsInfo.role != null)
			return false;
		if (phone != null ? !phone.equals(newsInfo.phone)
				: newsInfo.phone != null)
			return false;
		if (sex != null ? !sex.equals(newsInfo.sex) : newsInfo.sex != null)
			return false;
		if (name != null ? !name.equals(newsInfo.name) : newsInfo.name != null)
			return false;
		if (id != null ? !id.equals(newsInfo.id) : newsInfo.id != null)
			return false;
		if (execute_date != null ? !execute_date.equals(newsInfo.execute_date)
				: newsInfo.execute_date != null)
			return false;
		if (remind_me != null ? !remind_me.equals(newsInfo.remind_me)
				: newsInfo.remind_me != null)
			return false;
		if (remind_date != null ? !remind_date.equals(newsInfo.remind_date)
				: newsInfo.remind_date != null)
			return false;
		if (patient_id != null ? !patient_id.equals(newsInfo.patient_id)
				: newsInfo.patient_id != null)
			return false;
		if (remind_patient != null ? !remind_patient
				.equals(newsInfo.remind_patient) : newsInfo.remind_patient != null)
			return false;
		if (creator_id != null ? !creator_id.equals(newsInfo.creator_id)
				: newsInfo.creator_id != null)
			return false;
		if (create_date != null ? !create_date.equals(newsInfo.create_date)
				: newsInfo.create_date != null)
			return false;
		if (type != null ? !type.equals(newsInfo.type) : newsInfo.type != null)
			return false;
		if (content != null ? !content.equals(newsInfo.content)
				: newsInfo.content != null)
			return false;
		if (image_path != null ? !image_path.equals(newsInfo.image_path)
				: newsInfo.image_path != null)
			return false;
		// The last check is negated so the method returns true only when result also matches, with
		// two nulls counting as a match.
		return !(result != null ? !result.equals(newsInfo.result)
				: newsInfo.result != null);

	}

	public List<NewsInfo> getAds() {
		return ads;
	}

	public List<NewsInfo> getAgenda() {
		return agenda;
	}

	/**
	 * The accessor pair for the articles field is named getArticle and setArticle, so tools that
	 * derive property names from getters and setters see a property called article.
	 */
	public List<NewsInfo> getArticle() {
		return articles;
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

	public String getExecute_date() {
		return execute_date;
	}

	public String getId() {
		return id;
	}

	public String getImage_path() {
		return image_path;
	}

	public String getName() {
		return name;
	}

	public List<NewsInfo> getPatient() {
		return patient;
	}

	public String getPatient_id() {
		return patient_id;
	}

	public String getPhone() {
		return phone;
	}

	public String getRemind_date() {
		return remind_date;
	}

	public String getRemind_me() {
		return remind_me;
	}

	public String getRemind_patient() {
		return remind_patient;
	}

	public NewsInfo getResult() {
		return result;
	}

	public String getRole() {
		return role;
	}

	public String getSex() {
		return sex;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public List<NewsInfo> getWpplans() {
		return wpplans;
	}

	public List<NewsInfo> getWptemplates() {
		return wptemplates;
	}

	@Override
	public int hashCode() {
		// Starts from title and folds in each field in the same order equals checks them,
		// multiplying by 31 at each step. A null field adds 0 and an empty list adds 1, so a fresh
		// instance runs 0, 0, 1, 32, 993 after title, status, patient, articles and agenda. Int
		// overflow wraps silently, which a hash value allows.
		int result1 = title != null ? title.hashCode() : 0;
		result1 = 31 * result1 + (status != null ? status.hashCode() : 0);
		result1 = 31 * result1 + (patient != null ? patient.hashCode() : 0);
		result1 = 31 * result1 + (articles != null ? articles.hashCode() : 0);
		result1 = 31 * result1 + (agenda != null ? agenda.hashCode() : 0);
		result1 = 31 * result1 + (wpplans != null ? wpplans.hashCode() : 0);
		result1 = 31 * result1
				+ (wptemplates != null ? wptemplates.hashCode() : 0);
		result1 = 31 * result1 + (ads != null ? ads.hashCode() : 0);
		result1 = 31 * result1 + (role != null ? role.hashCode() : 0);
		result1 = 31 * result1 + (phone != null ? phone.hashCode() : 0);
		result1 = 31 * result1 + (sex != null ? sex.hashCode() : 0);
		result1 = 31 * result1 + (name != null ? name.hashCode() : 0);
		result1 = 31 * result1 + (id != null ? id.hashCode() : 0);
		result1 = 31 * result1
				+ (execute_date != null ? execute_date.hashCode() : 0);
		result1 = 31 * result1 + (remind_me != null ? remind_me.hashCode() : 0);
		result1 = 31 * result1
				+ (remind_date != null ? remind_date.hashCode() : 0);
		result1 = 31 * result1
				+ (patient_id != null ? patient_id.hashCode() : 0);
		result1 = 31 * result1
				+ (remind_patient != null ? remind_patient.hashCode() : 0);
		result1 = 31 * result1
				+ (creator_id != null ? creator_id.hashCode() : 0);
		result1 = 31 * result1
				+ (create_date != null ? create_date.hashCode() : 0);
		result1 = 31 * result1 + (type != null ? type.hashCode() : 0);
		result1 = 31 * result1 + (content != null ? content.hashCode() : 0);
		result1 = 31 * result1
				+ (image_path != null ? image_path.hashCode() : 0);
		// The local is named result1 and the field is named result; a local named result would
		// hide the field here.
		result1 = 31 * result1 + (result != null ? result.hashCode() : 0);
		return result1;
	}

	public void setAds(List<NewsInfo> ads) {
		this.ads = ads;
	}

	public void setAgenda(List<NewsInfo> agenda) {
		this.agenda = agenda;
	}

	public void setArticle(List<NewsInfo> articles) {
		this.articles = articles;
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

	public void setExecute_date(String execute_date) {
		this.execute_date = execute_date;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage_path(String image_path) {
		this.image_path = image_path;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later edits to that list change this
	 * object's equals and hashCode results.
	 */
	public void setPatient(List<NewsInfo> patient) {
		this.patient = patient;
	}

	public void setPatient_id(String patient_id) {
		this.patient_id = patient_id;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRemind_date(String remind_date) {
		this.remind_date = remind_date;
	}

	public void setRemind_me(String remind_me) {
		this.remind_me = remind_me;
	}

	public void setRemind_patient(String remind_patient) {
		this.remind_patient = remind_patient;
	}

	public void setResult(NewsInfo result) {
		this.result = result;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWpplans(List<NewsInfo> wpplans) {
		this.wpplans = wpplans;
	}

	/**
	 * Like the other list setters, this accepts null, after which getWptemplates returns null
	 * instead of the empty default.
	 */
	public void setWptemplates(List<NewsInfo> wptemplates) {
		this.wptemplates = wptemplates;
	}
}
