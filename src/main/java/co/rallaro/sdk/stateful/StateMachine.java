/*
 * Holds the current state and the per-state tables from the builder. accepts and apply look up the
 * current state in the transition table first and then in the internal-event table, so when a
 * state declares the same event both ways the transition wins. apply updates the state inside the
 * lock but runs the actions after releasing it. An action therefore sees the new state, and other
 * threads are not blocked while it runs.
 */
package co.rallaro.sdk.stateful;

import java.util.Map;

/**
 * Finite state machine built by {@link StateMachineBuilder}. apply() runs, for a transition, the
 * exit action of the current state, then the entry action of the next one; for an internal event,
 * only its action (the state stays). An event the current state does not accept is ignored.
 */
public class StateMachine<S, E, C> {
    private final Map<S, StateListener<C>> onEnter;
    private final Map<S, StateListener<C>> onExit;
    private final Map<S, Map<E, S>> transitions;
    private final Map<S, Map<E, StateListener<C>>> internals;
    private S state;

    StateMachine(S initial, Map<S, StateListener<C>> onEnter, Map<S, StateListener<C>> onExit,
                 Map<S, Map<E, S>> transitions, Map<S, Map<E, StateListener<C>>> internals) {
        this.state = initial;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.transitions = transitions;
        this.internals = internals;
    }

    public synchronized S getState() {
        return state;
    }

    public synchronized boolean accepts(E event) {
        Map<E, S> t = transitions.get(state);
        Map<E, StateListener<C>> i = internals.get(state);
        // The state may change on another thread between this check and apply, so apply's return
        // value is the one to rely on.
        return (t != null && t.containsKey(event)) || (i != null && i.containsKey(event));
    }

    /** Returns false when the event is not accepted in the current state. */
    public boolean apply(E event, C context) {
        StateListener<C> exit;
        StateListener<C> enter;
        synchronized (this) {
            Map<E, S> t = transitions.get(state);
            if (t != null && t.containsKey(event)) {
                S next = t.get(event);
                exit = onExit.get(state);
                enter = onEnter.get(next);
                // Set before the actions run, so getState inside an exit action already returns
                // the next state; a transition to the same state still runs both its exit and
                // entry actions.
                state = next;
            } else {
                Map<E, StateListener<C>> i = internals.get(state);
                if (i == null || !i.containsKey(event)) {
                    return false;
                }
                exit = null;
                enter = i.get(event);
            }
        }
        // States without a declared entry or exit action are skipped here, and apply still returns
        // true.
        if (exit != null) {
            exit.accept(context);
        }
        if (enter != null) {
            enter.accept(context);
        }
        return true;
    }
}
