/*
 * Carries an ErrorModel as a throwable; its own message stays null.
 */
package com.garlero.riseliving.network.apiHelper.exception

import com.garlero.riseliving.models.common.error.ErrorModel

class ApiException(val errorModel: ErrorModel) : Exception()
