package com.oblevex.justinmobile.obscured;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;

/**
 * Base class for reader tasks, provides basic activity-messaging and runs the
 * readData() virtual method in background thread
 * 
 */
public abstract class ReaderTask<T> extends
		AsyncTask<MessageKind, Progress, TaskResult<T>> implements Task<T> {

	protected enum InputMode {
		NONE, INPUT, OUTPUT
	};

	protected enum MessageType {
		FRAME, INFO, ERROR
	};

	protected String label;
	protected Activity activity;
	protected MessageKind messageType;
	protected BleConnection reader;
	protected TaskCanceller canceller;
	/**
	 * This one result object is filled in by both doInBackground and onCancelled.
	 */
	protected TaskResult<T> result = new TaskResult<T>();

	public ReaderTask(BleConnection reader, Activity activity) {
		this(reader, activity, null);
	}

	public ReaderTask(BleConnection reader, Activity activity,
			MessageKind messageType) {
		super();
		this.messageType = messageType;
		this.reader = reader;
		this.activity = activity;
		canceller = new TaskCanceller();
	}

	/**
	 * Reports the current progress to the activity (in the event
	 * onProgressUpdate)
	 * 
	 * @param percentComplete
	 *            progress to report
	 */
	public void reportProgress(int percentComplete) {
		publishProgress(new Progress(percentComplete));
	}

	/**
	 * Reports the current progress to the activity (in the event
	 * onProgressUpdate)
	 * 
	 * @param percentComplete
	 *            progress to report
	 * @param info
	 *            information to report to the activity
	 */
	public void reportProgressMessage(int percentComplete, String info) {
		publishProgress(new Progress(percentComplete, info));
	}

	protected void showMessage(String message, MessageType type) {
		showMessageWithMode(message, type, InputMode.NONE);
	}

	protected void showInput(String message, InputMode mode) {
		showMessageWithMode(message, MessageType.FRAME, InputMode.INPUT);
	}

	@Override
	public abstract TaskResult<T> readData();

	protected void onResult(TaskResult<T> messageKind) {
		// nothing to do here
	};

	public Activity getActivity() {
		return activity;
	}

	@Override
	protected void onPreExecute() {
	}

	/**
	 * Cancellation is checked before connecting and again after, so a cancel during connect skips
	 * readData. A connect IOException is dropped, and the second isConnected check turns it into
	 * "Connection error!". Any other exception becomes an error carrying only its message.
	 */
	@Override
	protected TaskResult<T> doInBackground(MessageKind... param) {
		try {
			if (reader != null) {
				if (isCancelled()) {
					result.setState(TaskResult.ResultState.CANCELLED);
				} else {
					if (!reader.isConnected()) {
						try {
							reader.connect();
						} catch (IOException e) {
						}
					}
					if (!reader.isConnected()) {
						result.setError(new TaskError("Connection error!"));
					} else {
						if (isCancelled()) {
							result.setState(TaskResult.ResultState.CANCELLED);
						} else {
							// readData's own result is returned, not the shared result field.
							return this.readData();
						}
					}
				}
			} else {
				result.setError(new TaskError("Reader is null"));
			}
		} catch (Exception e) {
			result.setError(new TaskError(e.getMessage()));
		}
		return result;
	}

	@Override
	protected void onPostExecute(TaskResult<T> messageKind) {
		onResult(messageKind);
	}

	@Override
	protected void onCancelled() {
		// The canceller is signalled before the state is set. For a cancelled AsyncTask,
		// onCancelled runs instead of onPostExecute, so onResult is not called.
		canceller.cancel();
		result.setState(TaskResult.ResultState.CANCELLED);
		super.onCancelled();
	}

	/**
	 * Does nothing here. Subclasses override it to present messages.
	 */
	protected void showMessageWithMode(String message, MessageType type,
			InputMode mode) {

	}
}
