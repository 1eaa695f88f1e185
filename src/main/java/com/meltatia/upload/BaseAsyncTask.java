/*
 * Base for background tasks. When asked, onPreExecute shows a dialog; subclasses do the work in
 * doInBackground, and onPostExecute closes the dialog before passing the result to onResult.
 * requestParams is an empty map that subclasses may fill for their own work.
 */
package com.meltatia.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

/**
 * An AsyncTask that may show a progress dialog while it runs and hands its result to onResult.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
	/**
	 * Shared by the whole task and never cleared here, so entries stay for the task's lifetime.
	 */
	protected final Map<String, String> requestParams = new HashMap<String, String>();
	private final Context context;
	private final boolean showProgressDialog;
	private final int messageResId;
	private ProgressDialog dialog;

	public BaseAsyncTask(Context context, boolean showProgressDialog, int messageResId) {
		this.context = context;
		this.showProgressDialog = showProgressDialog;
		this.messageResId = messageResId;
	}

	/** Runs the task with no arguments, passed as an empty String array. */
	@SuppressWarnings("unchecked")
	public final AsyncTask<Params, Progress, Result> execute() {
		// The String[] is cast to Params[], which only works for subclasses whose Params is String
		// or Object; any other type fails when doInBackground receives the array.
		return execute((Params[]) new String[0]);
	}

	@Override
	public abstract Result doInBackground(Params... params);

	public abstract void onResult(Result result);

	@Override
	protected void onPreExecute() {
		if (showProgressDialog) {
			// The dialog is indeterminate and not cancelable, so it stays until onPostExecute.
			// messageResId must name a string resource.
			dialog = ProgressDialog.show(context, null, context.getString(messageResId), true, false);
		}
	}

	@Override
	protected void onPostExecute(Result result) {
		// dialog is set only when showProgressDialog was true; the isShowing check skips one that
		// is already closed.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		onResult(result);
	}
}
