/*
 * Contract for requesting one numbered page of concierge home data.
 */
package com.garlero.riseliving.ui.resident.concierge.home.presenter

interface ConciergeHomePresenter {
    fun getConciergeHomePage(numberPage: Int)
}
