/*
 * Keeps one fragment stack per bottom tab and turns every stack change into fragment transactions
 * on the shared frame_layout container. The host binds its FragmentManager through invoke and
 * seeds each tab with addHomeFragmentInTab (shown) or addOtherFragmentInTab (hidden). After that
 * it pushes with addFragmentAndBackStack, pops with popFragmentBackStack and switches tabs with
 * handleMenuSwitch. The singleton's state (bound manager, active menu id, callback) is shared by
 * every host, while the stacks themselves live in BackStack. Until a manager is bound, every
 * method that needs one returns without doing anything, and all commits use
 * commitAllowingStateLoss.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import timber.log.Timber

/**
 * Bottom-tab navigation of the host activities: each tab (menu id) keeps its own stack of fragments
 * in [BackStack]; all fragments live in the host's `frame_layout`, only the top fragment of the
 * active tab is shown and the others are hidden (so they keep their state).
 *
 * The host binds its fragment manager with `HandleBackStack(supportFragmentManager)`.
 */
object HandleBackStack {

    /**
     * The host implements this and registers it with setOnBackStackUpdateListener; addFragment and
     * handleMenuSwitch call it after their transactions.
     */
    interface OnBackStackUpdateCallback {
        /** A fragment became the visible one; [bundle] is its arguments (toolbar / tab settings). */
        fun OnBackStackUpdate(bundle: Bundle?)

        /** Navigation asks the host to select the tab [menuId]. */
        fun OnMenuUpdate(menuId: Int)
    }

    /**
     * Null until invoke runs; each transaction method checks it first and gives up quietly when it
     * is missing.
     */
    private var fragmentManager: FragmentManager? = null
    private var onBackStackUpdateCallback: OnBackStackUpdateCallback? = null
    /**
     * Starts on the home tab, so a push to any other menu before a tab switch first goes through
     * the tab-change path in addFragment.
     */
    private var currentActiveMenu: Int = R.id.navigation_home
    private val containerId: Int = R.id.frame_layout

    /** The tab whose stack is on screen. */
    val activeMenu: Int
        @JvmName("activeMenuValue") get() = currentActiveMenu

    /**
     * Because the object is a singleton, the manager of the last host that called this replaces
     * any earlier one.
     */
    operator fun invoke(fragmentManager: FragmentManager): HandleBackStack {
        this.fragmentManager = fragmentManager
        return this
    }

    fun getActiveMenu(): Int = currentActiveMenu

    /**
     * Changes only the recorded tab; no fragment is shown or hidden.
     */
    fun updateActiveMenu(menuId: Int) {
        currentActiveMenu = menuId
    }

    fun setOnBackStackUpdateListener(callback: OnBackStackUpdateCallback?) {
        onBackStackUpdateCallback = callback
    }

    /** Adds the root fragment of the first (visible) tab and returns it. */
    fun addHomeFragmentInTab(fragment: Fragment, tag: String, menuId: Int): Fragment {
        // With no manager bound, the fragment is handed back without being added or pushed.
        val fm = fragmentManager ?: return fragment
        // The isAdded check skips a second add for a fragment the manager already holds, but the
        // fragment is still pushed and its tab made active.
        if (!fragment.isAdded) {
            fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss()
        }
        BackStack.pushFragmentToStack(menuId, fragment)
        currentActiveMenu = menuId
        return fragment
    }

    /** Adds the root fragment of another tab, hidden until its tab is selected. */
    fun addOtherFragmentInTab(fragment: Fragment?, tag: String, menuId: Int) {
        if (fragment == null) return
        val fm = fragmentManager ?: return
        // A tab gets its root only once.
        if (BackStack.getFragmentStack(menuId)?.isNotEmpty() == true) return
        val transaction = fm.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(containerId, fragment, tag)
        }
        // Hidden even when it was already added, so only the active tab's fragment stays visible.
        transaction.hide(fragment).commitAllowingStateLoss()
        BackStack.pushFragmentToStack(menuId, fragment)
    }

    /** Pushes [newFragment] on the stack of menu [lastFragment], switching to that tab first if needed. */
    fun addFragmentAndBackStack(lastFragment: Int, newFragment: Fragment) {
        // The tag is the fragment's class simple name, so two pushes of the same class share a
        // tag.
        addFragment(lastFragment, newFragment, newFragment.javaClass.simpleName)
    }

    /**
     * Pushes [fragment] on the stack of [menuId]; [subMenuId] names the feature it stands for
     * (e.g. community opened from the home tab) and becomes its transaction tag.
     */
    fun addFragmentAndBackStack(menuId: Int, subMenuId: Int, fragment: Fragment) {
        // For example, subMenuId 7 gives the tag "menu_7".
        addFragment(menuId, fragment, "menu_$subMenuId")
    }

    private fun addFragment(menuId: Int, fragment: Fragment, tag: String) {
        val fm = fragmentManager ?: return
        // When BackStack returns no stack for the menu, nothing is added.
        val stack = BackStack.getFragmentStack(menuId) ?: return
        if (menuId != currentActiveMenu) {
            // The host selects the tab; its listener switches the visible stack.
            onBackStackUpdateCallback?.OnMenuUpdate(menuId)
            // Checked again because the host's OnMenuUpdate handler may already have switched tabs
            // (through handleMenuSwitch or updateActiveMenu). Only when it did not is the old
            // tab's top hidden here and the active menu updated.
            if (menuId != currentActiveMenu) {
                currentFragmentOnTop(currentActiveMenu)?.let { top ->
                    fm.beginTransaction().hide(top).commitAllowingStateLoss()
                }
                currentActiveMenu = menuId
            }
        }
        try {
            val transaction = fm.beginTransaction()
            if (stack.isNotEmpty()) {
                // The previous top is hidden rather than removed, so it keeps its state and can be
                // shown again on pop.
                transaction.hide(stack.peek())
            }
            transaction.add(containerId, fragment, tag)
            transaction.commitAllowingStateLoss()
            // The push comes after the commit, so if building or committing the transaction
            // throws, the stack is left unchanged.
            BackStack.pushFragmentToStack(menuId, fragment)
            BackStack.updateMenuStack(menuId)
            // The host receives the new fragment's arguments to set up its toolbar and tab.
            onBackStackUpdateCallback?.OnBackStackUpdate(fragment.arguments)
        } catch (e: IllegalStateException) {
            Timber.e(e, "HandleBackStack: cannot add ${fragment.javaClass.simpleName}")
        }
    }

    /** Removes the top fragment of [menuId] (never its root) and shows the one below. */
    fun popFragmentBackStack(menuId: Int): Boolean {
        val fm = fragmentManager ?: return false
        // BackStack performs the removal with the manager; only on success is the new top shown.
        val popped = BackStack.popFragmentBackStack(menuId, fm)
        if (popped) {
            currentFragmentOnTop(menuId)?.let { top ->
                fm.beginTransaction().show(top).commitAllowingStateLoss()
            }
        }
        return popped
    }

    /** Drops every fragment above the root of [menuId]; the root is shown again. */
    fun clearBackStackOfMenu(menuId: Int) {
        val fm = fragmentManager ?: return
        val stack = BackStack.getFragmentStack(menuId) ?: return
        // A stack holding only its root, or no stack at all, needs no work.
        if (stack.size <= 1) return
        try {
            val transaction = fm.beginTransaction()
            while (stack.size > 1) {
                transaction.remove(stack.pop())
            }
            // The root is shown only for the active tab, so clearing a background tab leaves it
            // hidden.
            if (menuId == currentActiveMenu) {
                transaction.show(stack.peek())
            }
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Timber.e(e, "HandleBackStack: clearBackStackOfMenu")
        }
    }

    /** Hides the visible fragment of [activeMenuId] and shows the top fragment of [targetMenuId]. */
    fun handleMenuSwitch(activeMenuId: Int, targetMenuId: Int) {
        val fm = fragmentManager ?: return
        val transaction = fm.beginTransaction()
        // When the same tab is reselected, its top is not hidden, only shown again.
        if (activeMenuId != targetMenuId) {
            currentFragmentOnTop(activeMenuId)?.let { transaction.hide(it) }
        }
        currentFragmentOnTop(targetMenuId)?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
        currentActiveMenu = targetMenuId
        // The arguments are null when the target tab has no fragments.
        onBackStackUpdateCallback?.OnBackStackUpdate(currentFragmentOnTop(targetMenuId)?.arguments)
    }

    fun updateMenuStackCount(menuId: Int) {
        BackStack.updateMenuStack(menuId)
    }

    fun getFragmentStackCount(menuId: Int): Int? = BackStack.getFragmentStackCount(menuId)

    /** The fragment at [index] (0 = root) of the stack of [menuId], or null. */
    fun getCurrentFragmentFromActiveStack(menuId: Int, index: Int): Fragment? {
        val stack = BackStack.getFragmentStack(menuId) ?: return null
        // For a stack of size 3, indexes 0 to 2 return a fragment, while 3 or -1 return null.
        return if (index in 0 until stack.size) stack[index] else null
    }

    /** Forgets all stacks, e.g. when a new host activity starts. */
    fun clearBackStackHistory() {
        BackStack.clearBackStackHistories()
    }

    private fun currentFragmentOnTop(menuId: Int): Fragment? {
        val stack = BackStack.getFragmentStack(menuId) ?: return null
        // Null when the menu has no stack or an empty one, so callers can skip the hide or show.
        return if (stack.isEmpty()) null else stack.peek()
    }
}
