/*
 * Shows a form where a resident enters a card through the Adyen card component, plus a billing
 * address, and sends the encrypted card fields with that address to the server through the view
 * model. onCreate starts a card-details fetch and attaches the LiveData observers. Only a
 * successful fetch reaches initUi, which builds the card component, the country list, the
 * prefilled address and the click listeners. Each card-state emission enables or disables the add
 * button and keeps the last valid state in paymentComponentState. A button click turns that state
 * into an AddAdyenPaymentRequest, and the save result or per-field error flags come back through
 * observers.
 */
package com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod
import com.adyen.checkout.core.api.Environment
import com.google.android.material.textfield.TextInputLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityAddCardAdyenBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.remote.dto.AddAdyenPaymentRequest
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.model.AddCardUIData
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.alert

class AddCardAdyenActivity : BaseActivity() {

    lateinit var binding: ActivityAddCardAdyenBinding
    /**
     * Holds the latest valid card state and is reset to null whenever the component reports an
     * invalid or null state, so a click only submits a state that is currently valid.
     */
    private var paymentComponentState: CardComponentState? = null
    private val viewModel: AddCardAdyenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCardAdyenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initUi runs only from the Success branch of the cardDetailEvent observer, so the card
        // form and listeners stay unset until this fetch succeeds.
        viewModel.fetchCardDetailsFromServer()
        setHintForTextInputLayouts()
        observeLiveData()
    }

    /*
    * Function to set billing address values
    * */
    private fun setBillingAddressDetails() {
        // Prefills the address from the stored property settings and unit number; the safe calls
        // pass null when the settings object is missing, which leaves those fields empty.
        binding.includeBillingAddress.apply {
            findViewById<AppCompatAutoCompleteTextView>(R.id.tvStreet)
                .setText(dbHelper.validateSettingPropertyData?.street)
            findViewById<AppCompatAutoCompleteTextView>(R.id.tvApartment)
                .setText(dataManager.unitNumber)
            findViewById<AppCompatAutoCompleteTextView>(R.id.tvCity)
                .setText(dbHelper.validateSettingPropertyData?.city)
            findViewById<AppCompatAutoCompleteTextView>(R.id.tvState)
                .setText(dbHelper.validateSettingPropertyData?.state)
            findViewById<AppCompatAutoCompleteTextView>(R.id.tvZip)
                .setText(dbHelper.validateSettingPropertyData?.pin)
        }
    }

    /*
    * Function to initialize the card component, countries, billing address and click listeners
    * */
    override fun initUi() {
        super.initUi()
        // The same fixed PaymentMethod that fetchPaymentMethod builds here is built again for the
        // request's type field, so the component and the request both use "scheme".
        setUpCardComponent(fetchPaymentMethod())
        setUpCountries()
        setBillingAddressDetails()
        setOnClickListeners()
    }

    /*Function to set hints to text input layouts
    * */
    private fun setHintForTextInputLayouts() {
        // The apartment hint resource is a format string whose placeholder is filled with the word
        // from BaseUtil.getUnitString; the apartment error message is built the same way.
        binding.includeBillingAddress.findViewById<TextInputLayout>(R.id.tilApartment).hint =
            resources.getString(R.string.common_apartment_unit).format(
                BaseUtil.getUnitString(this)
            )
    }

    /*Function to set countries data to autocomplete view
    * */
    private fun setUpCountries() {
        // Country names come from the cached country list; if that list or its data is null, the
        // adapter is null and the dropdown has no entries.
        val countries = dbHelper.countries?.data?.map { it.name }
        val countryAdapter = countries?.let {
            ArrayAdapter(this, R.layout.simple_list_item_1_black, it)
        }

        // A threshold of 1 starts filtering suggestions after a single typed character.
        binding.includeBillingAddress.findViewById<AppCompatAutoCompleteTextView>(R.id.tvCountry)
            .threshold = 1
        binding.includeBillingAddress.findViewById<AppCompatAutoCompleteTextView>(R.id.tvCountry)
            .setAdapter(countryAdapter)
    }

    /*
    * Function to set to clicks on view
    * */
    private fun setOnClickListeners() {
        binding.apply {
            buttonAddCard.setOnClickListener {
                // A click while no valid state is stored does nothing, and a stored state means
                // the button was enabled at the last emission.
                paymentComponentState?.let { component ->
                    hideKeyboard(it)
                    processPayment(component)
                }
            }
            // Touching the country field opens the full list without typing; returning false still
            // lets the view handle the touch itself, such as focus and cursor placement.
            binding.includeBillingAddress.findViewById<AppCompatAutoCompleteTextView>(R.id.tvCountry)
                .setOnTouchListener { v, _ ->
                    v.performClick()
                    binding.includeBillingAddress.findViewById<AppCompatAutoCompleteTextView>(R.id.tvCountry)
                        .showDropDown()
                    false
                }
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /*
    * Function to setup card component
    * */
    private fun setUpCardComponent(paymentMethod: PaymentMethod) {
        val clientKey = dataManager.adyenClientKey
        // The comparison ignores case, so "test" or "TEST" selects the test environment, and every
        // other value selects live.
        val environment: Environment =
            if (dataManager.adyenEnvironment.equals("Test", true)) {
                Environment.TEST
            } else {
                Environment.LIVE
            }

        // Requiring the holder name means the component reports valid only once that name is
        // filled; the option to store the card is hidden.
        val cardConfiguration = CardConfiguration.Builder(this, clientKey)
            .setHolderNameRequired(true)
            .setShowStorePaymentField(false)
            .setEnvironment(environment)
            .build()

        // The provider's result is cast to CardComponent before it is attached to the card view,
        // with this activity as lifecycle owner.
        val cardComponent =
            CardComponent.PROVIDER.get(this, paymentMethod, cardConfiguration) as CardComponent
        binding.cardView.attach(cardComponent, this)

        // A valid state enables the button at full opacity and stores the state; any other
        // emission, including null, disables it, dims it to 0.1 and drops the stored state, so
        // stale card data can't be sent.
        cardComponent.observe(this) { cardComponentState ->
            if (cardComponentState != null && cardComponentState.isValid) {
                findViewById<Button>(R.id.buttonAddCard).isEnabled = true
                findViewById<Button>(R.id.buttonAddCard).alpha = 1f
                paymentComponentState = cardComponentState
            } else {
                findViewById<Button>(R.id.buttonAddCard).isEnabled = false
                findViewById<Button>(R.id.buttonAddCard).alpha = 0.1f
                paymentComponentState = null
            }
        }
    }

    /*
    * Function to process payment and add card to server
    * */
    private fun processPayment(cardState: CardComponentState) {
        val countryName = binding.includeBillingAddress
            .findViewById<AppCompatAutoCompleteTextView>(R.id.tvCountry)
            .text.toString().trim()

        // The trimmed text in the field is matched exactly against cached country names, and the
        // first match's code is used; typed text that matches no name gives a null country.
        val countryCode = dbHelper.countries?.data?.find { it.name == countryName }?.code

        // The encrypted fields and holder name come from the state's payment method cast to
        // CardPaymentMethod, and each is null if that method is null; brand is the detected card
        // type's enum name.
        val addAdyenPaymentData = AddAdyenPaymentRequest(
            brand = cardState.cardType?.name,
            city = binding.includeBillingAddress.findViewById<AppCompatAutoCompleteTextView>(R.id.tvCity)
                .text.toString().trim(),
            country = countryCode,
            encryptedCardNumber = (cardState.data.paymentMethod as CardPaymentMethod?)?.encryptedCardNumber,
            encryptedExpiryMonth = (cardState.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryMonth,
            encryptedExpiryYear = (cardState.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryYear,
            encryptedSecurityCode = (cardState.data.paymentMethod as CardPaymentMethod?)?.encryptedSecurityCode,
            holderName = (cardState.data.paymentMethod as CardPaymentMethod?)?.holderName,
            gatewayName = "adyen",
            houseNumberOrName = binding.includeBillingAddress
                .findViewById<AppCompatAutoCompleteTextView>(R.id.tvApartment)
                .text.toString().trim(),
            postalCode = binding.includeBillingAddress
                .findViewById<AppCompatAutoCompleteTextView>(R.id.tvZip)
                .text.toString().trim(),
            stateOrProvince = binding.includeBillingAddress
                .findViewById<AppCompatAutoCompleteTextView>(R.id.tvState)
                .text.toString().trim(),
            street = binding.includeBillingAddress
                .findViewById<AppCompatAutoCompleteTextView>(R.id.tvStreet)
                .text.toString().trim(),
            type = fetchPaymentMethod().type
        )

        // Nothing is returned here; progress, the success dialog and the failure snackbar come
        // from the saveCardDetailEvent observer.
        viewModel.addCardToServer(addAdyenPaymentData)

    }

    private fun fetchPaymentMethod(): PaymentMethod {
        val paymentMethod = PaymentMethod()
        // Every CardType's txVariant is offered as an accepted brand, except those with an empty
        // txVariant, which are filtered out.
        val cardBrands = CardType.values().map { it.txVariant }.filter { it.isNotEmpty() }
        paymentMethod.brands = cardBrands
        paymentMethod.name = "Credit Card"
        paymentMethod.type = "scheme"
        return paymentMethod
    }

    private fun observeLiveData() {
        // Loading shows a progress message; Success hides it and builds the form through initUi;
        // Failure hides it and shows the exception message in a snackbar.
        viewModel.cardDetailEvent.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    initUi()
                }
                Result.Loading -> {
                    showProgress(resources.getString(R.string.loading_please_wait_message))
                }
                is Result.Failure -> {
                    hideProgress()
                    showSnackBarMessage(result.exception.message)
                }
            }
        }

        /*Observing live data for error fields
        * */
        viewModel.tilHighLightEvent.observe(this) {
            // Each AddCardUIData subtype maps to one input layout and its message, and shouldShow
            // decides whether that error is set or cleared.
            when (it) {
                is AddCardUIData.Apartment -> handleTilErrorMessage(
                    binding.includeBillingAddress.findViewById(R.id.tilApartment),
                    it.shouldShow,
                    resources.getString(R.string.common_enter_apartment_unit).format(
                        BaseUtil.getUnitString(this)
                    )
                )
                is AddCardUIData.City -> handleTilErrorMessage(
                    binding.includeBillingAddress.findViewById(R.id.tilCity),
                    it.shouldShow,
                    resources.getString(R.string.common_city_mandatory)
                )
                is AddCardUIData.Country -> handleTilErrorMessage(
                    binding.includeBillingAddress.findViewById(R.id.tilCountry),
                    it.shouldShow,
                    resources.getString(R.string.common_enter_country)
                )
                is AddCardUIData.State -> handleTilErrorMessage(
                    binding.includeBillingAddress.findViewById(R.id.tilState),
                    it.shouldShow,
                    resources.getString(R.string.common_state_code_mandatory)
                )
                is AddCardUIData.Street -> handleTilErrorMessage(
                    binding.includeBillingAddress.findViewById(R.id.tilStreet),
                    it.shouldShow,
                    resources.getString(R.string.common_street_mandatory)
                )
                is AddCardUIData.Zip -> handleTilErrorMessage(
                    binding.includeBillingAddress.findViewById(R.id.tilPostalCode),
                    it.shouldShow,
                    resources.getString(R.string.common_zip_code_mandatory)
                )
            }
        }

        // On success, the server's message and code go to showDialogAlert under a common alert
        // title.
        viewModel.saveCardDetailEvent.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    hideProgress()
                    showDialogAlert(
                        result.data.message,
                        resources.getString(R.string.common_alert),
                        result.data.code
                    )
                }
                Result.Loading -> {
                    showProgress(resources.getString(R.string.payment_saving_card_detail))
                }
                is Result.Failure -> {
                    hideProgress()
                    showSnackBarMessage(result.exception.message)
                }
            }
        }
    }

    private fun handleTilErrorMessage(
        textInputLayout: TextInputLayout,
        shouldShowError: Boolean,
        message: String
    ) {
        // A false flag clears the error by setting an empty string.
        if (shouldShowError)
            textInputLayout.error = message
        else
            textInputLayout.error = ""
    }

    fun showDialogAlert(alertText: String?, title: String, code: Int?) {
        // A null alertText appears as the text "null" because of the string template; the code and
        // this activity are passed to the dialog's closure.
        alert("$alertText", title, AddCardAdyenActivityShowDialogAlertClosure(code, this)).show()
    }

}
