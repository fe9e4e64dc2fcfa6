/*
 * Hosts the resident rent screen as a tabbed pager of payment and history pages, plus a ledger
 * page when the data manager allows it. onCreate inflates the layout, gets the PaymentsViewModel
 * and builds the pages through initUi and initAdapter. It then asks the view model for the ledger
 * balance. A toolbar search icon is shown only on pages 1 and 2 and opens that page's search
 * dialog. When a payment finishes, the pager jumps to history, and a flag makes the payment page
 * reload its ledger balance the next time it is selected.
 */
package com.garlero.riseliving.ui.resident.rent

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivityWithBackground
import com.garlero.riseliving.ui.resident.rent.history.HistoryFragment
import com.garlero.riseliving.ui.resident.rent.ledgers.LedgersFragment
import com.garlero.riseliving.ui.resident.rent.payment.PaymentFragment
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentsViewModel

import kotlinx.android.synthetic.main.activity_rent.*

class RentListActivity : BaseActivityWithBackground() {

    var paymentsViewModel: PaymentsViewModel? = null
    // Created with the activity instance using its supportFragmentManager; initAdapter fills it
    // before it is set on the pager.
    var adapter = RentPagerAdapter(supportFragmentManager, this)
    // Set by the payment-finished callback and cleared when page 0 is next selected, so that
    // return triggers at most one balance reload.
    var isNeedToRefreshLedgerBalance = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rent)
        paymentsViewModel = ViewModelProvider(this).get(PaymentsViewModel::class.java)
        initUi()
        paymentsViewModel?.requestLedgerBalance()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentRentListActivity)
    }

    override fun initUi() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Hidden at start because the pager opens on page 0, and onPageSelected is not called for
        // that initial page.
        ivSearch.gone()
        ivSearch.setOnClickListener {
            // The casts rely on initAdapter's order: page 1 is the HistoryFragment and page 2 the
            // LedgersFragment. Page 2 exists only when the ledger page was added.
            when (vpPager.currentItem) {
                1 -> {
                    val historyFragment = adapter.getFragment(1) as HistoryFragment
                    historyFragment.showSearchCriteriaDialog()
                }
                2 -> {
                    val ledgersFragment = adapter.getFragment(2) as LedgersFragment
                    ledgersFragment.showSearchCriteriaDialog()
                }
            }
        }

        vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 1 || position == 2) {
                    ivSearch.visible()
                } else {
                    ivSearch.gone()
                    if (position == 0 && isNeedToRefreshLedgerBalance) {
                        isNeedToRefreshLedgerBalance = false
                        (adapter.getFragment(0) as PaymentFragment).requestLedgerBalance()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        initAdapter()
        setBackGround()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun initAdapter() {
        val paymentFragment = PaymentFragment()
        paymentFragment.setListener(object : PaymentFragment.PaymentFragmentListener {
            override fun onPaymentFinish() {
                isNeedToRefreshLedgerBalance = true
                // Switching to page 1 fires onPageSelected, which shows the search icon but leaves
                // the refresh flag set.
                vpPager.currentItem = 1
                val historyFragment = adapter.getFragment(1) as HistoryFragment
                historyFragment.onContentLoadStart()
            }
        })
        adapter.addFragment(paymentFragment)
        adapter.addFragment(HistoryFragment())
        // Comparing with true leaves the ledger page out for any result other than true, giving a
        // two-page pager.
        if (dataManager.isLedgerBalanceVisible() == true) {
            adapter.addFragment(LedgersFragment())
        }

        vpPager?.adapter = adapter
        // A limit of 2 keeps every page this adapter can hold alive, at most three, so getFragment
        // casts act on attached fragments.
        vpPager?.offscreenPageLimit = 2
        tlTabs?.setupWithViewPager(vpPager)
        tlTabs?.setTabTextColors(
            ContextCompat.getColor(this, R.color.inactiveTabTextColor),
            ContextCompat.getColor(this, R.color.activeTabTextColor)
        )
    }
}
