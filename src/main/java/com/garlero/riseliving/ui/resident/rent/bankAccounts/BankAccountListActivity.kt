/*
 * Shows the resident's saved bank accounts and lets them add, verify, delete, pick or set a
 * default account. On create, the list starts empty, and the accounts load only when the user has
 * "pay" access. Every load goes through onContentLoadStart to the view model's LiveData and then
 * into getList, which refills bankAccountList, the list the adapter reads. The delete, default and
 * verify calls each go through ApiHelper and then call onContentLoadStart again. Adding an account
 * opens AddBankAccountFragment once the verification fee is known, and results from the add
 * screens come back through onActivityResult, which reloads.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.property.PaymentSetting
import com.garlero.riseliving.models.common.user.BankAccount
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteBankAccountResponse
import com.garlero.riseliving.models.resident.payments.VerifyBankAccountResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.AddBankAccountsActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountFragment
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountPlaidActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.realm.RealmList

import kotlinx.android.synthetic.main.activity_cards_list.*
import kotlinx.android.synthetic.main.dialog_verify_bank_account.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.yesButton

import retrofit2.Call

import timber.log.Timber

class BankAccountListActivity : BaseActivity() {
  // property / accessor forms the callers use
  @JvmName("getInstantBankVerificationFee_k") fun getInstantBankVerificationFee() = instantBankVerificationFee
  /**
   * Set in onCreate; getSavedAccountList uses a safe call, so if this is null nothing is ever
   * observed and the list stays empty.
   */
  private var bankAccountViewModel: BankAccountViewModel? = null
  /**
   * Stays "" when the intent has no extra. "account_concierge" forces list type 1, and
   * "account_payments" together with an ACH source of 2 turns on the terms-and-conditions gate.
   */
  private var displayAccountType: String = ""
  /**
   * Read from the data manager, falling back to 0 when it is null; used as the list type for every
   * case except concierge.
   */
  private var achPaymentSourceType: Int = 0
  /**
   * Created on the first add click and reused on later clicks, so its listener and loader state
   * carry over between clicks.
   */
  private var addAccountFragment: AddBankAccountFragment? = null
  /**
   * Null until getPropertyPaymentSetting stores a fee. While it is null and the user has "pay"
   * access, each add click fetches it again.
   */
  var instantBankVerificationFee: Float? = null
  /**
   * The adapter holds this same instance, so every change here must be followed by a notify call
   * or the rows fall out of sync.
   */
  var bankAccountList = ArrayList<BankAccount>()
  var adapter: BankAccountAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_cards_list)

    bankAccountViewModel = ViewModelProvider(this).get(BankAccountViewModel::class.java)

    initUi()
    initAdapter()
    // Called with no argument, this clears the list and shows the empty-state text until server
    // data arrives.
    getList()

    // Without "pay" access the accounts are never fetched, so only the empty state is shown.
    if (isServiceCategoryAccess("pay")) {
      showProgress()
      onContentLoadStart()
    }
  }

  override fun onResume() {
    super.onResume()
    sendFirebaseAnalyticsScreenView(getAnalyticsNames().getResidentBankAccountList())
  }

  override fun onContentLoadStart() {
    super.onContentLoadStart()
    // Shared reload path after a delete, a new default, a verification and a successful add.
    getSavedAccountList()
  }

  override fun initUi() {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)

    intent?.let {
      displayAccountType = it.getStringExtra("displayAccountType") ?: displayAccountType
    }

    achPaymentSourceType = getDataManager().getAchPaymentSource() ?: 0

    btnAddNewEntry.setOnClickListener {
      initializeAddBankAccountFragment()
      // Once a fee is stored, later clicks skip the network. Without "pay" access the options open
      // with a null fee, and then the instant-verification choice does nothing.
      if (isServiceCategoryAccess("pay") && instantBankVerificationFee == null) {
        getPropertyPaymentSetting()
      }
      else {
        showVerificationOptions()
      }
    }

    // Any exception from touching the progress bar is swallowed here and in the other progress and
    // empty-state blocks.
    try {
      progressBar.invisible()
    }
    catch (e: Exception) { }

    btnAddNewEntry.text = resources.getString(R.string.payments_add_account)
    toolbar.title = resources.getString(R.string.payments_saved_bank_accounts)
    tvNoResults.text = resources.getString(R.string.payments_no_saved_bank_account)

    // The gate only applies to payments with ACH source 2. In that case the button text changes
    // and the button tracks the checkbox.
    if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
      btnAddNewEntry.text = resources.getString(R.string.payments_agree_and_add_account)
      cbTermsConditions.setOnCheckedChangeListener { button, isChecked ->
        enableAddAccountButton()
      }
      // Checking a box that is already unchecked fires no listener, so the button state is set
      // directly on the next line.
      cbTermsConditions.isChecked = getDataManager().isPaymentTermsAndConditionsAccepted() ?: false
      enableAddAccountButton()
    }
  }

  /**
   * Unchecked disables the button and dims it to half alpha; checked restores it.
   */
  private fun enableAddAccountButton() {
    if (cbTermsConditions.isChecked) {
      btnAddNewEntry.isEnabled = true
      btnAddNewEntry.alpha = 1f
    }
    else {
      btnAddNewEntry.isEnabled = false
      btnAddNewEntry.alpha = 0.5f
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  private fun getSavedAccountList() {
    // For example, "account_concierge" gives 1, and "account_payments" with a stored ACH source of
    // 2 gives 2.
    val type = if (displayAccountType.equals("account_concierge")) 1 else achPaymentSourceType
    val paymentType = type

    bankAccountViewModel?.getBankAccountList(type)?.observe(this@BankAccountListActivity, { response ->
      hideProgress()
      // An empty or null error counts as success. The observer hides progress on every emission,
      // success or failure.
      if (response.errorMessage.isNullOrEmpty()) {
        val bankAccounts = response.data?.bankAccounts
        Timber.d("BankAccountListActivity: getSavedAccountList - ${bankAccounts?.size} - PaymentType:  $paymentType  - Success")
        // A null account list leaves the current rows as they are instead of clearing them.
        bankAccounts?.let { getList(it) }
        setTermsAndConditionsText(response.data)
      }
      else {
        Timber.d("BankAccountListActivity: getSavedAccountList - PaymentType: $paymentType - Failed")
        showSnackBarWithAction(response.errorMessage)
      }
    })
  }

  private fun setTermsAndConditionsText(bankAccountListResultData: BankAccountList.Data?) {
    // The same condition as in initUi, so the checkbox and terms text only appear where the gate
    // is active.
    if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
      cbTermsConditions.visible()
      tvTermsConditions.visible()
      tvTermsConditions?.displayExpandableText(bankAccountListResultData?.achTermsAndConditions)
    }
  }

  private fun getPropertyPaymentSetting() {
    // Posted to the main looper so the loader is requested after the fragment's show() call from
    // the click has run.
    Handler().post {
      addAccountFragment?.displayLoader()
    }

    val call = App.serverResidentAPI.getPropertyPaymentSetting()
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<PaymentSetting?> {
      override fun onResponse(response: PaymentSetting?) {
        // If the response, its data or the fee is null, the fee stays null. The options are shown
        // either way.
        response?.let { r ->
          r.paymentSettingData.let { paymentData ->
            paymentData?.getInstantBankVerificationFee().let { fee ->
              fee?.let { f ->
                instantBankVerificationFee = f
              }
            }
          }
        }
        showVerificationOptions()
      }

      override fun onFailure(call: Call<PaymentSetting?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        // On failure the options are never shown, so the fragment stays on its loader.
        displayErrorSnackBar(errorModel?.getErrorResponse())
      }
    })
  }

  private fun initializeAddBankAccountFragment() {
    if (addAccountFragment == null) {
      addAccountFragment = AddBankAccountFragment()
    }
    addAccountFragment?.show(supportFragmentManager, "add_bank_account")
  }

  /**
   * Rebuilds the list from scratch. Only accounts whose isDeleted is exactly false are kept. For
   * example, 3 accounts with one deleted give 2 rows, inserted at positions 0 and 1. A null or
   * empty input leaves the list empty.
   */
  fun getList(bankAccountsList: RealmList<BankAccount>? = null) {
    bankAccountList.clear()
    adapter?.notifyDataSetChanged()

    if (!bankAccountsList.isNullOrEmpty()) {
      bankAccountsList.forEach { bankAccount ->
        if (bankAccount.isDeleted == false) {
          bankAccountList.add(bankAccount)
          adapter?.notifyItemInserted(bankAccountList.size - 1)
        }
      }
    }

    try {
      progressBar.invisible()
    }
    catch (e: Exception) { }

    try {
      // Shows the empty-state text when no rows remain, otherwise hides it.
      if (bankAccountList.isEmpty()) {
        tvNoResults.visible()
      }
      else {
        tvNoResults.gone()
      }
    }
    catch (e: Exception) { }
  }

  fun deleteBankAccount(bankAccountId: String?) {
    progressBar.visible()
    val call = App.serverResidentAPI.deleteBankAccount(getDataManager().getPropertyId(), getDataManager().getUserId(), bankAccountId)
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteBankAccountResponse?> {
      override fun onResponse(response: DeleteBankAccountResponse?) {
        // Only code 200 counts as success. Any other code with an err shows that err, and nothing
        // else shows an alert.
        if (response?.getCode() != null && response.getCode() == 200) {
          // Removes by the id of the deleted account, looked up in the current list, so a list
          // changed while the request was in flight still loses the right row.
          val index = bankAccountList.indexOfFirst { it.getId() == bankAccountId }
          if (index >= 0) {
            bankAccountList.removeAt(index)

            adapter?.notifyItemRemoved(index)
            adapter?.notifyItemRangeChanged(index, bankAccountList.size - 1)
          }

          response.getMessage()?.let { message -> showDialogAlert(message, getString(R.string.common_alert)) }

          // The local removal gives instant feedback, and this reload then replaces the list with
          // the server's copy.
          onContentLoadStart()
          try {
            if (bankAccountList.isEmpty()) {
              tvNoResults.visible()
            }
            else {
              tvNoResults.gone()
            }
          }
          catch (e: Exception) { }
        }
        else if (response?.getErr() != null) {
          response.getErr()?.let { message -> showDialogAlert(message, getString(R.string.common_alert)) }
        }

        try {
          progressBar.invisible()
        }
        catch (e: Exception) { }
      }

      override fun onFailure(call: Call<DeleteBankAccountResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        // Network or retry failure: the message, if there is one, shows as a short toast, and the
        // list is left unchanged.
        Timber.d(" onFailure " + errorModel?.getMsg())

        if (errorModel?.getMsg() != null) {
          errorModel.getMsg()?.let { message -> Toast.makeText(this@BankAccountListActivity, message, Toast.LENGTH_SHORT).show() }
        }

        try {
          progressBar.invisible()
        }
        catch (e: Exception) { }
      }
    })
  }

  private fun setDefaultBankAccount(bankID: String?) {
    // The progress shown here is hidden by the list observer after the reload, or in onFailure.
    showProgress()
    val request = DefaultPaymentCardRequest()
    request.setSourceId(bankID)
    request.setSourceType("bank_account")
    val call = App.serverResidentAPI.setDefaultPaymentSource(getDataManager().getPropertyId(), getDataManager().getUserId(), request)
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddCardResponse?> {
      override fun onResponse(response: AddCardResponse?) {
        // The response body is not checked; any response triggers a reload, which reflects
        // whatever default the server now holds.
        onContentLoadStart()
      }

      override fun onFailure(call: Call<AddCardResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        hideProgress()
        Toast.makeText(this@BankAccountListActivity, errorModel?.getMsg(), Toast.LENGTH_LONG).show()
      }
    })
  }

  private fun verifyBankAccount(bankAccountId: String?, amount1: String?, amount2: String?) {
    // The two amounts are the strings read from the verify dialog's fields.
    progressBar.visible()
    val call = App.serverResidentAPI.verifyBankAccount(getDataManager().getPropertyId(), getDataManager().getUserId(), bankAccountId, amount1, amount2)
    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VerifyBankAccountResponse?> {
      override fun onResponse(response: VerifyBankAccountResponse?) {
        Timber.d("BankAccountListActivity: verifyBankAccount - Success")

        if (response?.getCode() != null && response.getCode() == 200) {
          // The rows are cleared before the reload, so verified accounts reappear only from fresh
          // server data.
          bankAccountList.clear()
          adapter?.notifyDataSetChanged()

          onContentLoadStart()

          response.getMessage()?.let { message -> showDialogAlert(message, getString(R.string.common_alert)) }
        }
        else if (!response?.getErr().isNullOrEmpty()) {
          // The err wins over the message when the code is not 200; the message is shown only when
          // err is null or empty.
          response?.getErr()?.let { message -> showDialogAlert(message, getString(R.string.common_alert)) }
        }
        else {
          response?.getMessage()?.let { message -> showDialogAlert(message, getString(R.string.common_alert)) }
        }

        try {
          progressBar.invisible()
        }
        catch (e: Exception) { }
      }

      override fun onFailure(call: Call<VerifyBankAccountResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        Timber.d(" onFailure " + errorModel?.getMsg())
        Timber.d("BankAccountListActivity: verifyBankAccount - Failed")

        if (errorModel?.getMsg() != null) {
          errorModel.getMsg()?.let { message -> Toast.makeText(this@BankAccountListActivity, message, Toast.LENGTH_SHORT).show() }
        }

        try {
          progressBar.invisible()
        }
        catch (e: Exception) { }
      }
    })
  }

  fun initAdapter() {
    val context = applicationContext
    // The adapter receives the shared list, the application context and the intent's "isChoice"
    // flag, which defaults to false.
    adapter = BankAccountAdapter(bankAccountList, context, intent.getBooleanExtra("isChoice", false))
    val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)

    adapter?.setListener(object : BankAccountAdapter.Listener {
      override fun onClickItem(position: Int) {
        // Positions outside the current list are ignored, which guards against taps that arrive
        // after the list has changed.
        if (position >= 0 && position < bankAccountList.size) {

          // Accounts that are "approval-pending" or "unverified" can't be chosen. Confirming the
          // alert opens the verify dialog instead.
          if (bankAccountList[position].getStatus() == "approval-pending" ||
            bankAccountList[position].getStatus() == "unverified") {

            alert(this@BankAccountListActivity.getString(R.string.payments_verify_bank_account) ,
                    getString(R.string.common_verification))
                    { yesButton { showVerifyDialog(bankAccountList[position].getId()) } }.show()
          }
          else {
            val resultIntent = Intent()
            resultIntent.putExtra("id", bankAccountList[position].getId())
            val bankVerificationFeeAmount = bankAccountList[position].getPlaidBankVerificationFeeAmount()

            val isBankVerificationFeeApplied = bankAccountList[position].getApplyCustomPlaidBankVerificationFee()
            val plaidBankVerificationFeePaid = bankAccountList[position].isPlaidBankVerificationFeePaid()
            val processingFeeForPlaidVerification = bankAccountList[position].getProcessingFeeBearerForPlaidVerification()
            // For example, with the custom fee applied, not yet paid, the bearer "resident" and an
            // amount of 2.5, the fee extras are added. With an amount of 0, only the id is
            // returned.
            if (isBankVerificationFeeApplied == true && plaidBankVerificationFeePaid == false && processingFeeForPlaidVerification.equals("resident") && bankVerificationFeeAmount > 0) {
              resultIntent.putExtra("plaidBankVerificationFeeAmount", bankAccountList[position].getPlaidBankVerificationFeeAmount())
              resultIntent.putExtra("applyCustomPlaidBankVerificationFee", bankAccountList[position].getApplyCustomPlaidBankVerificationFee())
            }
            // Returns the chosen account to the calling screen and closes this one.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
          }
        }
      }

      override fun onClickDelete(position: Int) {
        if (position >= 0 && position < bankAccountList.size) {
          // Deletion starts straight from the tap, with no confirmation step here.
          deleteBankAccount(bankAccountList[position].getId())
        }
      }

      override fun onClickDefault(position: Int) {
        if (position >= 0 && position < bankAccountList.size) {

          // The same verification gate as in item taps, applied before setting a default.
          if (bankAccountList[position].getStatus() == "approval-pending" ||
            bankAccountList[position].getStatus() == "unverified") {

            alert(this@BankAccountListActivity.getString(R.string.payments_verify_bank_account) ,
                    getString(R.string.common_verification))
                    { yesButton { showVerifyDialog(bankAccountList[position].getId()) } }.show()
          }
          else {
            setDefaultBankAccount(bankAccountList[position].getId())
          }
        }
      }
    })


    rvData.adapter = adapter
    rvData.layoutManager = layoutManager
    rvData.isNestedScrollingEnabled = false
  }

  fun showVerifyDialog(bankAccountId: String?) {
    val dialogBuilder = AlertDialog.Builder(this@BankAccountListActivity)

    val inflater = layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_verify_bank_account, getNullParent())
    dialogBuilder.setView(dialogView)

    val alertDialog = dialogBuilder.create()

    // Both amount fields get a "0." prefix through ViewUtil, and the text read on Verify is
    // whatever the fields then hold.
    ViewUtil.setPrefixToEditText(dialogView.etAmount1, "0.")
    ViewUtil.setPrefixToEditText(dialogView.etAmount2, "0.")

    dialogView.btnLater.setOnClickListener {
      alertDialog.dismiss()
    }

    dialogView.btnVerify.setOnClickListener {
      // The dialog is dismissed before the request, so a failed verification needs the row to be
      // tapped again.
      alertDialog.dismiss()
      verifyBankAccount(bankAccountId, dialogView.etAmount1.text.toString(), dialogView.etAmount2.text.toString())
    }

    // Params are copied from the window only after show(), so the 300dp width is applied on top of
    // the shown dialog's own attributes.
    var params = WindowManager.LayoutParams()
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(applicationContext, R.color.transparent)))

    alertDialog.show()

    params.copyFrom(alertDialog.window?.attributes)
    params.width = ViewUtil.dpToPx(300, applicationContext)
    alertDialog.window?.attributes = params
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Only RESULT_OK reloads. Request 1 is the manual add screen, and
    // PLAID_BANK_VERIFICATION_REQUEST calls showProgress with false.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        1 -> {
          showProgress()
        }
        PLAID_BANK_VERIFICATION_REQUEST -> {
          showProgress(false)
        }
      }
      onContentLoadStart()
      // Runs after every successful add result, but does work only under the conditions checked
      // inside.
      getHomeCheckAndSave()
    }
  }

  fun getHomeCheckAndSave() {
    if (displayAccountType == "account_payments" && achPaymentSourceType == 2) {
      // Only for payments with ACH source 2, and only while no Dwolla customer id is stored.
      if (getDataManager().getDwollaCustomerId().isNullOrEmpty()) {
        BaseServerDataHelper.getHomeCheckAndSave(applicationContext, dataManager = getDataManager())
      }
    }
  }

  private fun showVerificationOptions() {
    addAccountFragment?.setListener(object : AddBankAccountFragment.Listener {
      override fun onClickPlaid() {
        // A null fee does nothing. For example, a fee of 1.5 shows the fee confirmation first,
        // while 0 opens AddBankAccountPlaidActivity directly.
        instantBankVerificationFee?.let {
          if (it > 0) {
            showDialogAlert(getString(R.string.payments_instant_account_verification_fee_text, instantBankVerificationFee))
          }
          else {
            startActivityForResult<AddBankAccountPlaidActivity>(PLAID_BANK_VERIFICATION_REQUEST, Pair("addAccountType", displayAccountType))
          }
        }
      }

      override fun onClickManual() {
        // The manual add screen uses request code 1, which onActivityResult matches to show
        // progress.
        startActivityForResult<AddBankAccountsActivity>(1, Pair("addAccountType", displayAccountType))
      }
    })

    // Posted so the fragment switches from its loader to the options after the current work on the
    // main thread finishes.
    Handler().post {
      addAccountFragment?.displayOptions()
    }
  }

  /**
   * Used only for the fee confirmation; cancelling just closes the alert and starts nothing.
   */
  fun showDialogAlert(alertText: String) {
    alert(
            alertText,
            getString(R.string.common_alert)
    ) {
      // Proceeding accepts the verification fee and opens the Plaid flow
      positiveButton(R.string.payments_proceed) {
        // Uses the same request code as the direct path, so onActivityResult treats both routes
        // the same.
        startActivityForResult<AddBankAccountPlaidActivity>(PLAID_BANK_VERIFICATION_REQUEST, Pair("addAccountType", displayAccountType))
      }
      negativeButton(R.string.common_cancel) { }
    }.show()
  }

  companion object {
    /**
     * Tells instant-verification results apart from manual adds, which use request code 1.
     */
    const val PLAID_BANK_VERIFICATION_REQUEST = 6789
  }
}
