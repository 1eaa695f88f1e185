/*
 * Holds one conversation row. Its fields are package-private and filled by code in the same
 * package, and every getter only returns its field, so the strings are null and the counters 0
 * until set.
 */
package com.meltatia.db;

/**
 * One row of the local conversation store: a patient of the doctor under one manager type.
 */
public class ConversionInfo {
	/**
	 * Every text value, including the date and the isDyn and isVip flags, is held as a string;
	 * nothing here parses or checks it.
	 */
	String pId, conversionId, isDyn, managerType, name, lastMessage, lastContent, lastupdateDate, avatar, isVip;
	/**
	 * newsNum backs getNewNum and unReadNum backs getUnReadNum; the news getter's name drops the
	 * s.
	 */
	int newsNum, unReadNum;

	public String getpId() { return pId; }

	public String getConversionId() { return conversionId; }

	/** Not "0" while the patient has unread news. */
	public String getIsDyn() { return isDyn; }

	public String getManagerType() { return managerType; }

	public String getName() { return name; }

	/** The last chat message. */
	public String getLastMessage() { return lastMessage; }

	/** The last news text. */
	public String getLastContent() { return lastContent; }

	public String getLastupdateDate() { return lastupdateDate; }

	public String getAvatar() { return avatar; }

	public String getIsVip() { return isVip; }

	/** Unread news. */
	public int getNewNum() { return newsNum; }

	/** Unread chat messages. */
	public int getUnReadNum() { return unReadNum; }
}
