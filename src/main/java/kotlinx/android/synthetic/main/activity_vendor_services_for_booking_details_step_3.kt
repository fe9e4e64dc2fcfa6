/*
 * Gives activities and fragments typed access by id to the views of the
 * activity_vendor_services_for_booking_details_step_3 layout, using the same two lookup paths as
 * the other layout packages: findViewById on the activity, FragmentView.find for a fragment.
 */
package kotlinx.android.synthetic.main.activity_vendor_services_for_booking_details_step_3

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentView
import com.garlero.riseliving.R

// Stands in for the removed Kotlin Android Extensions synthetic properties of layout activity_vendor_services_for_booking_details_step_3:
// each view is looked up by its id on every access, as the plugin did.

val Activity.alertLayout: android.view.View get() = findViewById(R.id.alertLayout)
/**
 * alertLayout is typed as plain View, so a caller gets only View members from it.
 */
val Fragment.alertLayout get() = FragmentView.find<android.view.View>(this, R.id.alertLayout)

val Activity.btnAlert: android.widget.Button get() = findViewById(R.id.btnAlert)
val Fragment.btnAlert get() = FragmentView.find<android.widget.Button>(this, R.id.btnAlert)

/**
 * btnPayBankAccount, btnPayCarts and btnPayNow are three separate ids; each getter returns only
 * its own Button, and no listener is attached here.
 */
val Activity.btnPayBankAccount: android.widget.Button get() = findViewById(R.id.btnPayBankAccount)
val Fragment.btnPayBankAccount get() = FragmentView.find<android.widget.Button>(this, R.id.btnPayBankAccount)

val Activity.btnPayCarts: android.widget.Button get() = findViewById(R.id.btnPayCarts)
val Fragment.btnPayCarts get() = FragmentView.find<android.widget.Button>(this, R.id.btnPayCarts)

val Activity.btnPayNow: android.widget.Button get() = findViewById(R.id.btnPayNow)
val Fragment.btnPayNow get() = FragmentView.find<android.widget.Button>(this, R.id.btnPayNow)

/**
 * The CheckBox type lets callers read isChecked or add a checked-change listener without a cast of
 * their own; a view of another class under this id fails the getter's cast.
 */
val Activity.cbTermsConditions: android.widget.CheckBox get() = findViewById(R.id.cbTermsConditions)
val Fragment.cbTermsConditions get() = FragmentView.find<android.widget.CheckBox>(this, R.id.cbTermsConditions)

/**
 * clAddPayment, clBookingView, clCostsInfo, clFeeBlock and clPaymentLayout are all
 * ConstraintLayout; changing one of them in the layout to another container class means changing
 * its type here too.
 */
val Activity.clAddPayment: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clAddPayment)
val Fragment.clAddPayment get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clAddPayment)

val Activity.clBookingView: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clBookingView)
val Fragment.clBookingView get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clBookingView)

val Activity.clCostsInfo: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clCostsInfo)
val Fragment.clCostsInfo get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clCostsInfo)

val Activity.clFeeBlock: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clFeeBlock)
val Fragment.clFeeBlock get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clFeeBlock)

val Activity.clPaymentLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.clPaymentLayout)
val Fragment.clPaymentLayout get() = FragmentView.find<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clPaymentLayout)

/**
 * Same name, id and type as indicator in the step_1 package, so either import compiles; importing
 * both into one source makes each use ambiguous.
 */
val Activity.indicator: com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator get() = findViewById(R.id.indicator)
val Fragment.indicator get() = FragmentView.find<com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator>(this, R.id.indicator)

val Activity.ivAlert: android.widget.ImageView get() = findViewById(R.id.ivAlert)
val Fragment.ivAlert get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivAlert)

val Activity.ivService: android.widget.ImageView get() = findViewById(R.id.ivService)
val Fragment.ivService get() = FragmentView.find<android.widget.ImageView>(this, R.id.ivService)

/**
 * rvBankAccounts and rvCards are separate RecyclerView ids; nothing here sets an adapter or layout
 * manager on either.
 */
val Activity.rvBankAccounts: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvBankAccounts)
val Fragment.rvBankAccounts get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvBankAccounts)

val Activity.rvCards: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvCards)
val Fragment.rvCards get() = FragmentView.find<androidx.recyclerview.widget.RecyclerView>(this, R.id.rvCards)

/**
 * toolbar is declared in several layout packages with the same id and the AndroidX Toolbar type;
 * the import chosen does not change which view is found, because the lookup runs on the receiver's
 * own views.
 */
val Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar get() = FragmentView.find<androidx.appcompat.widget.Toolbar>(this, R.id.toolbar)

val Activity.tvAlert: android.widget.TextView get() = findViewById(R.id.tvAlert)
val Fragment.tvAlert get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAlert)

val Activity.tvAlertDescription: android.widget.TextView get() = findViewById(R.id.tvAlertDescription)
val Fragment.tvAlertDescription get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAlertDescription)

val Activity.tvAmount: android.widget.TextView get() = findViewById(R.id.tvAmount)
val Fragment.tvAmount get() = FragmentView.find<android.widget.TextView>(this, R.id.tvAmount)

val Activity.tvFees: android.widget.TextView get() = findViewById(R.id.tvFees)
val Fragment.tvFees get() = FragmentView.find<android.widget.TextView>(this, R.id.tvFees)

val Activity.tvInfo: android.widget.TextView get() = findViewById(R.id.tvInfo)
val Fragment.tvInfo get() = FragmentView.find<android.widget.TextView>(this, R.id.tvInfo)

val Activity.tvInfoAboutCardsAccounts: android.widget.TextView get() = findViewById(R.id.tvInfoAboutCardsAccounts)
val Fragment.tvInfoAboutCardsAccounts get() = FragmentView.find<android.widget.TextView>(this, R.id.tvInfoAboutCardsAccounts)

/**
 * tvPriceWithoutFees, tvFees, tvVerificationFee and tvAmount are distinct TextView ids; the
 * getters only find views and compute no amounts.
 */
val Activity.tvPriceWithoutFees: android.widget.TextView get() = findViewById(R.id.tvPriceWithoutFees)
val Fragment.tvPriceWithoutFees get() = FragmentView.find<android.widget.TextView>(this, R.id.tvPriceWithoutFees)

val Activity.tvServiceTitle: android.widget.TextView get() = findViewById(R.id.tvServiceTitle)
val Fragment.tvServiceTitle get() = FragmentView.find<android.widget.TextView>(this, R.id.tvServiceTitle)

val Activity.tvVerificationFee: android.widget.TextView get() = findViewById(R.id.tvVerificationFee)
val Fragment.tvVerificationFee get() = FragmentView.find<android.widget.TextView>(this, R.id.tvVerificationFee)

/**
 * Matches vpImages in the step_1 and activity_visitors_details_resident packages by id and type;
 * reading it before setContentView leaves an activity with nothing to find.
 */
val Activity.vpImages: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.vpImages)
val Fragment.vpImages get() = FragmentView.find<androidx.viewpager.widget.ViewPager>(this, R.id.vpImages)
