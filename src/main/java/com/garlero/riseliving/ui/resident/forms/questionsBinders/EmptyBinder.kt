/*
 * Shows a form question as a row built from empty_layout that displays none of the question's
 * data; it inflates the layout once per holder and binds nothing.
 */
package com.garlero.riseliving.ui.resident.forms.questionsBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.forms.Question

import me.drakeet.multitype.ItemViewBinder

class EmptyBinder : ItemViewBinder<Question, EmptyBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        val root = inflater.inflate(R.layout.empty_layout, parent, false)
        return ViewHolder(root)
    }

    /**
     * Left empty, so reused holders keep the inflated layout as it is.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Question) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
