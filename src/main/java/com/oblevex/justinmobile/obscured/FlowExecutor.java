package com.oblevex.justinmobile.obscured;

/** Runs a Flow transition (here: on the calling thread). */
public class FlowExecutor {
    public void execute(Runnable task) {
        task.run();
    }
}
