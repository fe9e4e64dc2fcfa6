package com.oblevex.justinmobile.obscured;

/** The context a Flow runs on; it holds the current state. */
public class StatefulContext {
    private volatile FlowState state;

    public FlowState getState() {
        return state;
    }

    void setState(FlowState state) {
        this.state = state;
    }
}
