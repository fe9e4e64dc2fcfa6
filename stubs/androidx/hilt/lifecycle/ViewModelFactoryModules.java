// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha ViewModelFactoryModules (not served), listed in App_HiltComponents.
package androidx.hilt.lifecycle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;

/**
 * The alpha modules contributed a default ViewModel factory for {@code @ViewModelInject} classes. With Hilt 2.48
 * the activity and fragment factories come from {@code dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories}
 * (the app's view models are {@code @HiltViewModel}-style, bound through their {@code *_HiltModules}), and nothing
 * reads the set the alpha modules filled: they stay in the component as modules that bind nothing.
 */
public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class ActivityModule {
    private ActivityModule() {
    }
  }

  @Module
  @InstallIn(FragmentComponent.class)
  public abstract static class FragmentModule {
    private FragmentModule() {
    }
  }
}
