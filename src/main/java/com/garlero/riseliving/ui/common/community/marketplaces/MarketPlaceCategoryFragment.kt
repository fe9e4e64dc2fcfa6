/*
 * Dialog that lists marketplace categories for single selection. On view creation it builds an
 * adapter over categoryList, then queries the database only when that list is empty; otherwise it
 * just re-marks the remembered selection. The database callback copies the results out of Realm
 * into categoryList and switches between the list and a no-results label. Taps change isSelected
 * flags in place, and Submit calls the Listener, which reads those flags from categoryList, before
 * the dialog is dismissed. setListener must run before the view is created for
 * lastSelectedCategoryId to mark a row on load.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.databinding.FragmentMarketPlaceCategoryListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.community.marketplaces.adapter.MarketPlaceCategoryAdapter
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmObject
import io.realm.RealmResults

class MarketPlaceCategoryFragment : BaseDialogFragment(), OnDBDataLoadedListener {

    private var binding: FragmentMarketPlaceCategoryListBinding? = null
    private var listener: Listener? = null
    private var marketPlaceCategoryAdapter: MarketPlaceCategoryAdapter? = null
    /**
     * Id of the previously chosen category, where empty means none. It marks a row on load, and
     * tapping that row clears it instead of reselecting the row.
     */
    private var lastSelectedCategoryId: String = ""
    /**
     * Public so the Listener can read the isSelected flags after Submit; the adapter is built over
     * this list.
     */
    var categoryList: ArrayList<MarketPlaceCategoryResult> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMarketPlaceCategoryListBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setClickListener()
    }

    private fun setClickListener() {
        // The listener runs before dismiss, so it reads the selection while categoryList still
        // holds it.
        binding?.tvSubmit?.setOnClickListener {
            listener?.onCategorySelect()
            dismiss()
        }
    }

    private fun init() {
        initCategoryAdapter()
        getAllMarketPlaceCategory()
    }

    private fun initCategoryAdapter() {
        // Without a context the adapter stays null and the RecyclerView gets no adapter.
        marketPlaceCategoryAdapter = context?.let {
            MarketPlaceCategoryAdapter(it, categoryList,
                object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        // Clearing every flag first keeps at most one row selected, and it also
                        // makes isSelected false in the check below, leaving the outcome to
                        // lastSelectedCategoryId. For example, with lastSelectedCategoryId "A",
                        // tapping A leaves nothing selected and empties the id, a second tap on A
                        // selects it, and tapping B selects B.
                        categoryList.forEach { category ->
                            category.isSelected = false
                        }
                        // An out-of-range position only clears every flag.
                        if (position in categoryList.indices) {
                            val category = categoryList[position]
                            if (!category.isSelected && lastSelectedCategoryId != category.id) {
                                category.isSelected = !category.isSelected
                            } else {
                                lastSelectedCategoryId = ""
                            }
                        }
                        marketPlaceCategoryAdapter?.notifyDataSetChanged()
                    }
                })
        }
        val linearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rvCategory?.adapter = marketPlaceCategoryAdapter
        binding?.rvCategory?.layoutManager = linearLayoutManager
    }

    private fun getAllMarketPlaceCategory() {
        // A non-empty list is kept and not queried again; only the remembered selection is
        // reapplied.
        if (categoryList.isEmpty()) {
            // Results arrive later in onDBDataLoaded, because this fragment is passed as the
            // listener.
            dbHelper.getObjectListByClassAndFieldAsync("", "", MarketPlaceCategoryResult(), this)
        } else if (lastSelectedCategoryId.isNotEmpty()) {
            setSelectedCategory()
        }
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        val filtered = realmObject.filterIsInstance<MarketPlaceCategoryResult>()
        // Only use the results when every row is a MarketPlaceCategoryResult
        val list: List<MarketPlaceCategoryResult>? = if (filtered.size == realmObject.size) filtered else null
        list?.let {
            // Copies the rows into unmanaged objects, so isSelected can be changed without a Realm
            // transaction and the list does not depend on the live results.
            val realmList = mRealm.copyFromRealm(it)
            if (realmList != null) {
                // Rows are appended to whatever categoryList already holds.
                categoryList.addAll(realmList)
                if (lastSelectedCategoryId.isNotEmpty()) {
                    setSelectedCategory()
                } else {
                    marketPlaceCategoryAdapter?.notifyDataSetChanged()
                }

                // An empty result shows the no-results label and hides the list.
                if (categoryList.isEmpty()) {
                    binding?.tvNoResults?.visible()
                    binding?.rvCategory?.gone()
                } else {
                    binding?.tvNoResults?.gone()
                    binding?.rvCategory?.visible()
                }
            }
        }
    }

    private fun setSelectedCategory() {
        // Only the first matching row is marked, and flags already set on other rows are left
        // unchanged.
        val selectedCategory = categoryList.firstOrNull { it.id == lastSelectedCategoryId }
        selectedCategory?.isSelected = true

        marketPlaceCategoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Both values are only stored here. If this is set after onViewCreated, the id affects only
     * how later taps behave.
     */
    fun setListener(listener: Listener, lastSelectedCategoryId: String) {
        this.listener = listener
        this.lastSelectedCategoryId = lastSelectedCategoryId
    }

    interface Listener {
        fun onCategorySelect()
    }

    companion object {
        const val TAG: String = "MarketPlaceCategoryFragment"
    }
}
