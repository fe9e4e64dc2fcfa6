/*
 * Supplies the message tab pages to a ViewPager from a list that callers fill through addFragment
 * before the adapter is attached. As pages are instantiated, the list entries are replaced by the
 * instances the fragment manager actually uses. The list serves the page count, lookups by
 * position, a refresh of every ChatFragment, and a filtered list of chat pages.
 */
package com.garlero.riseliving.ui.resident.messages

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment

class MessagesPageAdapter(fm: FragmentManager, val context: Context) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // property / accessor forms the callers use
    @get:JvmName("fragments_k") val fragments get() = getFragments()

    /**
     * The adapter keeps its own references, replaced in instantiateItem by the instances the
     * fragment manager restores, so getFragment returns the pages shown.
     */
    private val mFragmentList = java.util.ArrayList<Fragment>()

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // Setting by index requires the position to exist already, so every page must be added
        // through addFragment before the ViewPager asks for it.
        mFragmentList[position] = fragment
        return fragment
    }

    override fun getPageTitle(position: Int): String? {

        // Titles exist only for positions 0 and 1, and any later page gets a null title.
        return when (position) {
            0 -> context.resources.getString(R.string.common_people)
            1 -> context.resources.getString(R.string.messages_groups)
            else -> null
        }
    }

    /**
     * Every ChatFragment in the list is asked to start reloading, and pages of any other type are
     * skipped.
     */
    fun notifyItems() {
        for (item in mFragmentList) {
            if (item is ChatFragment)
                item.onContentLoadStart()
        }
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * A new list is built on each call, so changing it does not affect the adapter's pages.
     */
    fun getFragments(): ArrayList<ChatFragment> {
        val items = ArrayList<ChatFragment>()
        for (item in mFragmentList) {
            if (item is ChatFragment) {
                items.add(item)
            }
        }
        return items
    }
}
