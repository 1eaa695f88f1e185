/*
 * Each method returns a fixed drawable resource id used as a placeholder avatar for a doctor, a
 * group, a patient or the default case.
 */
package com.meltatia.common;

import com.meltatia.R;

/**
 * Placeholder avatars shown until a photo loads.
 */
public class IsMale {
	public static int docPh() {
		return R.drawable.doctot_icon;
	}

	public static int groupPh() {
		return R.drawable.ic_medgroup_avatar;
	}

	public static int malePh() {
		return R.drawable.ic_empty_avatar;
	}

	public static int patientPh() {
		return R.drawable.patient_icon;
	}
}
