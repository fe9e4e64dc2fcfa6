package com.oblevex.justinmobile.obscured;

/**
 * <p>An interface that should be implemented by Coded information.</p>
 *
 */
public interface Coded {

    /**
     * Returns the code of the {@link Coded} information.
     * @return the code of the {@link Coded} information.
     */
    public int getCode();

    /**
     * Returns a human readable message about the {@link Coded} information.
     * @return a human readable message about the {@link Coded} information.
     */
    public String getMessage();
}
