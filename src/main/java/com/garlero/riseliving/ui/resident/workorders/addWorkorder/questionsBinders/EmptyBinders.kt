/*
 * Binds questions to an empty layout, so a question type routed here takes a row in the list but
 * shows nothing. Binding reads no field of the question and changes no view, and the holder keeps
 * no view references.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.questionsBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Questions
import me.drakeet.multitype.ItemViewBinder

class EmptyBinders : ItemViewBinder<Questions, EmptyBinders.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.empty_layout, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Questions) {


    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    }
}
