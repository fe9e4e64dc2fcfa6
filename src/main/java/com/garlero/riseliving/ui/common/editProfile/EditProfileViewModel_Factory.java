/*
 * Dagger factory for EditProfileViewModel that combines the Application, the
 * IEditProfileRepository binding and a SavedStateHandle. get pulls each provider once per call and
 * forwards the three values to newInstance, which calls the view model constructor.
 */
package com.garlero.riseliving.ui.common.editProfile;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Typed as Provider of Application, so the view model always receives the application object.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IEditProfileRepository> repoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditProfileViewModel_Factory(Provider<Application> contextProvider,
      Provider<IEditProfileRepository> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call builds a separate view model with whatever SavedStateHandle the provider returns
    // at that moment.
    return newInstance(contextProvider.get(), repoProvider.get(), savedStateHandleProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<Application> contextProvider,
      Provider<IEditProfileRepository> repoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditProfileViewModel_Factory(contextProvider, repoProvider, savedStateHandleProvider);
  }

  /**
   * Static path for building the view model from values that are already resolved; the argument
   * order matches the constructor.
   */
  public static EditProfileViewModel newInstance(Application context, IEditProfileRepository repo,
      SavedStateHandle savedStateHandle) {
    return new EditProfileViewModel(context, repo, savedStateHandle);
  }
}
