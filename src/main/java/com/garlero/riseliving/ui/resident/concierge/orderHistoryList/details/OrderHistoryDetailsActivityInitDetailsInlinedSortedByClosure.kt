/*
 * Sorts transaction history items from oldest to newest by parsing each item's created string with
 * a fixed pattern and comparing the resulting dates.
 */
package com.garlero.riseliving.ui.resident.concierge.orderHistoryList.details

import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.utils.LocaleHelper
import java.text.SimpleDateFormat

// Orders transaction history items by their parsed creation timestamp.
class OrderHistoryDetailsActivityInitDetailsInlinedSortedByClosure<T> : Comparator<T> {

  override fun compare(a: T, b: T): Int {
    // Each call builds two new formatters. A created value that does not match the pattern makes
    // parse throw, which stops the sort. Any T that is not a TransactionHistoryItem fails the
    // cast.
    return compareValues(
      SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()
      ).parse((a as TransactionHistoryItem).created),
      SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()
      ).parse((b as TransactionHistoryItem).created)
    )
  }
}
