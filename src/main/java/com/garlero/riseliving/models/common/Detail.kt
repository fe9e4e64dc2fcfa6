/*
 * Holds one row of a detail list: title and description text, an id, display flags and an optional
 * click listener.
 */
package com.garlero.riseliving.models.common

import android.view.View

class Detail(
        var title: String? = null,
        var description: String? = null,
        var id: String? = null,
        var isPaymentType: Boolean = false,
        var isLink: Boolean = false,
        var onClickListener: View.OnClickListener? = null,
        var isTitleBold: Boolean = false,
        var isNavigationItem: Boolean = false,
)
