/*
 * Abstract AsyncTask base that takes MessageKind parameters, reports Progress and yields a
 * TaskResult, while also implementing Task.
 */
package com.oblevex.justinmobile.obscured;

import android.os.AsyncTask;

public abstract class ResultTask<TResult> extends
		AsyncTask<MessageKind, Progress, TaskResult<TResult>> implements
		Task<TResult> {
}
