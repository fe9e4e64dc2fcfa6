/*
 * Mutable holder for a task's outcome: a state, an optional value, an optional TaskError and a
 * message.
 */
package com.oblevex.justinmobile.obscured;

/**
 * Contains results for tasks
 * 
 */
public class TaskResult<T> {

	public enum ResultState {
		CANCELLED, CORRECT, ERROROCCURRED
	}

	private ResultState state;
	private T value; // null
	private TaskError error; // null
	private String message;
	
	public TaskResult(){
		// A new result counts as correct until setError or setState changes it.
		state = ResultState.CORRECT;
	}

	public ResultState getState() {
		return state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean hasError() {
		if (error != null) {
			// Depends on TaskError.isError, so the state can be ERROROCCURRED while this returns
			// false.
			return error.isError();
		} else {
			return false;
		}
	}

	public TaskError getError() {
		return error;
	}

	public void setError(TaskError error) {
		// Any call, even with null, moves the state to ERROROCCURRED; a later setState can
		// override it.
		this.error = error;
		this.state = ResultState.ERROROCCURRED;
	}

	public T getValue() {
		return value;
	}

	public void setState(ResultState state) {
		this.state = state;
	}

	public void setValue(T value) {
		this.value = value;
	}



}
