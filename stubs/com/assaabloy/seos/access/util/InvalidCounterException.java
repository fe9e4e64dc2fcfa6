// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.util;

/** The card's cryptogram is valid but for another counter value: the counter to retry with. */
public class InvalidCounterException extends SeosException {
    private final short counter;

    public InvalidCounterException(short counter) {
        super("Invalid counter, card expects " + counter);
        this.counter = counter;
    }

    public short getCounter() {
        return counter;
    }
}
