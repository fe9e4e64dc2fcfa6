/*
 * A producer that always returns the fragment it was constructed with.
 */
package com.garlero.riseliving.ui.common.community.polls

import androidx.fragment.app.Fragment

class PollDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
