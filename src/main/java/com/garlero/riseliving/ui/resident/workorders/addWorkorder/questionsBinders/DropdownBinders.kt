/*
 * Renders a dropdown question in a RecyclerView list and keeps the chosen answer in the question's
 * options. Binding builds a name list from the option keys, gives it to an AutoCompleteTextView
 * and subscribes to text changes. Each non-empty text clears every option's booleanValue and sets
 * it on the option whose name matches. The name of the option already flagged true is put back
 * into the field last, so a saved answer reappears.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.hideKeyboard
import com.garlero.riseliving.models.common.workorders.Questions
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.realm.Realm
import me.drakeet.multitype.ItemViewBinder

class DropdownBinders (val context: Context, val mRealm: Realm) : ItemViewBinder<Questions, DropdownBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.item_custom_form_question_dropdown, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {
        if (item.isRequired == true) {
            visible(holder.ivStarDropdown)
        } else {
            gone(holder.ivStarDropdown)
        }

        holder.tiDropdown.hint = item.questionText
        // Names come only from non-null keys, yet the match index below is applied to item.options
        // directly, so the two line up only when every option has a key.
        val dropDownListNames: ArrayList<String> = ArrayList()
        val objIdsList: ArrayList<String> = ArrayList()
        dropDownListNames.clear()
        objIdsList.clear()
        var dropdownName = ""
        if(!item.options.isNullOrEmpty()) {
            for (option in item.options!!) {
                option.key?.let { dropDownListNames.add(it) }
                option.id?.let { objIdsList.add(it) }
                if(option.booleanValue == true){
                    dropdownName = option.key ?: ""
                }
            }
        }
        val adapterDropdown = ArrayAdapter(context, R.layout.simple_list_item_1_black,dropDownListNames)
        holder.autocompleteDropdown.setAdapter(adapterDropdown)
        // The arrow opens the full list and hides the keyboard; tapping it while the list is open
        // does nothing.
        holder.ivArrowDropdown.setOnClickListener {
            if(!holder.autocompleteDropdown.isPopupShowing){
                holder.autocompleteDropdown.showDropDown()
                hideKeyboard(context, it)
            }
        }
        val autocompleteDropdown = holder.autocompleteDropdown
        // Holders are recycled, so the old subscription is disposed here; otherwise typing in this
        // field would still write into the question this holder showed before.
        holder.textChangesDisposable?.dispose()
        try {
            mRealm.executeTransaction {

                // Marks the option whose name matches the typed text as the selected one
                holder.textChangesDisposable = RxTextView.textChanges(autocompleteDropdown)
                        .filter { it.isNotEmpty() }
                        .subscribe { sequence ->
                            val index = dropDownListNames.indexOfFirst {
                                // The comparison ignores case in the app locale: typing "kitchen"
                                // finds "Kitchen" at, say, index 1, and options[1] becomes the
                                // only option flagged true.
                                it.lowercase(LocaleHelper.appLocale) == sequence.toString().lowercase(LocaleHelper.appLocale)
                            }
                            try {
                                item.options?.map { it.booleanValue = false }
                                // With no match the index is -1, so this access throws after every
                                // option was already cleared, and the catch leaves none selected.
                                if(dropDownListNames[index].isNotEmpty()) {
                                    item.options?.get(index)?.booleanValue = true
                                }
                            }catch (e : Exception){
                                // ignored
                            }
                        }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // This runs after the subscription exists, so the saved name emits a change that flags the
        // same option again; when no option was flagged, the empty text is filtered out.
        holder.autocompleteDropdown.setText(dropdownName)
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val tiDropdown: TextInputLayout = rootView.findViewById(R.id.tiDropdown)
        val autocompleteDropdown: AutoCompleteTextView = rootView.findViewById(R.id.autocompleteDropdown)
        val ivStarDropdown: ImageView = rootView.findViewById(R.id.ivStarDropdown)
        val ivArrowDropdown: ImageView = rootView.findViewById(R.id.ivArrowDropdown)
        var textChangesDisposable: Disposable? = null

    }
}
