/*
 * Supplies the life-start tabs to a view pager from a list filled through addFragment, and titles
 * each tab by the type of its fragment.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DBHelper

class LifeStartPagerAdapter(val context: Context, fm: FragmentManager, val dbHelper: DBHelper) :
     FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Read once at construction, so later changes to the stored settings do not change the titles.
     */
    private var isInformationTabEnabled: Boolean = false
    init {
        val validateSettingPropertyData = dbHelper.validateSettingPropertyData
        if(validateSettingPropertyData != null) {
            if(validateSettingPropertyData.lifeStartInformation != null)
                isInformationTabEnabled = true
        }
    }
    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun getFragment(position: Int) : Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // An InformationFragment is titled as the information tab only when lifeStartInformation
        // was non-null, and as the heat map otherwise. With that field null, a list of
        // InformationFragment then LifeStartScheduleFragment gives the heat-map and schedule
        // titles. Any other fragment type gets an empty title.
        return if(mFragmentList[position] is InformationFragment && isInformationTabEnabled) context.resources.getString(R.string.concierge_information_tab)
        else if(mFragmentList[position] is LifeStartScheduleFragment) context.resources.getString(R.string.common_schedule)
        else if(mFragmentList[position] is InformationFragment) context.resources.getString(R.string.concierge_heat_map)
        else ""
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }
}
