package com.oblevex.justinmobile.obscured;

/** Progress of a reader task, in percent, with an optional message. */
public class Progress {
    private final int percentComplete;
    private final String info;

    public Progress(int percentComplete) {
        this(percentComplete, null);
    }

    public Progress(int percentComplete, String info) {
        this.percentComplete = percentComplete;
        this.info = info;
    }

    public int getPercentComplete() {
        return percentComplete;
    }

    public String getInfo() {
        return info;
    }
}
