package com.oblevex.justinmobile.obscured;

/** A state of a Flow. */
public interface FlowState {
}
