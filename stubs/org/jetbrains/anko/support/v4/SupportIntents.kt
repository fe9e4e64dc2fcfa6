// Stand-in for Anko 0.10.8 (anko-support-v4-commons) intents on an (AndroidX) Fragment: startActivity / startActivityForResult.
@file:JvmName("SupportIntents")
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)
}

inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) {
    @Suppress("DEPRECATION")
    startActivityForResult(AnkoInternals.createIntent(requireActivity(), T::class.java, params), requestCode)
}
