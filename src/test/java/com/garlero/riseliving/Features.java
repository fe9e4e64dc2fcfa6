package com.garlero.riseliving;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment;

/** Opens a resident feature the way a user does: the Features tab, then the feature's row. */
final class Features {
  private Features() {
  }

  static <F extends Fragment> F open(FragmentActivity host, String slug, Class<F> screen) {
    tap(host, slug);
    return AppRun.await(screen.getSimpleName(), () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (screen.isInstance(f) && f.getView() != null) return screen.cast(f);
      return null;
    });
  }

  /** Taps the feature's row on the resident's Features tab (the caller follows the activity it starts). */
  static void tap(FragmentActivity host, String slug) {
    AppRun.settle(); // the home's start-up checks store the features
    AppRun.click(AppRun.root(host), R.id.navigation_features);
    FeaturesFragment features = AppRun.await("the features tab", () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof FeaturesFragment && f.isVisible()) return (FeaturesFragment) f;
      return null;
    });
    int at = AppRun.await("feature " + slug, () -> indexOf(features, slug));
    clickRow(recycler(features.requireView()), at);
  }

  /** Opens a staff feature: the row of that slug on the staff home's features tab (an activity or a pushed fragment). */
  static void openStaff(FragmentActivity host, String slug) {
    AppRun.settle();
    com.garlero.riseliving.ui.staff.features.views.FeaturesFragment menu = AppRun.await("the staff features", () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (f instanceof com.garlero.riseliving.ui.staff.features.views.FeaturesFragment && f.isVisible())
          return (com.garlero.riseliving.ui.staff.features.views.FeaturesFragment) f;
      return null;
    });
    int at = AppRun.await("feature " + slug, () -> {
      for (int i = 0; i < menu.getFeatureServiceCategoryList().size(); i++)
        if (slug.equals(menu.getFeatureServiceCategoryList().get(i).getSlug())) return i;
      return null;
    });
    clickRow(recycler(menu.requireView()), at);
  }

  private static Integer indexOf(FeaturesFragment features, String slug) {
    for (int i = 0; i < features.getFeatureServiceCategoryList().size(); i++)
      if (slug.equals(features.getFeatureServiceCategoryList().get(i).getSlug())) return i;
    return null;
  }

  static void clickRow(RecyclerView list, int position) {
    list.scrollToPosition(position);
    View row = AppRun.await("row " + position, () -> {
      RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
      return h == null ? null : h.itemView;
    });
    row.performClick();
    AppRun.settle();
  }

  /** The first shown list with an adapter under this view. */
  static RecyclerView recycler(View v) {
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    return null;
  }
}
