/*
 * Callback a StateMachine runs with its context; the raw NOOP instance does nothing for any
 * context type.
 */
package co.rallaro.sdk.stateful;

/**
 * Action run on entering or leaving a state, or on an internal event, with the machine's context.
 */
public interface StateListener<C> {
    @SuppressWarnings("rawtypes")
    StateListener NOOP = context -> { };

    void accept(C context);
}
