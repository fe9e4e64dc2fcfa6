// Stand-in for SectionedRecyclerViewAdapter 1.x StatelessSection (not served): a header + items section of a RecyclerView list.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StatelessSection {
  private final Integer headerResourceId;
  private final int itemResourceId;
  private boolean visible = true;

  public StatelessSection(@LayoutRes int headerResourceId, @LayoutRes int itemResourceId) {
    this.headerResourceId = headerResourceId;
    this.itemResourceId = itemResourceId;
  }

  public StatelessSection(@LayoutRes int itemResourceId) {
    this.headerResourceId = null;
    this.itemResourceId = itemResourceId;
  }

  public final boolean hasHeader() {
    return headerResourceId != null;
  }

  public final Integer getHeaderResourceId() {
    return headerResourceId;
  }

  public final int getItemResourceId() {
    return itemResourceId;
  }

  public final boolean isVisible() {
    return visible;
  }

  public final void setVisible(boolean visible) {
    this.visible = visible;
  }

  /** Rows this section takes in the list: the header (if any) plus its items. */
  public final int getSectionItemsTotal() {
    // Counts only the header and items, whereas the library also counts a footer and shows a
    // single row for a loading, failed or empty state.
    return getContentItemsTotal() + (hasHeader() ? 1 : 0);
  }

  public abstract int getContentItemsTotal();

  public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

  public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

  public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
    return new RecyclerView.ViewHolder(view) {
    };
  }

  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
  }
}
