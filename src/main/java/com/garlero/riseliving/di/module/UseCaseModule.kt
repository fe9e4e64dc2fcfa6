/*
 * Supplies GetCountriesList to Dagger, built from whatever AddCardAdyenRepository binding the
 * graph provides; being unscoped, every injection gets a new instance.
 */
package com.garlero.riseliving.di.module

import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.usecase.GetCountriesList

import dagger.Module
import dagger.Provides

@Module
object UseCaseModule {

    @Provides
    fun provideGetCountriesUseCase(repo: AddCardAdyenRepository): GetCountriesList {
        return GetCountriesList(repo)
    }
}
