/*
 * Drives a RecyclerView of mobile access rows, where each row is a MobileAccessKey whose
 * hardwareType string picks a view type, and the view type picks a layout and a holder class that
 * gets the matching view model. Rows are added by the add*Item methods, each gated by a DBHelper
 * property flag, or rebuilt all at once by setHidVingcardKeyInfo in a fixed order. The Salto and
 * Salto SVN add methods clear the list first, so they must run before the other add methods or the
 * rows added earlier are lost. The adapter keeps the most recently created holder of several types
 * so that outside callers can reach them, for example to detach lock listeners or to read the
 * Dallanex status.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.selbevia.origo.api.OrigoMobileKey
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BluboxItemBinding
import com.garlero.riseliving.databinding.MkaProxyItemBinding
import com.garlero.riseliving.ui.resident.automation.blubox.holder.BluboxViewHolder
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.hid.view.HidViewHolder
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.openpath.holder.OpenPathViewHolder
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.proxy.view.ProxyViewHolder
import com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel
import com.garlero.riseliving.ui.resident.automation.salto.holder.SaltoViewHolder
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder.SaltoSvnViewHolder
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.holder.SchlageViewHolder
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.view.VingCardViewHolder
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

/**
 * The constructor dependencies are passed on unchanged to the holders created in
 * onCreateViewHolder. Only proxyViewModel is non-null, so every other view model can reach its
 * holder as null.
 */
class MkaListAdapter(
    private val context: Context,
    private val activity: MkaListActivity,
    private val fragmentManager: FragmentManager,
    val dbHelper: DBHelper,
    val dataManager: DataManager,
    private val hidViewModel: HidViewModel?,
    private val vingCardViewModel: VingCardViewModel?,
    private val saltoViewModel: SaltoViewModel?,
    private val saltoSvnViewModel: SaltoSvnViewModel?,
    private val openPathViewModel: OpenPathViewModel?,
    private val dallanexViewModel: DallanexViewModel?,
    private val schlageViewModel: SchlageViewModel?,
    private val proxyViewModel: ProxyViewModel,
    private val bluboxViewModel: BluboxViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list for every position. The index here is the adapter position, so any change
     * to it must be followed by a notify call.
     */
    private val mobileKeyAccessList: ArrayList<MobileAccessKey> = ArrayList()
    /**
     * Each retained holder field points to the last holder created for its type. It stays null
     * until RecyclerView first creates a row of that type.
     */
    private var saltoViewHolder: SaltoViewHolder? = null
    private var dallanexViewHolder: DallanexViewHolder? = null
    private var openPathViewHolder: OpenPathViewHolder? = null
    private var saltoSvnViewHolder: SaltoSvnViewHolder? = null
    private var schlageViewHolder: SchlageViewHolder? = null
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. Salto uses 0, declared further down.
     */
    private val viewItemTypeSaltoSvn = 1
    private val viewItemTypeHid = 2
    private val viewItemTypeVingCard = 3
    private val viewItemTypeOpenPath = 4
    private val viewItemTypeDallanex = 5
    private val viewItemTypeSchlage = 6
    private val viewItemTypeProxy = 7
    private val viewItemTypeBlubox = 8

    private var bluboxViewHolder: BluboxViewHolder? = null


    /**
     * The getters and setters let the owner read or replace the retained Salto, Salto SVN and
     * Blubox holders. removeSubscription acts on whichever Salto holders are stored at the time it
     * runs.
     */
    fun getSaltoViewHolder(): SaltoViewHolder? {
        return saltoViewHolder;
    }

    fun setSaltoViewHolder(saltoViewHolder: SaltoViewHolder?) {
        this.saltoViewHolder = saltoViewHolder
    }

    fun getSaltoSvnViewHolder(): SaltoSvnViewHolder? {
        return saltoSvnViewHolder;
    }

    fun setSaltoSvnViewHolder(saltoSvnViewHolder: SaltoSvnViewHolder?) {
        this.saltoSvnViewHolder = saltoSvnViewHolder
    }

    fun getBluboxViewHolder(): BluboxViewHolder? {
        return bluboxViewHolder
    }

    fun setBluboxViewHolder(bluboxViewHolder: BluboxViewHolder?) {
        this.bluboxViewHolder = bluboxViewHolder
    }

    private val viewItemTypeSalto = 0
    /**
     * Maps the row's hardwareType string to a view-type code. Any string not listed falls through
     * to VingCard: "TYPE_VINGCARD" itself is unlisted and returns 3 through the else branch, and
     * so would a misspelt type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mobileKeyAccessList[position].hardwareType) {
            "SALTO_SVN" -> viewItemTypeSaltoSvn
            "TYPE_SCHLAGE" -> viewItemTypeSchlage
            "OPEN_PATH" -> viewItemTypeOpenPath
            "SALTO" -> viewItemTypeSalto
            "TYPE_HID" -> viewItemTypeHid
            "TYPE_PROXY" -> viewItemTypeProxy
            "TYPE_DALLANEX" -> viewItemTypeDallanex
            "BLUBOX" -> viewItemTypeBlubox
            else -> viewItemTypeVingCard
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Creates a holder for each view type. Blubox and Proxy inflate through generated binding
        // classes using the parent's context, and the other types inflate layout ids with the
        // adapter's context. Salto, HID and VingCard share the mka_list_key_item layout.
        if (viewType == viewItemTypeBlubox){
            val binding : BluboxItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.blubox_item, parent, false)
            val holder = BluboxViewHolder(
                context = context,
                activity = activity,
                itemView = binding.root,
                dataManager = dataManager,
                fragmentManager = fragmentManager,
                bluboxViewModel = bluboxViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
            // Only the latest Blubox holder is kept. If RecyclerView creates a second one, this
            // field is overwritten and the earlier holder can no longer be reached through the
            // adapter.
            bluboxViewHolder = holder
            return holder
        }else if (viewType == viewItemTypeSalto) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.mka_list_key_item, parent, false)
            val holder1 = SaltoViewHolder(
                context = context,
                itemView = view,
                dataManager = dataManager,
                fragmentManager = fragmentManager,
                saltoViewModel = saltoViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
            saltoViewHolder = holder1
            return holder1
        } else if (viewType == viewItemTypeSaltoSvn) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.mka_list_item_salto_svn, parent, false)
            val holder = SaltoSvnViewHolder(
                context = context,
                itemView = view,
                fragmentManager = fragmentManager,
                dataManager = dataManager,
                saltoSvnViewModel = saltoSvnViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
            saltoSvnViewHolder = holder
            return holder
        } else if (viewType == viewItemTypeDallanex) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.mka_list_item_dallanex, parent, false)
            val holder1 = DallanexViewHolder(
                itemView = view,
                dataManager = dataManager,
                dallanexViewModel = dallanexViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
            dallanexViewHolder = holder1
            return holder1
        } else if (viewType == viewItemTypeOpenPath) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.mka_list_item_openpath, parent, false)
            val holder1 = OpenPathViewHolder(
                context = context,
                itemView = view,
                fragmentManager = fragmentManager,
                openPathViewModel = openPathViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
            openPathViewHolder = holder1
            return holder1
        } else if (viewType == viewItemTypeHid) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.mka_list_key_item, parent, false)
            // HID holders are not retained, unlike the Salto, Salto SVN, Dallanex, OpenPath,
            // Schlage and Blubox holders.
            val holder1 = HidViewHolder(
                context = context,
                itemView = view,
                fragmentManager = fragmentManager,
                hidViewModel = hidViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
            return holder1
        } else if (viewType == viewItemTypeSchlage) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.schlage_item, parent, false)
            val holder1 = SchlageViewHolder(
                context = context,
                view = view,
                dataManager = dataManager,
                fragmentManager = fragmentManager,
                schlageViewModel = schlageViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
            schlageViewHolder = holder1
            return holder1
        } else if (viewType == viewItemTypeProxy) {
            val binding: MkaProxyItemBinding = MkaProxyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Proxy holders take positional arguments, so their order must match the
            // ProxyViewHolder constructor. They are not retained.
            return ProxyViewHolder(
                context,
                binding,
                dataManager,
                fragmentManager,
                proxyViewModel,
                mkaViewModel,
                lifecycleOwner
            )
        } else {
            val view: View = LayoutInflater.from(context).inflate(R.layout.mka_list_key_item, parent, false)
            // The else branch covers view type 3 and every other code not matched above, in line
            // with the VingCard fallback in getItemViewType.
            return VingCardViewHolder(
                context = context,
                itemView = view,
                fragmentManager = fragmentManager,
                vingCardViewModel = vingCardViewModel,
                mkaViewModel = mkaViewModel,
                lifecycleOwner = lifecycleOwner
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder, type ${getItemViewType(position)}, position $position")
        // getItemViewType runs a second time here, after the log line. Both calls read the same
        // list entry, so they return the same code.
        val type = getItemViewType(position)

        // These five types receive no position or key data on bind. Their holders get everything
        // from the constructor arguments, so a rebind leaves them unchanged.
        if (type == viewItemTypeSalto || type == viewItemTypeSaltoSvn ||
            type == viewItemTypeOpenPath || type == viewItemTypeSchlage ||
            type == viewItemTypeProxy) {
            return
        } else if (type == viewItemTypeBlubox){
            // The cast holds because onCreateViewHolder builds a BluboxViewHolder for this same
            // view type. A holder given the wrong type here would throw ClassCastException.
            val blueBoxHolder = holder as BluboxViewHolder
            blueBoxHolder.setKeyCardNumber(position)
        }
        else if (type == viewItemTypeDallanex) {
            val dallanexHolder = holder as DallanexViewHolder
            dallanexHolder.setDallanexPosition(position)
        } else if (type == viewItemTypeHid) {
            // HID and VingCard rows are the only ones that are given their MobileAccessKey entry,
            // which carries the Origo mobile key set by setHidVingcardKeyInfo.
            val hidViewHolder = holder as HidViewHolder
            hidViewHolder.setKeyCardNumber(position)
            hidViewHolder.setHidKeyInformation(mobileKeyAccessList[position])
        } else {
            val vingCardViewHolder = holder as VingCardViewHolder
            vingCardViewHolder.setKeyCardNumber(position)
            vingCardViewHolder.setVingCardKeyInformation(mobileKeyAccessList[position])
        }
    }

    /**
     * Placeholder rows with no key count toward this total, not only rows that hold a real key.
     */
    override fun getItemCount(): Int {
        return mobileKeyAccessList.size
    }

    /**
     * Replaces the whole list with one Salto row when the property flag is set. If the flag is
     * false, the list and the view are left as they were.
     */
    fun addSaltoItem() {
        if (dbHelper.isSaltoProperty) {
            mobileKeyAccessList.clear()
            mobileKeyAccessList.add(
                0, MobileAccessKey(
                    mobileKey = null,
                    hardwareType = "SALTO",
                    isActive = 1,
                    keyAccess = null
                )
            )
            notifyDataSetChanged()
        }
    }

    /**
     * Like addSaltoItem, this clears the list. In setHidVingcardKeyInfo, a property with both
     * Salto flags set therefore ends up with only the Salto SVN row from these two calls.
     */
    fun addSaltoSvnItem() {
        if (dbHelper.isSaltoSvnProperty) {
            mobileKeyAccessList.clear()
            mobileKeyAccessList.add(
                0, MobileAccessKey(
                    mobileKey = null,
                    hardwareType = "SALTO_SVN",
                    isActive = 1,
                    keyAccess = null
                )
            )
            notifyDataSetChanged()
        }
    }

    /**
     * When the list has entries, the Blubox row is appended at the end only if no BLUBOX row
     * exists yet, so repeated calls add it once. When the list is empty, the row is inserted at
     * position 0, which is the only position possible.
     */
    fun addBluboxItem() {
        if (dbHelper.isBluboxProperty) {
            val mobileAccessKey = MobileAccessKey(
                mobileKey = null,
                hardwareType = "BLUBOX",
                isActive = 1,
                keyAccess = null
            )
            if (mobileKeyAccessList.isNotEmpty()) {
                val positionFreeBluBoxIndex = getPositionFreeIndex(keyItem = "BLUBOX")
                if (positionFreeBluBoxIndex == -1) {

                    mobileKeyAccessList.add(mobileAccessKey)
                }
            } else {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            }
            // notifyDataSetChanged runs whenever the flag is set, even if the duplicate check
            // added nothing.
            notifyDataSetChanged()
        }
    }

    /**
     * Follows the same append-once rule as addBluboxItem, keyed on "OPEN_PATH".
     * setHidVingcardKeyInfo calls it after the key rows, so the OpenPath row comes after them.
     */
    fun addOpenPathItem() {
        if (dbHelper.isOpenPathProperty) {
            val mobileAccessKey = MobileAccessKey(
                mobileKey = null,
                hardwareType = "OPEN_PATH",
                isActive = 1,
                keyAccess = null
            )
            if (mobileKeyAccessList.isNotEmpty()) {
                val positionFreeOpenPathIndex = getPositionFreeIndex(keyItem = "OPEN_PATH")
                if (positionFreeOpenPathIndex == -1) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            } else {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Appends one TYPE_SCHLAGE row if none is present, under the same rule as the other
     * append-once methods.
     */
    fun addSchlageItem() {
        if (dbHelper.isSchlageProperty) {
            val mobileAccessKey = MobileAccessKey(
                mobileKey = null,
                hardwareType = "TYPE_SCHLAGE",
                isActive = 1,
                keyAccess = null
            )
            if (mobileKeyAccessList.isNotEmpty()) {
                val positionFreeSchlageIndex = getPositionFreeIndex(keyItem = "TYPE_SCHLAGE")
                if (positionFreeSchlageIndex == -1) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            } else {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            }
            notifyDataSetChanged()
        }
    }

    fun addProxyItem() {
        // Proxy rows need both the property flag and API level 23 (Marshmallow) or higher. Below
        // that level, nothing is added and no notify call is made.
        if (dbHelper.isProxyProperty && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mobileAccessKey = MobileAccessKey(
                mobileKey = null,
                hardwareType = "TYPE_PROXY",
                isActive = 1,
                keyAccess = null
            )
            if (mobileKeyAccessList.isNotEmpty()) {
                val positionFreeProxyIndex = getPositionFreeIndex(keyItem = "TYPE_PROXY")
                if (positionFreeProxyIndex == -1) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            } else {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            }
            notifyDataSetChanged()
        }
    }

    fun addDallanexItem() {
        // Dallanex rows have the same API 23 minimum as proxy rows.
        if (dbHelper.isDallanexProperty && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mobileAccessKey = MobileAccessKey(
                mobileKey = null,
                hardwareType = "TYPE_DALLANEX",
                isActive = 1,
                keyAccess = null
            )
            // Dallanex does not clear the list. When setHidVingcardKeyInfo calls it right after
            // the Salto methods, a Dallanex row goes after the Salto or Salto SVN row, or at
            // position 0 if neither flag is set.
            if (mobileKeyAccessList.isNotEmpty()) {
                val positionFreeDallanexIndex = getPositionFreeIndex(keyItem = "TYPE_DALLANEX")
                if (positionFreeDallanexIndex == -1) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            } else {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Gated on the HID subscription-or-perpetual flag rather than a property flag. The row it adds
     * has no mobileKey, unlike the key rows that setHidVingcardKeyInfo adds under the same
     * TYPE_HID string.
     */
    fun addHidItem() {
        if (dbHelper.isHidSubscriptionOrPerpetual) {
            val mobileAccessKey: MobileAccessKey = MobileAccessKey(
                mobileKey = null,
                hardwareType = "TYPE_HID",
                isActive = 1,
                keyAccess = null
            )
            // The duplicate check matches on hardwareType only. If any TYPE_HID row exists,
            // including a real key row from setHidVingcardKeyInfo, this placeholder is not added.
            if (mobileKeyAccessList.isNotEmpty()) {
                val positionFreeHidIndex = getPositionFreeIndex("TYPE_HID")
                if (positionFreeHidIndex == -1) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            } else {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Adds one TYPE_VINGCARD row if none exists. The string is not listed in getItemViewType, so
     * it maps to VingCard through the fallback branch.
     */
    fun addVingCardItem() {
        if (dbHelper.isVingCardProperty) {
            val mobileAccessKey = MobileAccessKey(
                mobileKey = null,
                hardwareType = "TYPE_VINGCARD",
                isActive = 1,
                keyAccess = null
            )
            if (mobileKeyAccessList.isNotEmpty()) {
                val positionFreeVingCardIndex =
                    getPositionFreeIndex(keyItem = "TYPE_VINGCARD")
                if (positionFreeVingCardIndex == -1) {
                    mobileKeyAccessList.add(mobileAccessKey)
                }
            } else {
                mobileKeyAccessList.clear()
                mobileKeyAccessList.add(0, mobileAccessKey)
            }
            notifyDataSetChanged()
        }
    }

    // Index of the first key with the given hardware type, or -1 if none
    private fun getPositionFreeIndex(keyItem: String): Int {
        // indexOfFirst returns -1 when nothing matches. All callers treat -1 as "add the row" and
        // any other index as "already present".
        return mobileKeyAccessList.indexOfFirst { it.hardwareType == keyItem }
    }

    /**
     * Detaches lock listeners held by the retained Salto, Salto SVN and Dallanex holders. Types with
     * no created holder are skipped.
     */
    fun removeSubscription() {
        // The explicit null checks keep the !! calls from throwing for types that never had a row
        // created.
        if (saltoViewHolder != null) {
            saltoViewHolder!!.removeSaltoLockListener()
        }
        if (saltoSvnViewHolder != null) {
            saltoSvnViewHolder!!.removeSaltoLockListener()
        }
        if (dallanexViewHolder != null) {
            dallanexViewHolder!!.removeDallanexLockListener()
        }
    }

    /**
     * Rebuilds the list from a set of Origo keys and leaves it unchanged if the set is null. Rows
     * end up in this order: Salto or Salto SVN, then Dallanex, then one row per distinct key, then
     * OpenPath, Schlage and Proxy. For example, with the Salto SVN and OpenPath flags set and keys
     * A, A, B, the list becomes SALTO_SVN, A, B, OPEN_PATH.
     */
    fun setHidVingcardKeyInfo(hardwareType: String, mobileKeyList: List<OrigoMobileKey>?) {
        if (mobileKeyList == null) {
            return
        }

        // The early clear matters when neither Salto flag is set, since nothing else would empty
        // the list before the key rows are appended.
        mobileKeyAccessList.clear()
        addSaltoItem()
        addSaltoSvnItem()
        addDallanexItem()

        for (origoMobileKey in mobileKeyList) {
            var itemKeyCredential: MobileAccessKey
            var isNewKey: Boolean
            isNewKey = true
            // Checks whether a row with this key's identifier value already exists. Placeholder
            // rows have a null mobileKey, so the safe calls give null for them. A duplicate key in
            // the input stops the loop with isNewKey set to false and is skipped.
            for (item in mobileKeyAccessList) {
                if (item.mobileKey?.identifier?.value() == origoMobileKey.identifier.value()) {
                    isNewKey = false
                    break
                } else {
                    isNewKey = true
                }
            }
            if (isNewKey) {
                // Key rows take the hardwareType passed in by the caller, so a TYPE_HID or
                // TYPE_VINGCARD argument decides which holder binds them. The isActive and
                // keyAccess fields are left at the MobileAccessKey defaults.
                itemKeyCredential = MobileAccessKey(
                    mobileKey = origoMobileKey,
                    hardwareType = hardwareType
                )
                mobileKeyAccessList.add(itemKeyCredential)
            }
        }
        // This notify covers the key rows. The three add calls that follow each notify again if
        // their flag is set. Blubox, HID and VingCard placeholders are not added here.
        notifyDataSetChanged()
        addOpenPathItem()
        addSchlageItem()
        addProxyItem()
    }

    /**
     * Empties the rows but leaves the retained holder fields in place, so removeSubscription and
     * getDallanexCurrentDisplayableStatus still reach the last holders that were created.
     */
    fun clearAdapterList() {
        mobileKeyAccessList.clear()
        notifyDataSetChanged()
    }

    fun getDallanexCurrentDisplayableStatus(): String? {
        // Returns null until a Dallanex row has been created. After that, it delegates to the latest
        // Dallanex holder.
        return if (dallanexViewHolder == null) null else dallanexViewHolder!!.getDallanexCurrentDisplayableStatus()
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made through it reach the adapter
     * without any notify call.
     */
    fun getAdapterList(): ArrayList<MobileAccessKey> {
        return mobileKeyAccessList
    }

    /**
     * Returns true as soon as the list has any row, including placeholder rows that hold no mobile
     * key.
     */
    fun keysIsExist(): Boolean {
        return mobileKeyAccessList.isNotEmpty()
    }
}
