/*
 * Runs the payment-method picker on the cart screen. It switches between a card list and a
 * bank-account list, fills each list from Realm records and keeps at most one row selected per
 * list. It also tells the cart view whether a method is chosen. initPaymentModule wires the toggle
 * buttons and the add-payment row. initCards and initBankAccounts then build the lists and
 * adapters, and initDefault needs both done first because it clicks the toggles and marks rows in
 * those lists. paymentType is the shared state that decides which list, empty message and add
 * screen apply.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.toCard
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.autoPayment.BankAccountsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.autoPayment.CartsAutoPaymentsAdapter
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccounts
import com.garlero.riseliving.ui.resident.rent.cards.Card
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

import io.realm.RealmList

class PaymentController (
    var context: Context,
    var activity: BaseActivity,
    val view: CartContract.IView? = null,
) {
    /**
     * Holds only the non-deleted saved cards; the chosen card is the one whose isSelected flag is
     * true.
     */
    var cartList = arrayListOf<Card>()
    var bankAccountList = arrayListOf<BankAccounts>()
    /**
     * Only bank-account taps set this, and the bank toggle resets it to -1. Card taps and
     * initDefault never change it.
     */
    var selectedIndex = -1
    /**
     * Takes only "credit_debit_card" or "bank_account". The add-payment row and checkPaymentType
     * branch on it.
     */
    var paymentType = "credit_debit_card"
    private var adapterCards: CartsAutoPaymentsAdapter? = null
    private var adapterAccounts: BankAccountsAutoPaymentsAdapter? = null

    fun initPaymentModule() {
        // The card toggle clears every bank-account flag so a bank choice cannot stay active
        // behind the hidden list. It then reports no selection to the view.
        activity.findViewById<Button>(R.id.btnPayCarts).setOnClickListener {
            bankAccountList.forEach {
                it.isSelected = false
            }
            adapterAccounts?.notifyDataSetChanged()
            activity.findViewById<RecyclerView>(R.id.rvCards).visible()
            activity.findViewById<RecyclerView>(R.id.rvBankAccounts).gone()
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).gone()
            paymentType = "credit_debit_card"
            checkCardsListToEmpty()
            view?.paymentCardAccountSelected(false)
        }

        // Mirrors the card toggle: it clears card flags and selectedIndex, then shows the bank
        // list and its empty message if needed.
        activity.findViewById<Button>(R.id.btnPayBankAccount).setOnClickListener {
            selectedIndex = -1
            cartList.forEach {
                it.isSelected = false
            }
            adapterCards?.notifyDataSetChanged()
            activity.findViewById<RecyclerView>(R.id.rvCards).gone()
            activity.findViewById<RecyclerView>(R.id.rvBankAccounts).visible()
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).gone()
            paymentType = "bank_account"
            checkAccountsListToEmpty()
            view?.paymentCardAccountSelected(false)
        }

        // Opens the add screen for the active type; any other paymentType value does nothing.
        activity.findViewById<LinearLayout>(R.id.llAddPayment).setOnClickListener {
            if (paymentType == "credit_debit_card"){
                BaseUtil.startActivity(context, AddCardActivity::class.java, null)
            }else if (paymentType == "bank_account"){
                val bundle = Bundle()
                // This extra tells the bank-account list screen it was opened from the concierge
                // cart.
                bundle.putString("displayAccountType", "account_concierge")
                BaseUtil.startActivity(context, BankAccountListActivity::class.java, bundle)
            }
        }

        // Nothing in this class re-enables the pay button; selection changes are only reported
        // through view.
        activity.findViewById<Button>(R.id.btnMakePayment).alpha = 0.5F
        activity.findViewById<Button>(R.id.btnMakePayment).isEnabled = false
    }

    /**
     * Both empty checks share the tvInfoAboutCardsAccounts view, setting its text before showing
     * it.
     */
    private fun checkAccountsListToEmpty() {
        if (bankAccountList.isEmpty()){
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).text = context.resources.getString(R.string.payments_no_verified_bank_account)
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).visible()
        }else {
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).gone()
        }
    }

    private fun checkCardsListToEmpty() {
        if (cartList.isEmpty()){
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).text = context.resources.getString(R.string.payments_no_saved_card)
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).visible()
        }else{
            activity.findViewById<TextView>(R.id.tvInfoAboutCardsAccounts).gone()
        }

    }

    /**
     * Rebuilds the card list from scratch, skipping deleted cards. For example, three saved cards
     * with one deleted give two rows. Each call creates a new adapter and registers a fresh tap
     * listener.
     */
    fun initCards(savedCards: RealmList<SavedCard>) {
        cartList.clear()
        savedCards.forEach {
            if (it.isDeleted() == false) {
                cartList.add(
                    it.toCard()
                )
            }
        }
        adapterCards = CartsAutoPaymentsAdapter(cartList, context)
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The tap handler makes the list single-select. It clears every flag, marks the tapped
        // row, then asks the view to recompute fees and report a selection.
        RvItemClickSupport.addTo(activity.findViewById<RecyclerView>(R.id.rvCards))?.setOnItemClickListener { _, position, _ ->
            cartList.forEach {
                it.isSelected = false
            }
            cartList[position].isSelected = true
            adapterCards?.notifyDataSetChanged()
            view?.calculateCostWithAmountFees()
            view?.paymentCardAccountSelected(true)
        }
        activity.findViewById<RecyclerView>(R.id.rvCards).adapter = adapterCards
        activity.findViewById<RecyclerView>(R.id.rvCards).layoutManager = layoutManager
        activity.findViewById<RecyclerView>(R.id.rvCards).isNestedScrollingEnabled = false
    }

    /**
     * Only accounts that are not "approval-pending" and not deleted are listed. Accounts in any
     * other status, including unverified ones, still appear.
     */
    fun initBankAccounts(bankAccounts: RealmList<BankAccount>){
        bankAccountList.clear()
        bankAccounts.forEach {
            if(it.getStatus() != "approval-pending" && it.isDeleted() == false) {
                // All seven fields start empty, and each getter result is copied only when it is
                // non-null. A missing routing number therefore stays "" rather than null.
                val bankData = BankAccounts("", "", "", "", "", "", "")
                it.getBankName()?.let { bankName -> bankData.bankName = bankName }
                it.getCurrency()?.let { currency -> bankData.currency = currency }
                it.getRoutingNumber()?.let { routingNumber -> bankData.routingNumber = routingNumber }
                it.getAccountLastFourNumber()?.let { lastFour -> bankData.accountNumber = lastFour }
                it.getStatus()?.let { status -> bankData.status = status }
                it.getId()?.let { id -> bankData.id = id }
                it.getStripeBankId()?.let { stripeBankId -> bankData.stripeBankId = stripeBankId }
                bankAccountList.add(bankData)
            }
        }
        adapterAccounts = BankAccountsAutoPaymentsAdapter(bankAccountList, context)
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        RvItemClickSupport.addTo(activity.findViewById<RecyclerView>(R.id.rvBankAccounts))?.setOnItemClickListener { _, position, _ ->
            bankAccountList.forEach {
                it.isSelected = false
            }
            bankAccountList[position].isSelected = true
            adapterAccounts?.notifyDataSetChanged()
            // Bank taps call the fee calculation with explicit arguments, while card taps use its
            // no-argument form.
            view?.calculateCostWithAmountFees(false, 0.0)
            view?.paymentCardAccountSelected(true)
            // selectedIndex tracks the tapped row, so tapping the third account sets it to 2.
            selectedIndex = position
        }
        activity.findViewById<RecyclerView>(R.id.rvBankAccounts).adapter = adapterAccounts
        activity.findViewById<RecyclerView>(R.id.rvBankAccounts).layoutManager = layoutManager
        activity.findViewById<RecyclerView>(R.id.rvBankAccounts).setNestedScrollingEnabled(false)
    }

    // Preselects the default saved card, then the default verified Stripe bank account if there is one.
    fun initDefault(bankAccounts: RealmList<BankAccount>?, savedCards: RealmList<SavedCard>?){
        savedCards?.firstOrNull {
            it.isDefaultSource() == true && it.isDeleted() == false
        }?.run {
            // The Stripe card id wins when present; otherwise the Adyen id is used. If both are
            // null, no card is preselected.
            val id = this.getStripeCardId() ?: getAdyenCardId()
            id?.let{
                // Clicking the toggle runs its handler first, which shows the card list and clears
                // bank flags before the card is marked. Its false report is then overridden by the
                // true below.
                activity.findViewById<Button>(R.id.btnPayCarts).callOnClick()
                // If no row's cardId equals the id, nothing is marked, but the view is still told
                // a method is selected.
                val item = cartList.firstOrNull {
                    it.cardId == id
                }
                item?.isSelected = true

                adapterCards?.notifyDataSetChanged()
                view?.calculateCostWithAmountFees()
                view?.paymentCardAccountSelected(true)
            }
        }
        // This block runs after the card block, so a qualifying bank account wins. Its toggle
        // clears the card flag just set and leaves paymentType as "bank_account". selectedIndex
        // stays -1 even though an account is marked.
        bankAccounts?.firstOrNull {
            it.isDefaultSource() == true  && it.getStatus() == "verified" && it.isDeleted() == false && it.getGatewayName() == "stripe"
        }?.run {
            val id = this.getStripeBankId()
            id?.let{
                activity.findViewById<Button>(R.id.btnPayBankAccount).callOnClick()
                val item = bankAccountList.firstOrNull {
                    it.stripeBankId == id
                }
                item?.isSelected = true

                adapterAccounts?.notifyDataSetChanged()
                view?.calculateCostWithAmountFees()
                view?.paymentCardAccountSelected(true)

            }
        }

    }
    /**
     * Re-runs the empty-list message for whichever type is active, for example after the lists are
     * refilled.
     */
    fun checkPaymentType() {
        if (paymentType == "credit_debit_card") {
            checkCardsListToEmpty()
        } else if (paymentType == "bank_account") {
            checkAccountsListToEmpty()
        }
    }
}
