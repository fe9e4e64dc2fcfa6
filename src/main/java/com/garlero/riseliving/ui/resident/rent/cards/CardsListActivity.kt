/*
 * Shows the resident's saved payment cards and lets them add, edit, delete or pick a card, or set
 * one as the default. On create, the activity builds the adapter over the shared cardList. It then
 * loads cards from BankAccountViewModel and copies the non-deleted ones into that list. Delete and
 * set-default requests go through ApiHelper.enqueueWithRetry and then reload the list through
 * onContentLoadStart. Coming back from the add or edit screen with RESULT_OK also triggers a
 * reload. Tapping a card hands its payment-source-specific id and a "type lastFour" label back to
 * the caller, then finishes the activity.
 */
package com.garlero.riseliving.ui.resident.rent.cards

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.DefaultPaymentCardRequest
import com.garlero.riseliving.models.resident.payments.DeleteCardResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.cards.addCard.AddCardActivity
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenActivity
import com.garlero.riseliving.ui.resident.rent.viewModel.BankAccountViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.realm.RealmList

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult

import retrofit2.Call

import timber.log.Timber

/**
 * Intent extra key under which onClickItem returns the chosen card's display label to the calling
 * activity.
 */
const val CARD_NAME = "CARD_NAME"

class CardsListActivity : BaseActivity() {
    private var bankAccountViewModel: BankAccountViewModel? = null
    var adapter: CardsAdapter? = null
    /**
     * This is the same list instance given to CardsAdapter in initAdapter, so every change made
     * here must be followed by an adapter notify call.
     */
    var cardList = ArrayList<SavedCard>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cards_list)

        bankAccountViewModel = ViewModelProvider(this)[BankAccountViewModel::class.java]
        initUi()

        // initAdapter has to run before loading starts so the notify calls in setListData reach a
        // real adapter. The progress shown here is hidden by the load observer.
        initAdapter()
        showProgress()
        onContentLoadStart()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentCardsList)
    }

    override fun initUi() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        findViewById<Button>(R.id.btnAddNewEntry).setOnClickListener {
            // cardPaymentSource picks the add screen: 1 opens AddCardActivity and 3 opens
            // AddCardAdyenActivity. Both use request code 1, which onActivityResult reloads on. A
            // value of 2, or any other value, makes the button do nothing.
            when(dataManager.cardPaymentSource) {
                1 -> {
                    startActivityForResult<AddCardActivity>(1)
                }
                2 -> {
                    return@setOnClickListener
                }
                3 -> {
                    startActivityForResult<AddCardAdyenActivity>(1)
                }
            }
        }
        // Any exception thrown while hiding the progress bar is swallowed, so the rest of setup
        // still runs.
        try {
            invisible(findViewById<ProgressBar>(R.id.progressBar))
        } catch (e: Exception) {

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()

        getSavedCardList()
    }

    private fun getSavedCardList() {
        // The current payment source is passed in, so the server returns the cards for that
        // source.
        bankAccountViewModel?.getBankAccountList(dataManager.getCardPaymentSource())
            ?.observe(this, androidx.lifecycle.Observer { savedCardListModel ->
            hideProgress()
            // A null or empty errorMessage counts as success. A null data or savedCards field
            // leaves the current list untouched.
            if (savedCardListModel.errorMessage.isNullOrEmpty()) {
                savedCardListModel.data?.let {
                    it.savedCards?.let { savedCards ->
                        setListData(savedCards)
                    }
                }
            } else {
                showSnackBarWithAction(savedCardListModel.errorMessage)
            }
        })
    }

    /**
     * Rebuilds cardList from scratch, notifying the adapter of the clear and of each insert. Only
     * cards whose isDeleted is exactly false are kept. For example, cards with isDeleted false,
     * true and null give a one-item list, because null is not equal to false.
     */
    fun setListData(savedCardsList: RealmList<SavedCard>? = null) {
        cardList.clear()
        adapter?.notifyDataSetChanged()
        savedCardsList?.let {
            for (card in it) {
                if (card.isDeleted == false) {
                    cardList.add(card)
                    adapter?.notifyItemInserted(cardList.size-1)
                }
            }
        }
        try {
            invisible(findViewById<ProgressBar>(R.id.progressBar))
        } catch (e: Exception) {

        }
        // The empty-results label is shown only when no non-deleted card survived the filter.
        try {
            if (cardList.isEmpty()) {
                visible(findViewById<TextView>(R.id.tvNoResults))
            } else {
                gone(findViewById<TextView>(R.id.tvNoResults))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Removes the card on the server. On success it also drops the row locally at the given
     * position, which was captured when delete was tapped, so the row disappears before the reload
     * from onContentLoadStart finishes.
     */
    fun deleteCard(cardId: String?, position: Int) {
        showProgress()

        val call: Call<DeleteCardResponse> = App.serverResidentAPI.deleteCard(
            dataManager.getPropertyId(),
            dataManager.getUserId(),
            cardId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteCardResponse?> {
            override fun onResponse(response: DeleteCardResponse?) {


                // Only a non-null response with code 200 counts as success. Any other code shows
                // the server's err text and leaves the list unchanged.
                val success = response != null && response.code == 200

                if (success) {
                    adapter?.resetViewHolder()

                    cardList.removeAt(position)

                    adapter?.notifyItemRemoved(position)
                    adapter?.notifyItemRangeChanged(position, cardList.size - 1)

                    // The dialog's OK handler starts one more reload when this message is exactly
                    // the delete-success text.
                    response?.message?.let { showDialogAlert(it, getString(R.string.common_alert)) }
                    onContentLoadStart()
                    try {
                        if (cardList.isEmpty()) {
                            visible(findViewById<TextView>(R.id.tvNoResults))
                        } else {
                            gone(findViewById<TextView>(R.id.tvNoResults))
                        }
                    } catch (e: Exception) {

                    }


                } else {
                    response?.err?.let { showDialogAlert(it, getString(R.string.common_alert)) }
                }

                hideProgress()

            }

            // Reached on transport failure or when retries end. The error is logged and shown, and
            // the list stays as it was.
            override fun onFailure(
                call: Call<DeleteCardResponse?>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                Timber.d("Throwable " + errorModel?.msg)
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }
        })
    }

    /**
     * Marks the card with the given internal id as the default source, with sourceType fixed to
     * "card". Any response, whatever its content, triggers a reload. The progress indicator is
     * then hidden by the reload's observer rather than here.
     */
    private fun setDefaultCard(s: String?) {
        showProgress()
        val request = DefaultPaymentCardRequest()
        request.sourceId = s
        request.sourceType = "card"
        val call: Call<AddCardResponse> = App.serverResidentAPI.setDefaultPaymentSource(dataManager.getPropertyId(), dataManager.getUserId(), request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddCardResponse?> {
            override fun onResponse(response: AddCardResponse?) {
                onContentLoadStart()
            }

            override fun onFailure(call: Call<AddCardResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // Only the failure path hides progress itself and shows the error text in a long
                // toast.
                hideProgress()
                Toast.makeText(
                    this@CardsListActivity,
                    errorModel?.msg,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Dismisses the dialog on OK. The extra reload happens only when the text equals the
     * delete-success message character for character.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        alert(alertText.toString(), title) {
            positiveButton(R.string.common_ok) {
                it.dismiss()
                if(alertText == "Card deleted successfully.") {
                    onContentLoadStart()
                }
            }
        }.show()
    }

    fun initAdapter() {
        // The caller's "isChoice" extra, false when absent, is handed to the adapter to set how it
        // presents the rows.
        adapter = CardsAdapter(data = cardList, context = this, isChoice = intent.getBooleanExtra("isChoice", false))

        val llm = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)

        adapter?.setListener(object : CardsAdapter.Listener {
            override fun onClickEdit(position: Int) {
                // Editing is not supported for Adyen cards (payment source 3)
                if (dataManager.cardPaymentSource != 3) {
                    // The bounds check ignores clicks whose position no longer exists in cardList.
                    if (position >= 0 && position <= cardList.size - 1) {
                        // The card is written to the local database before AddCardActivity is
                        // opened with only its id. Request code 1026 makes onActivityResult reload
                        // the list when the edit screen returns OK.
                        dbHelper.saveObjectToDBAsync(cardList[position])

                        val intent = Intent(this@CardsListActivity, AddCardActivity::class.java)
                        intent.putExtra("cardId", cardList[position].id)

                        startActivityForResult(intent, 1026)
                    }
                } else {
                    showSnackBarMessage(resources.getString(R.string.payment_edit_card_not_available))
                }
            }

            override fun onClickItem(position: Int) {
                if (position >= 0 && position <= cardList.size - 1) {
                    Timber.d("onClickItem")
                    val i = Intent()
                    // The returned id depends on the payment source: stripeCardId for any source
                    // except 3, and adyenCardId for source 3.
                    if (dataManager.cardPaymentSource != 3) {
                        i.putExtra("cardId", cardList[position].stripeCardId)
                    } else {
                        i.putExtra("cardId", cardList[position].adyenCardId)
                    }
                    // The label is the card type and lastFour joined by a single space.
                    i.putExtra(CARD_NAME, "${cardList[position].type} ${cardList[position].lastFour}")
                    setResult(RESULT_OK, i)

                    finish()
                }
            }

            override fun onClickDelete(position: Int) {
                // Deletion waits for the user to confirm. The position is taken now and used again
                // once the server has answered.
                showDeleteConfirmationDialog(cardList[position].id, position)

            }

            override fun onClickDefault(position: Int) {
                // Sends the card's internal id, not the Stripe or Adyen id that onClickItem
                // returns.
                setDefaultCard(cardList[position].id)
            }
        })

        val rvData = findViewById<RecyclerView>(R.id.rvData)
        rvData.adapter = adapter
        rvData.layoutManager = llm
        rvData.isNestedScrollingEnabled = false
    }

    /**
     * The delete runs only from the dialog's confirm callback, carrying the card id and position
     * through to deleteCard.
     */
    private fun showDeleteConfirmationDialog(cardId: String?, position: Int) {
        val title = resources.getString(R.string.common_alert)
        val message = resources.getString(R.string.common_delete_card)

        showDeleteDialog(title, message) {
            deleteCard(cardId, position)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than OK, including a cancel, is ignored.
        if (resultCode != RESULT_OK) {
            Timber.d("Not able to pick contact")
            return
        }

        // Request code 1 comes from the add-card screens and 1026 from editing. Both reload the
        // list with progress shown.
        if (requestCode == 1 || requestCode == 1026) {
            showProgress()
            onContentLoadStart()
        }
    }
}
