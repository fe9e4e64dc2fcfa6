// Stand-in for SectionedRecyclerViewAdapter 1.x SectionedRecyclerViewAdapter (not served): one RecyclerView list made of
// sections, each a header (if it has one) followed by its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Tags are recorded, but none of the library's lookups by tag, such as getSection(tag), are
 * offered.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final List<StatelessSection> sections = new ArrayList<>();
  private final List<String> tags = new ArrayList<>();

  public String addSection(StatelessSection section) {
    String tag = UUID.randomUUID().toString();
    sections.add(section);
    tags.add(tag);
    return tag;
  }

  public void removeAllSections() {
    sections.clear();
    tags.clear();
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (StatelessSection section : sections) {
      if (section.isVisible()) count += section.getSectionItemsTotal();
    }
    return count;
  }

  /** View type: section index * 2, plus 1 for an item row (0 for the header). */
  @Override
  public int getItemViewType(int position) {
    int start = 0;
    for (int i = 0; i < sections.size(); i++) {
      StatelessSection section = sections.get(i);
      if (!section.isVisible()) continue;
      int end = start + section.getSectionItemsTotal();
      if (position < end) {
        // Gives two view types per section, header and item, whereas the library reserves more per
        // section for footer and loading, failed or empty rows.
        return i * 2 + ((section.hasHeader() && position == start) ? 0 : 1);
      }
      start = end;
    }
    throw new IndexOutOfBoundsException("Invalid position " + position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    StatelessSection section = sections.get(viewType / 2);
    boolean header = viewType % 2 == 0;
    View view = LayoutInflater.from(parent.getContext())
        .inflate(header ? section.getHeaderResourceId() : section.getItemResourceId(), parent, false);
    return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int start = 0;
    for (StatelessSection section : sections) {
      if (!section.isVisible()) continue;
      int end = start + section.getSectionItemsTotal();
      if (position < end) {
        if (section.hasHeader()) {
          if (position == start) {
            section.onBindHeaderViewHolder(holder);
          } else {
            section.onBindItemViewHolder(holder, position - start - 1);
          }
        } else {
          section.onBindItemViewHolder(holder, position - start);
        }
        return;
      }
      start = end;
    }
  }
}
