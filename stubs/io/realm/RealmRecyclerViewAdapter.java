// Stand-in for io.realm.RealmRecyclerViewAdapter (Realm android-adapters, not served): a RecyclerView adapter
// over a Realm collection that redraws when its live results change.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    /**
     * Ignores updateOnModification and keeps no data, unlike the real adapter.
     */
    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        if (autoUpdate && data instanceof RealmResults) {
            ((RealmResults<T>) data).addChangeListener(results -> notifyDataSetChanged());
        }
    }
}
