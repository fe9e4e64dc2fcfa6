package com.oblevex.justinmobile.obscured;

import java.util.ArrayList;
import java.util.List;

/** Builds a Flow: from(start).transitions(on(event).to(state).transit(...)). */
public final class FlowBuilder {
    private FlowBuilder() {
    }

    public static <C extends StatefulContext> Flow<C> from(FlowState start) {
        return new Flow<>(start);
    }

    public static Transition on(FlowEvent event) {
        return new Transition(event);
    }

    public static final class Transition {
        private final FlowEvent event;
        private FlowState target;
        private final List<Transition> next = new ArrayList<>();

        Transition(FlowEvent event) {
            this.event = event;
        }

        public Transition to(FlowState target) {
            this.target = target;
            return this;
        }

        /** The transitions leaving the target state. */
        public Transition transit(Transition... following) {
            for (Transition t : following) {
                next.add(t);
            }
            return this;
        }

        void addTo(Flow<?> flow, FlowState from) {
            flow.add(from, event, target);
            for (Transition t : next) {
                t.addTo(flow, target);
            }
        }
    }
}
