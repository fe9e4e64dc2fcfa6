/*
 * Immutable progress report naming a transaction step and its completion percentage.
 */
package com.selbevia.origo.api;

/** Progress of an Origo transaction: the step reached and how far it is (0-100). */
public class OrigoProgressEvent {
    private final String step;
    /**
     * Only 0 and 100 are sent by OrigoMobileKeys.
     */
    private final int percent;

    public OrigoProgressEvent(String step, int percent) {
        this.step = step;
        this.percent = percent;
    }

    public String getStep() {
        return step;
    }

    public int getPercent() {
        return percent;
    }
}
