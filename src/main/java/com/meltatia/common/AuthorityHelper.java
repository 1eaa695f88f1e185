/*
 * One shared instance, reached through getInstatnce, holds a flag that is false until
 * setIsQualifyed is called; every caller reads and writes that same flag.
 */
package com.meltatia.common;

/**
 * Whether the doctor passed the system's qualification check (from /query/doctor_qualify_info).
 */
public class AuthorityHelper {
	private static final AuthorityHelper instance = new AuthorityHelper();
	private boolean qualifyed;

	public static AuthorityHelper getInstatnce() {
		return instance;
	}

	public boolean isQualifyed() {
		return qualifyed;
	}

	public void setIsQualifyed(boolean qualifyed) {
		this.qualifyed = qualifyed;
	}
}
