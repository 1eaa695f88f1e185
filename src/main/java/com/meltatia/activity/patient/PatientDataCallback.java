/*
 * Two callbacks, one for a state string and one for a qualification flag; PatientDataListener
 * implements them.
 */
package com.meltatia.activity.patient;

public interface PatientDataCallback {

	public void onStateReceived(String state);
	public void onQualificationResult(boolean qualifyed);

}
