/*
 * Contract between the language view model and its data source.
 */
package com.garlero.riseliving.ui.common.change_language

import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result

interface IChangeLanguageRepository {
    /**
     * The injected implementation returns errors as Failure instead of throwing.
     */
    suspend fun updateLanguage(languageMaster: LanguageMaster): Result<ChangeLanguageResponse>
}
