/*
 * Shows AdditionalPackageItem rows in a RecyclerView for both resident and staff users, choosing
 * between the two on each bind from dataManager.isResident(). The adapter gives every ViewHolder a
 * live view of its current list, so holders always read the list that updatePackageList last set.
 * On bind, the holder fills the data-binding variables, lays out the location and carrier labels,
 * and wires listeners. Resident rows forward events to PackageListener. Staff rows toggle ids in
 * PackageSelectViewModel sets and post button-visibility and all-selected flags, with
 * packageAdapterBase choosing between list-screen and detail behaviour.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.PackageListItemBinding
import com.garlero.riseliving.models.staff.packages.AdditionalPackageItem
import com.garlero.riseliving.ui.resident.packages.viewmodel.PackageSelectViewModel
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * packageAdapterBase "PACKAGE_LIST" selects list-screen selection handling, and any other value
 * uses the detail sets. Every view model call is safe-called, so a null packageSelectViewModel
 * silently skips selection tracking.
 */
class PackageListAdapter(
    val context: Context,
    var packageItemList: List<AdditionalPackageItem>,
    private val packageSelectViewModel: PackageSelectViewModel?,
    private val dataManager: DataManager,
    val packageAdapterBase : String = "PACKAGE_LIST",
    private val packageListener: PackageListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the reference is swapped and every row is redrawn, with no per-item diff. Existing
     * holders see the new list through livePackageItemList.
     */
    fun updatePackageList(data: List<AdditionalPackageItem>) {
        packageItemList = data
        notifyDataSetChanged()
    }

    /**
     * Reads packageItemList on every access instead of capturing it once. Holders keep this
     * object, so their bounds checks and lookups use the current list, not the one present when
     * they were created.
     */
    private val livePackageItemList = object : AbstractList<AdditionalPackageItem>() {
        override val size: Int get() = packageItemList.size
        override fun get(index: Int): AdditionalPackageItem = packageItemList[index]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            PackageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            livePackageItemList,
            packageSelectViewModel,
            dataManager,
            packageAdapterBase,
            packageListener,
        )
    }

    override fun getItemCount(): Int {
        return packageItemList.size
    }

    /**
     * Detaches the checkbox listener before reuse, so later checked-state changes on the recycled
     * view do not run selection logic for the row it used to show. binding is null until the first
     * bind, which the safe calls tolerate.
     */
    override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        (holder as PackageListAdapter.ViewHolder).binding?.cbSelectNotPicked?.setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    /**
     * The position is passed on and stored as itemPosition, which the listeners read when they
     * fire.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item : AdditionalPackageItem = packageItemList[position]
        viewHolder.bind(context, item, position)
    }

    /**
     * Used for resident rows only. isMultiSelect is true for the select-all text and false for a
     * single checkbox.
     */
    interface PackageListener {
        fun packageDetail(position: Int)
        fun selectPackage(position: Int, isChecked: Boolean, isMultiSelect: Boolean)
    }

    class ViewHolder(
        private val viewBinding: PackageListItemBinding,
        private var packageItemList: List<AdditionalPackageItem>,
        private val packageSelectViewModel: PackageSelectViewModel?,
        private val dataManager: DataManager,
        val packageAdapterBase : String = "PACKAGE_LIST",
        private val packageListener: PackageListener ?= null
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Assigned at the end of each bind and null before the first one.
         */
        var binding: PackageListItemBinding?= null
            private set

        fun bind(context: Context, item: AdditionalPackageItem, adapterPosition: Int) {
            with(viewBinding) {
                this.itemPosition = adapterPosition
                this.dataManagerObject = dataManager
                this.isResident = dataManager.isResident()
                this.isRiseReceiveEnable = dataManager.isRiseRecivePropertySetting() == true
                this.packageItem = item
                // Forces the binding expressions to run now instead of waiting for the next frame,
                // so the views are current before the layout changes below.
                executePendingBindings()

                when {
                    (item.getPacakgeRoom() != null || item.getPacakgeRoom()?.id == "otherroom1") -> {
                        this.txtLocation.text = item.getPacakgeRoom()?.name
                        this.txtLocation.visible()
                        this.txtCarrier.setMargins(context.resources.getDimensionPixelSize(R.dimen.dimen_10dp), 0,0,0)
                        // clone copies clPackInfo's current constraints, connect replaces only
                        // txtCarrier's start, and applyTo writes the set back.
                        ConstraintSet().apply {
                            clone(this@with.clPackInfo)
                            connect(R.id.txtCarrier, ConstraintSet.START, R.id.txtLocation, ConstraintSet.END, context.resources.getDimensionPixelSize(R.dimen.dimen_10dp))
                            applyTo(this@with.clPackInfo)
                        }
                    } else -> {
                        this.txtLocation.gone()
                        ConstraintSet().apply {
                            clone(this@with.clPackInfo)
                            connect(R.id.txtCarrier, ConstraintSet.START, R.id.clPackInfo, ConstraintSet.START, 0)
                            applyTo(this@with.clPackInfo)
                        }
                    }
                }
                if (dataManager.isResident()) setResidentPackageList(this) else setStaffPackageList(this)
                this@ViewHolder.binding = this
            }
        }

        /**
         * Each listener reads binding.itemPosition when the event fires, so it uses the latest
         * bound position rather than one captured here.
         */
        private fun setResidentPackageList(binding: PackageListItemBinding) {
            binding.cbSelectNotPicked.setOnCheckedChangeListener { _, isChecked ->
                packageListener?.selectPackage(binding.itemPosition,isChecked,false)
            }
            binding.tvSelectAll.setOnClickListener {
                // A tag equal to "SELECT_ALL" reports true, and any other tag, including none,
                // reports false.
                packageListener?.selectPackage(binding.itemPosition, binding.tvSelectAll.tag == "SELECT_ALL", true)
            }
            binding.clChild.setOnClickListener {
                packageListener?.packageDetail(binding.itemPosition)
            }
        }

        private fun setStaffPackageList(binding: PackageListItemBinding) {
            binding.cbSelectNotPicked.setOnCheckedChangeListener { _, isChecked ->
                if (binding.itemPosition in 0 until packageItemList.size) {
                    val item = packageItemList[binding.itemPosition]
                    if (packageAdapterBase == "PACKAGE_LIST") {
                        selectPackageForListScreen(item, binding.itemPosition, isChecked)
                    } else {
                        // Detail mode: checking sets packageCheck and adds the id. Unchecking
                        // clears packageCheck and removes the id only when the id is found in the
                        // set. An item with a null id is still marked when checked, but nothing is
                        // added.
                        if (isChecked) {
                            packageItemList[binding.itemPosition].packageCheck = isChecked
                            item.id?.let { packageSelectViewModel?.selectedUnpickedDetailPackages?.add(it)
                            }
                        } else {
                            item.id?.let { id ->
                                packageSelectViewModel?.selectedUnpickedDetailPackages?.find { it == id }?.let {
                                    packageItemList[binding.itemPosition].packageCheck = isChecked
                                    packageSelectViewModel.selectedUnpickedDetailPackages.remove(it)
                                }
                            }
                        }
                        // Runs after every toggle, even one that changed nothing.
                        isMarkSignOffButtonVisible()
                    }
                }
            }
        }

        /**
         * Signed items (isSigned == true) go to selectedPickedPackages and post true for the
         * sign-off button. All other items, including isSigned null, go to
         * selectedUnpickedPackages and post false. Either branch then recomputes the all-selected
         * flag from the size of the set it touched.
         */
        private fun selectPackageForListScreen(selectedItem: AdditionalPackageItem, position: Int, isChecked: Boolean) {
            if (selectedItem.isSigned == true) {
                if (isChecked) {
                    packageItemList[position].packageCheck = isChecked
                    selectedItem.id?.let {
                        packageSelectViewModel?.selectedPickedPackages?.add(it)
                    }
                } else {
                    packageSelectViewModel?.selectedPickedPackages?.find { it == selectedItem.id }?.let {
                        packageItemList[position].packageCheck = false
                        packageSelectViewModel.selectedPickedPackages.remove(it)
                    }
                }

                packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(true)
                packageSelectViewModel?.selectedPickedPackages?.let {
                    checkAllPackageSelected(it.size)
                }

            } else {
                if (isChecked) {
                    packageItemList[position].packageCheck = isChecked
                    selectedItem.id?.let {
                        packageSelectViewModel?.selectedUnpickedPackages?.add(it)
                    }
                } else {
                    selectedItem.id?.let { id ->
                        packageSelectViewModel?.selectedUnpickedPackages?.find { it == id }?.let {
                            packageItemList[position].packageCheck = false
                            packageSelectViewModel.selectedUnpickedPackages.remove(it)
                        }
                    }
                }

                packageSelectViewModel?.mutableButtonMarkedSignOffVisible?.postValue(false)
                packageSelectViewModel?.selectedUnpickedPackages?.let {
                    checkAllPackageSelected(it.size)
                }
            }
        }

        /**
         * Always posts true for the detail sign-off button, whatever the selection count, then
         * refreshes the detail all-selected flag.
         */
        private fun isMarkSignOffButtonVisible() {
            packageSelectViewModel?.mutableButtonMarkedSignOffVisibleOnDetail?.postValue(true)
            packageSelectViewModel?.selectedUnpickedDetailPackages?.let {
                checkAllPackageSelected(it.size)
            }
        }

        /**
         * Compares the selected count with the live list size. For example, 6 rows with 6 selected
         * ids posts true, and 5 selected ids posts false. postValue hands the value to observers
         * asynchronously.
         */
        private fun checkAllPackageSelected(selectedPackageListSize: Int) {
            if (packageAdapterBase.equals("PACKAGE_LIST")) {
                packageSelectViewModel?.mutableIsAllPackageSelected?.postValue(selectedPackageListSize == packageItemList.size)
            } else {
                packageSelectViewModel?.mutableIsAllPackageSelectedOnDetail?.postValue(selectedPackageListSize == packageItemList.size)
            }
        }

    }
}
