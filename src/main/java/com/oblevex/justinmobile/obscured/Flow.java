package com.oblevex.justinmobile.obscured;

import java.util.HashMap;
import java.util.Map;

/** A small state machine: states joined by event transitions, started on a context. */
public class Flow<C extends StatefulContext> {
    private final FlowState start;
    private final Map<FlowState, Map<FlowEvent, FlowState>> transitions = new HashMap<>();
    private FlowExecutor executor = new FlowExecutor();

    Flow(FlowState start) {
        this.start = start;
    }

    void add(FlowState from, FlowEvent event, FlowState to) {
        Map<FlowEvent, FlowState> map = transitions.get(from);
        if (map == null) {
            map = new HashMap<>();
            transitions.put(from, map);
        }
        map.put(event, to);
    }

    public Flow<C> transitions(FlowBuilder.Transition... list) {
        for (FlowBuilder.Transition t : list) {
            t.addTo(this, start);
        }
        return this;
    }

    public <T extends StatefulContext> Flow<T> executor(FlowExecutor executor) {
        this.executor = executor;
        @SuppressWarnings("unchecked")
        Flow<T> self = (Flow<T>) this;
        return self;
    }

    public void start(C context) {
        context.setState(start);
    }

    /** @throws LogicViolationException if the current state has no transition for event */
    public void trigger(FlowEvent event, C context) {
        Map<FlowEvent, FlowState> map = transitions.get(context.getState());
        final FlowState next = map == null ? null : map.get(event);
        if (next == null) {
            throw new LogicViolationException("No transition for " + event + " in " + context.getState());
        }
        executor.execute(() -> context.setState(next));
    }

    /** Like trigger, but returns false instead of throwing. */
    public boolean safeTrigger(FlowEvent event, C context) {
        try {
            trigger(event, context);
            return true;
        } catch (LogicViolationException e) {
            return false;
        }
    }
}
