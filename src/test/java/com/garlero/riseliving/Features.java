/*
 * Helpers that reach app screens through the visible UI. tap and openStaff use tapRow, which waits
 * for a visible menu fragment, finds the slug's index in that menu's category list and clicks the
 * row at that index in the first RecyclerView under the menu. That relies on the category list and
 * the adapter keeping the same order. open adds a wait for the fragment that the row pushes.
 * quickAction and option find their rows by text instead, scrolling each position into view so
 * that it has a view holder. Every wait goes through AppRun.await, with suppliers that return null
 * or false until the awaited thing exists.
 */
package com.garlero.riseliving;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.models.common.feature.FeatureServiceCategory;
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment;
import com.garlero.riseliving.ui.resident.features.view.FeaturesFragment;

import java.util.List;
import java.util.function.Function;

/** Opens a resident feature the way a user does: the Features tab, then the feature's row. */
final class Features {
  /**
   * Only static helpers, so no instances.
   */
  private Features() {
  }

  static <F extends Fragment> F open(FragmentActivity host, String slug, Class<F> screen) {
    // Suits features that push a fragment into the host; for a feature that starts an activity,
    // callers use tap and then AppRun.follow.
    tap(host, slug);
    return AppRun.await(screen.getSimpleName(), () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (screen.isInstance(f) && f.getView() != null) return screen.cast(f);
      return null;
    });
  }

  /** The Features tab, then the feature's row; the menu shown (the caller follows an activity it starts). */
  static FeaturesFragment tap(FragmentActivity host, String slug) {
    AppRun.settle(); // the home's start-up checks store the features
    // Switches the bottom navigation to the Features tab before looking for the menu.
    AppRun.click(AppRun.root(host), R.id.navigation_features);
    return tapRow(host, FeaturesFragment.class, FeaturesFragment::getFeatureServiceCategoryList, slug);
  }

  /** Opens a staff feature: the row of that slug on the staff home's features tab (an activity or a pushed fragment). */
  static void openStaff(FragmentActivity host, String slug) {
    AppRun.settle();
    // Unlike tap, no tab is clicked first, so the staff menu must already be the visible fragment
    // for the wait to end.
    tapRow(host, com.garlero.riseliving.ui.staff.features.views.FeaturesFragment.class,
        com.garlero.riseliving.ui.staff.features.views.FeaturesFragment::getFeatureServiceCategoryList, slug);
  }

  /** The shown menu of this class, then the row of that slug in its list; the menu. */
  private static <M extends Fragment> M tapRow(FragmentActivity host, Class<M> type, Function<M, List<FeatureServiceCategory>> list, String slug) {
    M menu = AppRun.await("the menu " + type.getName(), () -> {
      for (Fragment f : host.getSupportFragmentManager().getFragments())
        if (type.isInstance(f) && f.isVisible()) return type.cast(f);
      return null;
    });
    int at = AppRun.await("feature " + slug, () -> {
      // list.apply is read again on each pass, so rows that arrive later are found; with duplicate
      // slugs the first one wins.
      for (int i = 0; i < list.apply(menu).size(); i++)
        if (slug.equals(list.apply(menu).get(i).getSlug())) return i;
      return null;
    });
    // The index in the data list is used as the adapter position.
    clickRow(recycler(menu.requireView()), at);
    return menu;
  }

  /** Taps the resident dashboard's quick action showing this label. */
  static void quickAction(com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity home, String label) {
    // Waits until the home's current fragment is the dashboard and has a view.
    View dashboard = AppRun.await("the home dashboard", () ->
        home.getCurrentVisibleFragment() instanceof com.garlero.riseliving.ui.resident.home.view.ResidentHomeFragment
            ? home.getCurrentVisibleFragment().getView() : null);
    RecyclerView quickActions = dashboard.findViewById(R.id.rvQuickActions);
    // Waits until the list holds at least two tiles.
    AppRun.await("quick actions", () -> quickActions.getAdapter().getItemCount() > 1);
    for (int i = 0; i < quickActions.getAdapter().getItemCount(); i++) {
      // A position off screen has no view holder until it has been scrolled into view.
      quickActions.scrollToPosition(i);
      int at = i;
      View tile = AppRun.await("quick action " + i, () -> {
        RecyclerView.ViewHolder h = quickActions.findViewHolderForAdapterPosition(at);
        return h == null ? null : h.itemView;
      });
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      // findViewsWithText matches any text that contains the label, ignoring case, so the first
      // tile containing it is the one clicked.
      tile.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
      if (!found.isEmpty()) {
        AppRun.clickOn(tile);
        return;
      }
    }
    // Reached only when no tile's text matched.
    throw new AssertionError("no quick action " + label);
  }

  static void clickRow(RecyclerView list, int position) {
    // Scrolling first makes sure the position gets a view holder to click.
    list.scrollToPosition(position);
    View row = AppRun.await("row " + position, () -> {
      RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
      return h == null ? null : h.itemView;
    });
    AppRun.clickOn(row);
  }

  /** The first shown list with an adapter under this view. */
  static RecyclerView recycler(View v) {
    // A depth-first, pre-order search: a RecyclerView with no adapter is searched into as a
    // ViewGroup, and null comes back when nothing matches.
    if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
        if (r != null) return r;
      }
    return null;
  }

  /** The header's avatar: the profile menu. */
  static UserProfileFragment openProfile(FragmentActivity home) {
    AppRun.click(AppRun.root(home), R.id.ivProfile);
    return AppRun.shown(home, UserProfileFragment.class);
  }

  /** The profile's option row with this label, clicked; the screen it opens. */
  static <F extends Fragment> F option(FragmentActivity home, int label, Class<F> screen) {
    AppRun.settle(); // the home's start-up checks store the features that the screens read once, as they open
    RecyclerView options = openProfile(home).requireView().findViewById(R.id.rvUserProfileOptions);
    String text = home.getString(label);
    View row = AppRun.await(text, () -> {
      // While the adapter is null the loop does nothing and returns null, so the outer wait goes
      // on.
      for (int i = 0; options.getAdapter() != null && i < options.getAdapter().getItemCount(); i++) {
        options.scrollToPosition(i); // as a user scrolls the menu down to the row
        int at = i;
        // A nested wait for each position, until scrolling has bound its row.
        View shown = AppRun.await("option " + i, () -> {
          RecyclerView.ViewHolder h = options.findViewHolderForAdapterPosition(at);
          return h == null ? null : h.itemView;
        });
        TextView l = shown.findViewById(R.id.tvUserProfileOptions);
        // contentEquals compares against any CharSequence, so a styled label still matches its
        // plain string.
        if (l != null && text.contentEquals(l.getText())) return shown;
      }
      return null;
    });
    // The click goes to the row's inner clickable layout, not to the row view itself.
    AppRun.click(row, R.id.clUserProfileOptions);
    return AppRun.shown(home, screen);
  }
}
