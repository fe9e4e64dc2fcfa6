/*
 * Keeps one fragment stack for each navigation menu id, plus a stack of visited menu ids, in a
 * single shared object. Popping a menu's stack removes its top fragment from the FragmentManager
 * but never removes the bottom one. Menu ids are recorded in first-visit order without repeats.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import java.util.Stack

object BackStack {

  private val homeStack = Stack<Fragment>()
  private val communityStack = Stack<Fragment>()
  private val conciergeStack = Stack<Fragment>()
  private val discoverStack = Stack<Fragment>()
  private val featuresStack = Stack<Fragment>()
  private val messagesStack = Stack<Fragment>()
  private val reservationsStack = Stack<Fragment>()
  private val notificationsStack = Stack<Fragment>()
  private val myWorkOrdersStack = Stack<Fragment>()
  private val myTasksStack = Stack<Fragment>()
  private val unassignedWorkOrdersStack = Stack<Fragment>()
  private val menuStack = Stack<Int>()


  /**
   * Unlisted ids yield null, so pushes for them do nothing and counts for them return null.
   */
  fun getFragmentStack(menuId: Int): Stack<Fragment>? {
    return when (menuId) {
      R.id.navigation_home ->  homeStack

      R.id.navigation_community -> communityStack

      R.id.navigation_concierge -> conciergeStack

      R.id.navigation_discover -> discoverStack

      R.id.navigation_features -> featuresStack

      R.id.navigation_message -> messagesStack

      R.id.navigation_reservation -> reservationsStack

      R.id.navigation_notification -> notificationsStack

      R.id.navigation_my_workorders -> myWorkOrdersStack

      R.id.navigation_my_task -> myTasksStack

      R.id.navigation_unassigned_workorders -> unassignedWorkOrdersStack

      else -> null
    }
  }

  fun getFragmentStackCount(menuId: Int): Int? {
    return getFragmentStack(menuId)?.count()
  }

  fun pushFragmentToStack(menuId: Int, fragment: Fragment) {
    getFragmentStack(menuId)?.push(fragment)
  }

  fun popFragmentBackStack(menuId: Int, fragmentManager: FragmentManager): Boolean {

    val hasStacks : Boolean

    try {
      val stack = getFragmentStack(menuId)
      if (stack != null) {
        // The bottom fragment is never popped; with one or zero entries the call returns false.
        if (stack.size > 1) {
          hasStacks = true

          val fragment = stack.pop()
          fragment?.let {
            fragmentManager.beginTransaction().remove(fragment).commit()
          }
        } else {
          hasStacks = false
        }

      } else {
        hasStacks = false
      }
      return hasStacks

    } catch (e: IllegalStateException) {
      return false
    }
  }

  fun getMenuStackCount(): Int {
    return menuStack.size
  }

  private fun isHaveSameItem(menuId: Int): Boolean {
    return menuStack.contains(menuId)
  }

  fun updateMenuStack(menuId: Int) {
    // Revisiting tab A after tab B keeps the order A, B instead of moving A to the top.
    if (isHaveSameItem(menuId).not()) {
      menuStack.push(menuId)
    }
  }

  fun popMenuBackStack(): Int {
    // With [home, community] this pops community and returns home; with [home] it returns home
    // without popping; on an empty stack, peek throws EmptyStackException.
    if (menuStack.size > 1) menuStack.pop()
    return menuStack.peek()
  }

  /**
   * menuStack is not cleared here.
   */
  fun clearBackStackHistories() {
    homeStack.clear()
    communityStack.clear()
    conciergeStack.clear()
    discoverStack.clear()
    featuresStack.clear()
    messagesStack.clear()
    reservationsStack.clear()
    notificationsStack.clear()
    myTasksStack.clear()
    myWorkOrdersStack.clear()
    unassignedWorkOrdersStack.clear()
  }
}
