/*
 * A yes-or-no check that callers ask before an action.
 */
package gallera;

/**
 * Says whether an action may go ahead.
 */
public interface Gate {

    boolean isAllowed();
}
