package com.oblevex.justinmobile.obscured;

/**
 * <p>The root interface for message listeners and handlers.</p>
 *
 */
public interface Handler {
}
