package com.oblevex.justinmobile.obscured;

/** An error of a reader task. */
public class TaskError {
    private final String message;

    public TaskError(String message) {
        this.message = message;
    }

    public boolean isError() {
        return true;
    }

    public String getMessage() {
        return message;
    }
}
