/*
 * Shows a full-screen search dialog with a transparent background and passes the typed query to a
 * registered SearchListener. The owner calls the public setListener. onViewCreated calls the
 * private overload, which wires the keyboard search action, the clear icon and taps on the outer
 * layout. The search action dismisses the dialog, reports the text and then empties the field.
 */
package com.garlero.riseliving.ui.common.community.search

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class SearchFragment : BaseDialogFragment() {

    private lateinit var searchBinding: FragmentSearchBinding
    private var searchListener: SearchListener? = null
    companion object {
        const val TAG = "SearchFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        searchBinding = FragmentSearchBinding.inflate(inflater, container, false)
        context ?: return searchBinding.root
        return searchBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }
    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Runs in onStart, when the dialog window exists, so the layout fills the whole
            // screen.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            context?.let { ct ->
                it.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(ct, R.color.transparent)))
            }
        }
    }
    fun setListener(searchListener: SearchListener) {
        this.searchListener = searchListener
    }
    private fun setListener() {
        // Returning true consumes the search action. Any other action returns false, so the editor
        // handles it as usual.
        searchBinding.etSearchQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dialog?.dismiss()
                // The text is read before setText empties the field, so the listener receives the
                // query. With no listener registered, the query is dropped.
                searchListener?.onClickSearch(searchBinding.etSearchQuery.text.toString())
                searchBinding.etSearchQuery.setText("")
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        searchBinding.ivClear.setOnClickListener {
            searchBinding.etSearchQuery.setText("")
        }
        // Tapping the outer layout closes the dialog without reporting a search.
        searchBinding.clMainLayout.setOnClickListener {
            dialog?.dismiss()
        }
    }

    interface SearchListener {
        fun onClickSearch(searchString: String)
    }
}
