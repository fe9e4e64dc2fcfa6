package com.oblevex.justinmobile.obscured;

/** An event that moves a Flow from one state to another. */
public interface FlowEvent {
}
