/*
 * Supplies UnitResidentViewModel instances to Dagger, each built around a UnitResidentRepository
 * taken from the single provider stored at construction.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel;

import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository.UnitResidentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitResidentViewModel_Factory implements Factory<UnitResidentViewModel> {
  private final Provider<UnitResidentRepository> unitResidentRepositoryProvider;

  public UnitResidentViewModel_Factory(
      Provider<UnitResidentRepository> unitResidentRepositoryProvider) {
    this.unitResidentRepositoryProvider = unitResidentRepositoryProvider;
  }

  @Override
  public UnitResidentViewModel get() {
    return newInstance(unitResidentRepositoryProvider.get());
  }

  public static UnitResidentViewModel_Factory create(
      Provider<UnitResidentRepository> unitResidentRepositoryProvider) {
    return new UnitResidentViewModel_Factory(unitResidentRepositoryProvider);
  }

  public static UnitResidentViewModel newInstance(UnitResidentRepository unitResidentRepository) {
    return new UnitResidentViewModel(unitResidentRepository);
  }
}
