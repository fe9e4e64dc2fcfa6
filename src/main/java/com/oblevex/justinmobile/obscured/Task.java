package com.oblevex.justinmobile.obscured;

/** A task that reads its result from a reader. */
public interface Task<T> {
    TaskResult<T> readData();
}
