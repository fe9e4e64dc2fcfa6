/*
 * Exposes the language update as LiveData. Each updateLanguage call launches a coroutine in
 * viewModelScope that posts Loading first and then the repository's Result, so observers see the
 * request start before its outcome.
 */
package com.garlero.riseliving.ui.common.change_language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeLanguageViewModel @Inject constructor(val repo: IChangeLanguageRepository) : ViewModel() {
    private var mutableChangeLanguageEvent = MutableLiveData<Result<ChangeLanguageResponse>>()
    val changeLanguageEvent: LiveData<Result<ChangeLanguageResponse>> get() = mutableChangeLanguageEvent
    fun updateLanguage(languageMaster: LanguageMaster) {
        viewModelScope.launch {
            try {
                mutableChangeLanguageEvent.value = Result.Loading
                val response = repo.updateLanguage(languageMaster)
                mutableChangeLanguageEvent.value = response
            } catch (e: Exception) {
                // The repository already returns its own errors as Failure; this catch turns any
                // exception that still escapes into the same shape.
                mutableChangeLanguageEvent.value = Result.Failure(e)
            }
        }
    }
}
