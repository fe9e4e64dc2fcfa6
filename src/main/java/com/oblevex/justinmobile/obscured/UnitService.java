package com.oblevex.justinmobile.obscured;

/**
 * @param <T> the type to return
 */
public interface UnitService<T> {

    /**
     * @return the service call response
     */
    ServiceResponse<T> call();
}
