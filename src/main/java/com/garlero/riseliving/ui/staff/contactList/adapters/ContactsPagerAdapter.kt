package com.garlero.riseliving.ui.staff.contactList.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.contactList.ResidentContactsListFragment
import com.garlero.riseliving.utils.BaseUtil

class ContactsPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the two titled positions in getPageTitle.
     */
    private val tabCount = 2

    /**
     * Both fragments are created once and reused, and replaced by the instances the fragment
     * manager restores in instantiateItem. getFragment therefore returns the instances actually
     * attached, so callers reach the page actually shown. The arguments match the adapter's
     * user types: 4 for residents and 3 for staff.
     */
    private var residentInstance = ResidentContactsListFragment().newInstance(4)
    private var staffInstance = ResidentContactsListFragment().newInstance(3)

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> residentInstance
            else -> staffInstance
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        (fragment as? ResidentContactsListFragment)?.let {
            when (position) {
                0 -> residentInstance = it
                else -> staffInstance = it
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabCount
    }

    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> {
                BaseUtil.getResidentsString(context)
            }
            1 -> {
                context.getString(R.string.common_staff_label)
            }
            else -> null
        }

    }

    /**
     * Any position other than 0 maps to the staff tab, just as in getItem.
     */
    fun getFragment(position: Int): ResidentContactsListFragment {
        return when (position) {
            0 -> residentInstance
            else -> staffInstance
        }
    }
}
