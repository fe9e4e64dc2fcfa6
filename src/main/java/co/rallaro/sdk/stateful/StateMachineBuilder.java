/*
 * Collects the tables a StateMachine needs: entry and exit actions per state, a target state per
 * state and event, and an action per state and internal event. build hands copies of the top-level
 * maps to a new machine, so entry and exit actions declared afterwards do not reach machines
 * already built.
 */
package co.rallaro.sdk.stateful;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares a {@link StateMachine}: the initial state, entry/exit actions, transitions and
 * internal events. A later declaration for the same state and event replaces the earlier one.
 */
public class StateMachineBuilder<S, E, C> {
    private final S initial;
    private final Map<S, StateListener<C>> onEnter = new HashMap<>();
    private final Map<S, StateListener<C>> onExit = new HashMap<>();
    private final Map<S, Map<E, S>> transitions = new HashMap<>();
    private final Map<S, Map<E, StateListener<C>>> internals = new HashMap<>();

    public StateMachineBuilder(S initial) {
        this.initial = initial;
    }

    public StateMachineBuilder<S, E, C> onEnter(S state, StateListener<C> listener) {
        onEnter.put(state, listener);
        return this;
    }

    public StateMachineBuilder<S, E, C> onExit(S state, StateListener<C> listener) {
        onExit.put(state, listener);
        return this;
    }

    public StateMachineBuilder<S, E, C> transition(S from, E event, S to) {
        // The per-state event map is created on first use; a state with no declared events has no
        // entry, and the machine ignores every event in it.
        transitions.computeIfAbsent(from, k -> new HashMap<>()).put(event, to);
        return this;
    }

    public StateMachineBuilder<S, E, C> internal(S state, E event, StateListener<C> listener) {
        internals.computeIfAbsent(state, k -> new HashMap<>()).put(event, listener);
        return this;
    }

    public StateMachine<S, E, C> build() {
        return new StateMachine<>(initial, new HashMap<>(onEnter), new HashMap<>(onExit),
                new HashMap<>(transitions), new HashMap<>(internals));
    }
}
