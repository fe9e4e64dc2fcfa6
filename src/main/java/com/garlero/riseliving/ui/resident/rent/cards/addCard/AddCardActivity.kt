/*
 * Lets a resident add a new payment card or edit the billing details of a saved one. When the
 * intent carries a card id, the saved card is read from the local database and the form switches
 * to edit mode, which sends the edited fields straight to the server. Otherwise the card widget's
 * details plus the billing address become a Stripe token, made with a public key fetched through
 * StripeViewModel, and that token is posted to the server. Both paths check the required fields
 * first. Results appear in a dialog that closes the screen with RESULT_OK on code 200, and
 * failures are sent to DataDogLogger.
 */
package com.garlero.riseliving.ui.resident.rent.cards.addCard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Filter
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.models.common.SavedCard
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddCardRequest
import com.garlero.riseliving.models.resident.payments.AddCardResponse
import com.garlero.riseliving.models.resident.payments.CountryItem
import com.garlero.riseliving.models.resident.payments.GetCountriesDto
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.ValidationOnEmptyFieldsHelper
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.KArrayAdapter
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Address
import com.stripe.android.model.Token

import io.realm.RealmModel

import kotlinx.android.synthetic.main.activity_add_card.*

import okhttp3.Request

import org.jetbrains.anko.alert
import org.json.JSONObject

import retrofit2.Call

import timber.log.Timber

class AddCardActivity : BaseActivity() {

    private val validationFieldsHelper = ValidationOnEmptyFieldsHelper()
    /**
     * Each item pairs a required field's view id with the message shown when it is empty; the list
     * is filled in initUi and handed to validationFieldsHelper.
     */
    private var validationFields = ArrayList<ValidationFieldItem>()
    /**
     * Country names in countryList order, used as the dropdown entries of etCountry; appended to
     * on every successful getCountries response.
     */
    var countrieNames = ArrayList<String>()
    /**
     * Stays null until getCountries succeeds, so getCountryCode returns null and the edit-mode
     * country lookup finds nothing before then.
     */
    var countryList: ArrayList<CountryItem>? = null
    /**
     * Non-null means edit mode: the submit button calls editCard() and the Stripe token path is
     * skipped.
     */
    private var editCard: SavedCard? = null
    private var stripeViewModel: StripeViewModel? = null
    /**
     * Empty until the view model delivers a key; the submit handler uses emptiness to decide
     * whether to fetch the key before tokenizing.
     */
    private var stripePublicKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_card)

        stripeViewModel = ViewModelProvider(this)[StripeViewModel::class.java]

        // Check if we're editing an existing card
        intent.getStringExtra("cardId")?.let { cardId ->
            dbHelper.getObjectById("id", cardId, SavedCard(), object : OnDBObjectLoadListener {
                override fun onDBObjectLoad(realmModel: RealmModel) {
                    // A loaded object that is not a SavedCard leaves editCard null, so the screen
                    // stays in add mode.
                    editCard = realmModel as? SavedCard
                    editCard?.let { setDetails(it) }
                }
            })
        }

        initUi()
        // Prefetches the key silently so a later submit can tokenize at once without a progress
        // spinner or error snackbar.
        getStripeKey(onlyFetchKey = true)
        getCountries()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentAddCard)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun initUi() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Initialize validation fields
        validationFields.apply {
            add(ValidationFieldItem(false, resources.getString(R.string.common_cardholder_name_mandatory), etHolderName.id))
            add(ValidationFieldItem(false, resources.getString(R.string.common_street_mandatory), etStreet.id))
            add(ValidationFieldItem(false, String.format(resources.getString(R.string.common_enter_apartment_unit), BaseUtil.getUnitString(this@AddCardActivity)), etApartment.id))
            add(ValidationFieldItem(false, resources.getString(R.string.common_city_mandatory), etCity.id))
            add(ValidationFieldItem(false, resources.getString(R.string.common_state_code_mandatory), etState.id))
            add(ValidationFieldItem(false, resources.getString(R.string.common_zip_code_mandatory), etZip.id))
            add(ValidationFieldItem(false, resources.getString(R.string.common_enter_country), etCountry.id))
        }

        tiApartment.hint = String.format(resources.getString(R.string.common_apartment_unit), BaseUtil.getUnitString(this))

        validationFieldsHelper.apply {
            init(validationFields, compositeDisposable)
            initRequiredFields(this@AddCardActivity, null)
        }

        btnSubmit.setOnClickListener {
            // Nothing is sent unless every field registered in validationFields is filled.
            if (validationFieldsHelper.checkValidation(this@AddCardActivity)) {
                when {
                    editCard != null -> editCard()
                    // The key prefetch has not delivered yet (or failed), so it is fetched again;
                    // with onlyFetchKey false the observer calls initAddCard once the key arrives.
                    stripePublicKey.isEmpty() -> getStripeKey(onlyFetchKey = false)
                    else -> initAddCard()
                }
            }
        }

        // Prefill only runs when editCard is still null at this point, so if the card lookup above
        // has already set it, the saved card's values from setDetails are kept.
        if (editCard == null) {
            // Postal code is taken from etZip instead, which goes into the Stripe billing address
            // in initAddCard.
            card_input_widget.postalCodeEnabled = false
            etStreet.setText(dbHelper.getValidateSettingPropertyData()?.street)
            etApartment.setText(dataManager.getUnitNumber())
            etCity.setText(dbHelper.getValidateSettingPropertyData()?.city)
            etState.setText(dbHelper.getValidateSettingPropertyData()?.state)
            etZip.setText(dbHelper.getValidateSettingPropertyData()?.pin)
        }

        ivCountry.setOnClickListener {
            // An empty or missing list means the earlier fetch failed or returned nothing, so
            // tapping the icon retries it instead of opening an empty dropdown.
            if (countryList.isNullOrEmpty())
                getCountries()
            else if (!etCountry.isPopupShowing) {
                etCountry.showDropDown()
                hideKeyboard()
            }
        }
    }

    /**
     * Maps a display name to its country code by a case-insensitive name match, e.g. "canada"
     * matches an item named "Canada" and returns that item's code. Returns null when the list is
     * not loaded or no name matches, and that null is what goes into the Stripe address or the
     * edit request.
     */
    private fun getCountryCode(country: String?): String? {
        for (item in countryList ?: return null)
            if (item.name.equals(country,true))
                return item.code
        return null
    }

    private fun getStripeKey(onlyFetchKey: Boolean) {
        if (!onlyFetchKey)
            showProgress()

        // Each call fetches into a new LiveData; the observer of the previous call's one is removed
        // first, so a retry from the submit button runs initAddCard() once when a key arrives.
        stripeViewModel?.mutableStripePublicKeyResponseLiveData?.removeObservers(this)
        stripeViewModel?.stripePublicKey?.observe(this) { response ->
            if (response?.data.isNullOrEmpty()) {
                if (!onlyFetchKey) {
                    hideProgress()
                    displayErrorSnackBar(response?.errorMessage)
                }
            }
            else {
                val data = response?.data
                if (data != null) {
                    stripePublicKey = data
                    if (!onlyFetchKey) {
                        initAddCard()
                    }
                }
            }
        }
    }

    private fun initAddCard() {
        // cardParams is null when the widget's number, expiry or CVC do not form a complete card,
        // which is reported with a toast and nothing is sent.
        val card = card_input_widget.cardParams
        if (card == null) {
            val message = getString(R.string.common_invalid_card_details)
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
        } else {
            val billingInfo = Address.Builder()
                .setCity(etCity.text.toString())
                .setState(etState.text.toString())
                .setPostalCode(etZip.text.toString())
                .setCountry(getCountryCode(etCountry.text.toString()))
                .setLine1(etStreet.text.toString())
                .setLine2(etApartment.text.toString())
                .build()
            card.address = billingInfo
            card.name = etHolderName.text.toString()
            showProgress()
            hideKeyboard()

            // Built per submit with the key fetched from the server rather than a value held in
            // the app.
            val stripe = Stripe(applicationContext, stripePublicKey)

            stripe.createCardToken(card, callback = object : ApiResultCallback<Token> {
                override fun onSuccess(result: Token) {
                    // Only the token id reaches the app server; addCard turns it into the
                    // AddCardRequest.
                    addCard(result.id)
                }

                override fun onError(e: Exception) {
                    e.message?.let {apiError ->
                        Timber.d("onError $apiError")
                        hideProgress()
                        val alertTitle = getString(com.garlero.riseliving.R.string.common_error)
                        // Passing 400 means the dialog's OK button does not finish the activity,
                        // so the user can correct the card and retry.
                        showDialogAlert(apiError, alertTitle, 400)

                        // Card data is copied and masked before it is logged
                        val tempCard = JSONObject(BaseUtil.toJson(card))
                        val number = tempCard.optString("number")
                        tempCard.put("number", "")
                        tempCard.put("cvc", "***")
                        // The last four digits are kept only for numbers longer than four
                        // characters, e.g. a 16-digit number logs its final four while "1234" logs
                        // none.
                        if (!number.isNullOrEmpty()) {
                            val len = number.trim().length
                            if (len > 4) {
                                val last4 = number.substring(len - 4, len)
                                tempCard.put("number last4", last4)
                            }
                        }
                        logCardOperationFailed("Stripe Create Token Request Failed", apiError, null, tempCard.toString())
                    }
                }
            })
        }
    }

    /**
     * Posts the Stripe token id for the current property and user. Success needs a non-null
     * response with code 200; its message is shown and OK closes the screen. A non-200 response
     * shows and logs its err text, while a transport failure goes to handleError and is logged.
     */
    fun addCard(tokenCard: String) {
        Timber.d("addCard $tokenCard")
        showProgress()
        val request = AddCardRequest()
        request.gatewayToken.id = tokenCard
        val call = App.serverResidentAPI.addCard(dataManager.propertyId, dataManager.getUserId(), request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddCardResponse?> {
                    override fun onResponse(dto: AddCardResponse?) {
                        val isSuccessful = dto != null && dto.code == 200
                        if (isSuccessful)
                            dto?.message?.let { showDialogAlert(it, getString(R.string.common_alert),dto.code) }
                        else
                            if (dto != null)
                                dto.err?.let {
                                    showDialogAlert(it, getString(R.string.common_alert),dto.code)
                                    // Because call.request() has a URL, logCardOperationFailed
                                    // records that URL and the request body string passed here
                                    // does not appear in the log.
                                    logCardOperationFailed("Add Card Request Failed", it, call.request(), BaseUtil.toJson(request))
                                }
                        hideProgress()
                    }

                    override fun onFailure(call: Call<AddCardResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                        Timber.d(" onFailure " + errorModel?.msg)
                        handleError();
                        hideProgress()
                        logCardOperationFailed("Add Card Request Failed", errorModel?.msg, call?.request(), BaseUtil.toJson(request))
                    }
                })
    }

    /**
     * Sends the edited fields directly without a Stripe token; the country is sent as its code
     * from getCountryCode, so it is null if countries never loaded.
     */
    private fun editCard() {

        showProgress();

        val country = App.serverResidentAPI.editCard(
            dataManager.getPropertyId(),
            dataManager.getUserId(),
            cardId = intent.getStringExtra("cardId"),
            city = etCity.text.toString(),
            country = getCountryCode(etCountry.text.toString()),
            state = etState.text.toString(),
            zip = etZip.text.toString(),
            street = etStreet.text.toString(),
            name = etHolderName.text.toString(),
            month = etExpiryDate.text.toString().take(2),
            year = "20" + etExpiryDate.text.toString().drop(3),
            unit = etApartment.text.toString()
        )

        // Same result handling as addCard: code 200 shows the message and lets OK close the
        // screen, any other code shows and logs err.
        ApiHelper.enqueueWithRetry(country, object : OnCallbackListener<AddCardResponse?> {
            override fun onResponse(responseObj: AddCardResponse?) {
                val isSuccessful = (responseObj != null && responseObj.code == 200)
                if (isSuccessful) {
                    responseObj?.message?.let {
                        showDialogAlert(
                            it,
                            getString(R.string.common_alert),
                            responseObj.code
                        )
                    }
                } else {
                    responseObj?.err?.let {
                        showDialogAlert(
                            it,
                            getString(R.string.common_alert),
                            responseObj.code
                        )
                        logCardOperationFailed("Edit Card Request Failed", it, country.request(), null)
                    }
                }
                hideProgress()
            }

            override fun onFailure(call: Call<AddCardResponse?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                Timber.d(" onFailure " + errorModel?.msg)
                handleError()
                hideProgress()
                logCardOperationFailed("Edit Card Request Failed", errorModel?.msg, call?.request(), null)
            }
        })

    }

    /**
     * Builds the log text from one source only: a request with a URL contributes just "Request
     * Url: ..." and the body is used only when there is no URL. With both null or empty, only the
     * message line is sent.
     */
    private fun logCardOperationFailed(title: String, msg: String?, request: Request?, requestBody: String?) {
        var requestDetails = ""
        when {
            request?.url != null -> requestDetails = "Request Url: ${request.url}\n"
            !requestBody.isNullOrEmpty() -> requestDetails += "Request Body: $requestBody"
        }
        DataDogLogger.sendIssue(title, "Message: $msg\n$requestDetails", "Payment")
    }

    private fun getCountries() {
        pbCountryLoader?.bringToFront()
        pbCountryLoader?.visible()
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getCountries(), object : OnCallbackListener<GetCountriesDto> {
            override fun onResponse(response: GetCountriesDto?) {
                pbCountryLoader?.gone()
                var success = false
                if (null != response) {
                    if (null != response.code) {
                        // Success needs a non-null response whose code is exactly 200; anything
                        // else just hides the loader with no message.
                        if (response.code == 200) {
                            success = true
                        }
                    }
                }
                if (success) {
                    countryList = response?.data
                    response?.data?.forEach { item ->
                        item.name?.let { countrieNames.add(it) }
                    }
                    val adapter = KArrayAdapter(
                        context = this@AddCardActivity,
                        layout = R.layout.simple_list_item_1_black, objects = countrieNames)
                    etCountry.setAdapter(adapter)
                    val filter: Filter = adapter.filter
                    // Applies an empty filter constraint once to the adapter right after it is
                    // attached.
                    filter.filter("", null)

                    // Covers the order where the saved card was loaded before the countries:
                    // setDetails found no countryList then, so the country name is filled in here
                    // by matching country ids.
                    if (editCard != null) {
                        etCountry.setText(countryList?.firstOrNull { item->
                            run {
                                Timber.d("${item.id} == ${editCard?.billingInfo?.countryId?.id}")
                                item.id == editCard?.billingInfo?.countryId?.id
                            }
                        }?.name)
                    }
                }

            }

            override fun onFailure(call: Call<GetCountriesDto?>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                pbCountryLoader?.gone()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    /**
     * Switches the form into edit mode: the card widget is hidden, only the last four digits are
     * displayed, and the saved values fill the fields. The country is set here only if countryList
     * is already loaded; getCountries covers the other order.
     */
    private fun setDetails(card: SavedCard) {
        card_input_widget.visibility = View.INVISIBLE
        layout_edit.visibility = View.VISIBLE
        toolbar.title = resources.getString(R.string.common_edit_credit_card)
        tvinfo.text = resources.getString(R.string.payments_enter_your_new_card)
        tvCardNumber.text = "**** **** **** ${card.lastFour}"
        // A one-digit month is zero-padded and the year trimmed to two digits, e.g. expMonth "7"
        // and expYear "2027" give "07/27", the format editCard() splits back.
        etExpiryDate.setText("${if (card.expMonth?.length == 1) "0${card.expMonth}" else card.expMonth}/${card.expYear?.substring(2)}")
        etHolderName.setText(card.cardHolderName)
        etStreet.setText(card.billingInfo?.street)
        etApartment.setText(card.billingInfo?.apartment)
        etCity.setText(card.billingInfo?.city)
        etState.setText(card.billingInfo?.state)
        etZip.setText(card.billingInfo?.zip)
        etCountry.setText(countryList?.firstOrNull { item -> item.id == card.billingInfo?.countryId?.id }?.name)
        etExpiryDate.addTextChangedListener(object : TextWatcher {
            private var isDeleting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fewer characters after the change than were replaced means a deletion, e.g.
                // backspacing "07/" to "07" sets this true so the slash is not re-added.
                isDeleting = before > count
            }

            override fun afterTextChanged(s: Editable?) {
                // Adds the MM/YY separator once the month has been typed
                if (s != null && !isDeleting && s.length == 2 && !s.contains("/")) {
                    s.append("/")
                }
            }
        })
    }

    /**
     * Only code 200 makes OK set RESULT_OK and finish; any other code just closes the dialog and
     * leaves the form as it is.
     */
    fun showDialogAlert(alertText: String?, title: String, code:Int?) {
        alert(alertText.toString(), title) {
            positiveButton(android.R.string.ok) {
                if (code == 200) this@AddCardActivity.run { setResult(RESULT_OK); finish() }
            }
        }.show()
    }

    companion object {
        const val TAG = "okhttp"
    }
}
