package com.oblevex.justinmobile.obscured;

/** The answer of a UnitService call. */
public class ServiceResponse<T> {
    private final T value;
    private final CodedError error;

    public ServiceResponse(T value, CodedError error) {
        this.value = value;
        this.error = error;
    }

    public T getValue() {
        return value;
    }

    public CodedError getError() {
        return error;
    }
}
