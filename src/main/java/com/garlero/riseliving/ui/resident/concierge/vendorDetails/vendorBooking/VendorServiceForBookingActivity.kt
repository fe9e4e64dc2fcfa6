/*
 * Shows one concierge vendor's profile and lets a resident browse its products and bookable
 * services. onCreate first fills the page from the vendor cached in the local database under the
 * service_id extra. It then sends three independent requests: vendor details, the first page of
 * products and the first page of services. The details response replaces the cached vendor and
 * runs setVendorDetails again, which refills contacts, carousel, hours, logo, map address and
 * social buttons. The two horizontal lists share their lists, page counters, totals and adapters
 * with the two scroll-listener classes, which append a loading placeholder and call the fetch
 * methods again; each response strips that placeholder before appending the new page.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.getScreenWidthPixel
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnLocationLoadListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductListResponse
import com.garlero.riseliving.models.resident.concierge.ServiceListResponse
import com.garlero.riseliving.models.resident.concierge.Vendor
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator
import com.garlero.riseliving.ui.common.horizontalRecyclerView.HorizontalRecyclerAdapter
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollView
import com.garlero.riseliving.ui.common.scrollview.ObservableScrollViewCallbacks
import com.garlero.riseliving.ui.common.scrollview.ScrollState
import com.garlero.riseliving.ui.common.scrollview.ScrollUtils
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.concierge.cartManagement.CartManager
import com.garlero.riseliving.ui.resident.concierge.home.view.VendorServiceAboutDialogFragment
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.geolocations.MapUtils
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.utils.views.InnerHorizontalRecyclerView

import io.realm.RealmList

import java.util.TimeZone

import kotlin.math.min

import org.jetbrains.anko.startActivity

import retrofit2.Call

import timber.log.Timber

const val LOG_TAG = "VendorServiceForBookingTag"

/**
 * Implements OnMapReadyCallback and ObservableScrollViewCallbacks itself. initUi registers the
 * activity with the SupportMapFragment through getMapAsync and with the ObservableScrollView
 * through setScrollViewCallbacks, so those two views drive onMapReady and onScrollChanged below.
 */
class VendorServiceForBookingActivity : BaseActivityToolbarWithBackground(), OnMapReadyCallback, ObservableScrollViewCallbacks{

    /**
     * Public so VendorServiceForBookingActivitySetProductsScrollListenerClosure can notify it
     * after appending the loading placeholder; null only until initUi builds it.
     */
    var productsAdapter: HorizontalRecyclerAdapter? = null
    private var productsScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Contact values start empty and are reset and refilled by setContactInfo. The click listeners
     * set up in initUi read them at tap time, so they act on the latest vendor data rather than on
     * what existed when initUi ran.
     */
    private var phoneNumber: String = ""
    private var emergencyContact: String = ""
    private var email: String = ""
    private var linkVendor: String = ""
    private var linkDealVendor: String = ""
    /**
     * Rating, title and text copied from the review in vendor.reviews that belongs to the
     * signed-in user; if several reviews match, the last one in the list wins.
     */
    private var raiting: Int = 0
    private var ratingTitle: String = ""
    private var ratingText: String = ""
    /**
     * Null until onMapReady assigns it. Every map call in this class goes through ?., so map work
     * attempted before the map is ready has no effect on the map.
     */
    private var googleMapGoogleMap : GoogleMap? = null
    /**
     * Mirrors whether the business-hours panel is collapsed; the clTitle click handler reads it to
     * choose the arrow animation and whether to expand or collapse clContent.
     */
    private var hoursColapsed: Boolean = true
    /**
     * Scroll distance in pixels over which onScrollChanged fades the toolbar from transparent to
     * fully opaque.
     */
    private val parallaxImageHeight = 270

    /**
     * Single shared placeholder rows. initUi sets showLoading on both, the scroll-listener classes
     * append these same instances at the list tail, and each fetch method finds and removes them
     * by checking showLoading on the last element.
     */
    val loadingProductItem:Product = Product()
    val loadingServiceItem:VendorService = VendorService()
    /**
     * The backing lists are handed by reference to the adapters, so changing a list and then
     * calling notifyDataSetChanged is how the carousels update.
     */
    val serviceList = ArrayList<VendorService>()
    val productList:ArrayList<Product> = ArrayList<Product>()
    var productsIsEmpty: Boolean = false
    private var servicesScrollListener: EndlessRecyclerViewScrollListener? = null
    var servicesAdapter: HorizontalRecyclerAdapter ?= null
    /**
     * Totals reported by the server and the next page to request. Page numbers start at 1 and
     * advance only after a response that contains a list; the scroll listeners check both before
     * loading more.
     */
    var totalProductsResult = 0
    var totalServicesResult = 0
    var productPageNumber = 1
    var servicePageNumber = 1
        /**
         * True only when the launching intent carried DEEP_LINK_REDIRECTED set to true. It makes
         * getDetails cache the vendor and close the screen on a missing-content error.
         */
        private var isDeepLinkRedirected: Boolean = false

    /**
     * Guards setFirebaseScreenName so the screen view is sent at most once, even though both
     * onResume and the details response call it.
     */
    var isScreenNameSet: Boolean = false
    private var servicesIsEmpty: Boolean = false
    private var countProducts: Int = 0

    /**
     * Starts as the copy cached in the local database and is replaced by the server copy when
     * getDetails succeeds.
     */
    private var vendor: Vendor?= null

    /**
     * Filled by getHitRect in initUi with the scroll view's bounds in its parent's coordinates.
     */
    private val scrollBounds = Rect()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vendor_services_for_booking)
        // Because the extra is read twice, the flag changes only when the extra is present and
        // true; any other launch keeps the default false.
        if (intent.hasExtra("DEEP_LINK_REDIRECTED") && intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
            isDeepLinkRedirected = intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)
        }
        // Null on a first visit or a deep link, when nothing is cached yet; initUi then leaves the
        // vendor sections unfilled until the details response arrives.
        vendor = dbHelper.getObjectById(intent.getStringExtra("service_id"), Vendor()) as? Vendor

        // initUi must run before the three requests because their callbacks write into the
        // adapters, lists and views that initUi creates.
        initUi()

        // The three requests are independent and may finish in any order; each one updates only
        // its own section.
        getDetails()
        getProductsListFormServer()
        getVendorServices()
    }

    override fun initUi() {
        setToolbar()

        // The title starts blank; setContactInfo and onScrollChanged later write the vendor name
        // through setToolBarTitle.
        findViewById<TextView>(R.id.toolbarTitle).text = ""

        // Alpha 0 makes the toolbar fully transparent over the image carousel at the top;
        // onScrollChanged raises the alpha as the content scrolls.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ScrollUtils.getColorWithAlpha(0f, ContextCompat.getColor(this, R.color.themeBackgroundColor)))

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_16dp)

        findViewById<AppCompatTextView>(R.id.tvVendorTitle).text = vendor?.name ?: ""

        googleMapGoogleMap?.setOnInfoWindowClickListener {
            val text = "onInfoWindowClick id ${it?.id}"
            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(this, text, duration)
            toast.show()
        }

        // phoneNumber is read at tap time. When setContactInfo found no number, the tap shows an
        // alert instead of opening the dialer; the view is also hidden in that case.
        findViewById<TextView>(R.id.tvPhoneNumber).setOnClickListener {
            if (phoneNumber.isNotEmpty()) {
                CommunicateUtil.runCallWithDialer(phoneNumber, this)
            } else {
                showDialogAlert(
                    resources.getString(R.string.concierge_no_number_alert),
                    resources.getString(R.string.common_alert)
                )
            }
        }

        findViewById<TextView>(R.id.tvEmail).setOnClickListener {
            if (email.isNotEmpty()) {
                CommunicateUtil.sendMessage(email, "", "", this)
            } else {
                showDialogAlert(
                    resources.getString(R.string.concierge_no_email_alert),
                    resources.getString(R.string.common_alert)
                )
            }
        }

        // linkDealVendor may be empty until setContactInfo runs, but the button stays hidden until
        // then. Any exception from opening the page is printed and otherwise ignored.
        findViewById<TextView>(R.id.tvShowDeal).setOnClickListener {
            try {
                WebViewHelper.openWebUrl(this, linkDealVendor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // linkVendor is read at tap time and is empty when the vendor has no website;
        // setContactInfo hides this view in that case.
        findViewById<TextView>(R.id.tvWebsite).setOnClickListener {
            BaseUtil.showWebPage(linkVendor, applicationContext)
        }

        // Each social button opens only a non-null link; updateBottomButtonsStatus hides every
        // button whose link is null or empty.
        findViewById<RelativeLayout>(R.id.rel_btn_facebook).setOnClickListener {
            vendor?.facebookLink?.let { it1 -> BaseUtil.showWebPage(it1, application) }
        }

        findViewById<RelativeLayout>(R.id.rel_btn_insta).setOnClickListener {
            vendor?.instaLink?.let { it1 -> BaseUtil.showWebPage(it1, application) }
        }

        findViewById<RelativeLayout>(R.id.rel_btn_twitter).setOnClickListener {
            vendor?.twitterLink?.let { it1 -> BaseUtil.showWebPage(it1, application) }
        }

        // Opens reservations across all of this vendor's services, using the same service_id extra
        // that identified the vendor when this screen started.
        findViewById<ImageView>(R.id.ivReservations).setOnClickListener {
            startActivity<BookedServicesActivity>("vendor_id" to intent.getStringExtra("service_id"), "is_reservations_for_all_services" to true)
        }

        findViewById<TextView>(R.id.tvEmail).setOnClickListener {
            if (email.isNotEmpty()) {
                CommunicateUtil.sendMessage(email, "", "", this)
            } else {
                showDialogAlert(
                    resources.getString(R.string.concierge_no_email_alert),
                    resources.getString(R.string.common_alert)
                )
            }
        }

        // Before the business hours are known, the header is hidden and the content collapsed;
        // hoursColapsed is set to match, so the first tap expands the panel.
        gone(findViewById<ConstraintLayout>(R.id.clTitle))
        hoursColapsed = true
        AnimUtil.collapse(findViewById<ConstraintLayout>(R.id.clContent))
        
        val icon: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_hours_icon)
        icon?.mutate()
        // setCompoundDrawables draws the drawable at its own bounds, so a 20dp square is set
        // first; without bounds the icon would not be drawn at the intended size.
        icon?.setBounds(
            0, 0,
            resources.getDimensionPixelSize(R.dimen.dimen_20dp),
            resources.getDimensionPixelSize(R.dimen.dimen_20dp)
        )
        findViewById<TextView>(R.id.tvTitle).setCompoundDrawables(icon, null, null, null)
        // Tapping the header toggles the panel. An expanded panel rotates the arrow with
        // rotate_minus_180 and collapses; a collapsed one rotates it with rotate180 and expands.
        // hoursColapsed flips each time.
        findViewById<ConstraintLayout>(R.id.clTitle).setOnClickListener {
            if (!hoursColapsed) {
                findViewById<ImageView>(R.id.ivArrow).startAnimation(
                    AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_minus_180)
                )
                hoursColapsed = true
                AnimUtil.collapse(findViewById<ConstraintLayout>(R.id.clContent))
            } else {
                findViewById<ImageView>(R.id.ivArrow).startAnimation(
                    AnimationUtils.loadAnimation(applicationContext, R.anim.rotate180)
                )
                hoursColapsed = false
                AnimUtil.expand(findViewById<ConstraintLayout>(R.id.clContent))
            }
        }

        // The map fragment is created in code and placed into the map container; getMapAsync later
        // calls onMapReady on this activity.
        val mapFragment: SupportMapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().replace(com.garlero.nodeliving.R.id.map, mapFragment).commit()
        mapFragment.getMapAsync(this)

        // The deal button stays hidden unless setContactInfo finds a non-blank deal link.
        gone(findViewById<TextView>(R.id.tvShowDeal))

        // With a cached vendor the page is filled at once; otherwise getDetails fills it when its
        // response arrives.
        if (vendor != null) {
            setVendorDetails()
        }

        loadingProductItem.showLoading = true
        loadingServiceItem.showLoading = true

        // Each card is half the screen width, so about two cards fit at once; a screen 1080 pixels
        // wide gives cards 540 pixels wide.
        val cardWidth = getScreenWidthPixel(this) / 2
        val linearLayoutManager = WrapContentLinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        findViewById<InnerHorizontalRecyclerView>(R.id.rvProducts).layoutManager =
            linearLayoutManager
        productsAdapter = HorizontalRecyclerAdapter(
            this,
            cardWidth,
            productList,
            object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Positions past the list end and taps on the loading placeholder are ignored.
                    // A real product opens its details with the product id under service_id, plus
                    // its vendor id.
                    if (position < productList.size) {
                        if (!productList[position].showLoading) {
                            startActivity<ProductDetailsActivity>(
                                "service_id" to productList[position].id,
                                "VENDOR_ID" to productList[position].conciergeVendorId
                            )
                        }
                    }
                }
            }
        )
        findViewById<InnerHorizontalRecyclerView>(R.id.rvProducts).adapter = productsAdapter
        findViewById<InnerHorizontalRecyclerView>(R.id.rvProducts).isNestedScrollingEnabled = true
        setProductsScrollListener(linearLayoutManager)

        val serviceLayoutManager = WrapContentLinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        findViewById<InnerHorizontalRecyclerView>(R.id.rvServices).layoutManager = serviceLayoutManager
        servicesAdapter = HorizontalRecyclerAdapter(
            this,
            cardWidth,
            serviceList,
            object : OnItemClickListener {
                override fun onClick(position: Int) {
                    // Same guards as the products list. A real service opens
                    // VendorServiceBookingDetailsStep1 with the service id and the current vendor
                    // id, which is null before any vendor data has loaded.
                    if (position < serviceList.size) {
                        if (!serviceList[position].showLoading) {
                            val bundle = Bundle()
                            bundle.putString("service_id", serviceList[position].id)
                            bundle.putString("VENDOR_ID", vendor?.id)
                            BaseUtil.startActivity(
                                this@VendorServiceForBookingActivity,
                                VendorServiceBookingDetailsStep1::class.java,
                                bundle
                            )
                        }
                    }
                }
            }
        )
        findViewById<InnerHorizontalRecyclerView>(R.id.rvServices).adapter = servicesAdapter
        setServicesScrollListener(serviceLayoutManager)

        // Routes scroll events to onScrollChanged for the toolbar fade.
        findViewById<ObservableScrollView>(R.id.nestedScroll).setScrollViewCallbacks(this)

        findViewById<ObservableScrollView>(R.id.nestedScroll).getHitRect(scrollBounds)

        // bringToFront moves the toolbar to the end of its parent's child order, so it draws above
        // the scrolling content.
        findViewById<Toolbar>(R.id.toolbar).bringToFront()
    }

    override fun onResume() {
        super.onResume()
        // The cart badge is refreshed on every resume, so it reflects products added or removed in
        // other screens.
        checkProductsInBasket()
        // Covers a cached vendor that already has a name; otherwise the details response sends the
        // screen view.
        setFirebaseScreenName()
    }

    private fun setFirebaseScreenName() {
        // Nothing is sent until the vendor name is known, and once it is sent the flag blocks any
        // repeat.
        if (!isScreenNameSet && vendor?.name != null) {
            sendFirebaseAnalyticsScreenView(
                getTruncatedAnalyticsName(
                    vendor?.name,
                    analyticsNames.residentVendorServiceForBooking,
                    analyticsNames.detailssuffix
                )
            )
            isScreenNameSet = true
        }
    }

    private fun setProductsScrollListener(linearLayoutManager: WrapContentLinearLayoutManager?) {

        // The listener holds a reference to this activity and reads its lists, counters and
        // adapter when deciding whether to load another page.
        productsScrollListener = VendorServiceForBookingActivitySetProductsScrollListenerClosure(this, linearLayoutManager)
        productsScrollListener?.setVisibleThreshold(2)
        findViewById<InnerHorizontalRecyclerView?>(R.id.rvProducts)?.addOnScrollListener(productsScrollListener as EndlessRecyclerViewScrollListener)
    }

    private fun setServicesScrollListener(linearLayoutManager: WrapContentLinearLayoutManager?) {
        servicesScrollListener = VendorServiceForBookingActivitySetServicesScrollListenerClosure(this, linearLayoutManager)
        servicesScrollListener?.setVisibleThreshold(2)
        findViewById<InnerHorizontalRecyclerView?>(R.id.rvServices)?.addOnScrollListener(servicesScrollListener as EndlessRecyclerViewScrollListener)
    }

    fun getDetails() {

        // The progress indicator is hidden on both success and failure.
        showProgress()

        // The vendor id comes from the service_id extra, and the call sends the auth token as a
        // Bearer header.
        val call: Call<Vendor>  = App.serverResidentAPI.getVendorDetails("Bearer " + dataManager.authToken, intent.getStringExtra("service_id"))
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<Vendor> {
            override fun onResponse(data: Vendor?) {
                // A null body changes nothing on screen except hiding progress.
                data?.let {
                    vendor = it
                    // Only deep-linked visits save the fresh vendor to the local database here.
                    if (isDeepLinkRedirected) {
                        dbHelper.saveObjectToDB(vendor)
                    }
                    findViewById<AppCompatTextView>(R.id.tvVendorTitle).setText(it.name)
                    // Runs the full fill again with server data, overwriting what the cached copy
                    // showed.
                    setVendorDetails()
                    setFirebaseScreenName()
                }
                hideProgress()
            }

            override fun onFailure(call: Call<Vendor>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                // On a deep link, a 404 or 422 response means the vendor cannot be shown, so a
                // toast appears and the screen closes. Every other failure goes to the shared
                // error display.
                if (isDeepLinkRedirected && (errorModel?.responseCode == 404 || errorModel?.responseCode == 422)) {
                    Toast.makeText(this@VendorServiceForBookingActivity, resources.getString(R.string.concierge_content_not_found), Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    displayErrorFromErrorModel(errorModel)
                }
            }
        })
    }

    /**
     * Called from initUi when a cached vendor exists and again after each successful details
     * response, so every step rewrites its views from the current vendor rather than assuming an
     * empty screen.
     */
    private fun setVendorDetails() {
        setContactInfo(vendor)

        // emergencyContact keeps its earlier value when the vendor has none.
        if (vendor?.emergencyContact!=null) {
            emergencyContact = vendor?.emergencyContact!!
        }

        // The fallback image appears only when there are no carousel images. An exception anywhere
        // in this block is ignored and leaves the fallback image as it was.
        try {
            ViewUtil.showImagesInViewPagerForVendor(
                findViewById<ViewPager>(R.id.vpImages),
                findViewById<ViewPageIndicator>(R.id.indicator),
                vendor?.profileCarouselImages,
                applicationContext, supportFragmentManager
            )
            if (vendor?.profileCarouselImages.isNullOrEmpty()) {
                visible(findViewById<ImageView>(R.id.ivVendor))
            }
            else {
                gone(findViewById<ImageView>(R.id.ivVendor))
            }
        } catch (exc: Exception){

        }

        // Every review is saved to the local database. Only the signed-in user's review sets the
        // rating fields, each one only when present, with the rating converted by toInt.
        vendor?.reviews?.let {
            for (reiview in it) {
                if (App.dataManager.userIdEqualsCurrentUser(reiview.usersId)) {
                    reiview.rating?.let {
                        raiting = it.toInt()
                    }
                    reiview.ratingTitle?.let {
                        ratingTitle = it
                    }
                    reiview.ratingText?.let {
                        ratingText = it
                    }

                }
                dbHelper.saveObjectToDB(reiview)
            }
        }
        try {
            // Any exception while filling the hours rows is ignored, leaving those rows as they
            // were.
            initWorkTime(vendor?.businessHours, vendor?.displayBusinessHours)
        } catch (e : Exception){}

        // The logo path gets the base URL as a prefix. With no logo the view is hidden rather than
        // showing the placeholder.
        if (vendor?.logoUrl != null && vendor?.logoUrl?.isNotEmpty() == true) {
            visible(findViewById<CircularImageView>(R.id.ivVendorLogo))
            ImageLoader.loadImageWithPlaceholder(
                findViewById<CircularImageView>(R.id.ivVendorLogo),
                BaseUtil.getBaseUrl(applicationContext) + vendor?.logoUrl,
                R.drawable.no_image
            )
        }
        else {
            gone(findViewById<CircularImageView>(R.id.ivVendorLogo))
        }

        updateBottomButtonsStatus()

    }

    /**
     * The parameter shadows the vendor field, so the body reads only the value passed in.
     */
    private fun setContactInfo(vendor: Vendor?){
        setToolBarTitle()
        // A null advertisement URL leaves linkDealVendor at its previous value.
        vendor?.advertisementUrlDefault.let {
            if (it != null) {
                linkDealVendor = it
            }
        }
        // The completion callback decides whether Read more is shown: a value above 6 shows it,
        // and any other value hides it.
        findViewById<ExpandCollapseTextView?>(R.id.tvAbout)?.let {
            it.displayExpandableText(
                vendor?.aboutDefault,
                completion = {
                    if (it > 6) {
                        visible(findViewById<TextView>(R.id.tvReadMore))
                    }
                    else {
                        gone(findViewById<TextView>(R.id.tvReadMore))
                    }
                }

            )
        }

        // The dialog opens only when both the about text and the vendor name are non-null;
        // otherwise the tap does nothing.
        findViewById<TextView>(R.id.tvReadMore).setOnClickListener {
            var fragment : VendorServiceAboutDialogFragment? = null
            vendor?.aboutDefault?.let { aboutDefault ->
                vendor?.name?.let { title ->
                    fragment = VendorServiceAboutDialogFragment.newInstance(title, aboutDefault)
                }
            }
            fragment?.show(supportFragmentManager, "vendor_about")
        }

        // The about view is hidden only for a non-null empty text; a null text leaves it visible.
        if (vendor?.aboutDefault != null && vendor?.aboutDefault.isNullOrEmpty()) {
            gone(findViewById<ExpandCollapseTextView>(R.id.tvAbout))
        }
        else {
            visible(findViewById<ExpandCollapseTextView>(R.id.tvAbout))
        }

        // A deal link made only of whitespace counts as none. When the button is shown, it uses
        // the vendor's showDealText, or the default label when that text is null or empty.
        if (linkDealVendor.trim().isEmpty()) {
            gone(findViewById<TextView>(R.id.tvShowDeal))
        }
        else {
            visible(findViewById<TextView>(R.id.tvShowDeal))
            findViewById<TextView>(R.id.tvShowDeal).text = if (vendor?.showDealText.isNullOrEmpty()) resources.getString(R.string.concierge_show_deal) else vendor?.showDealText
        }
        // Phone, email and website are cleared before reading, so a refresh whose vendor lacks a
        // value clears the old one, and the checks below hide its view.
        phoneNumber = ""
        vendor?.phoneNumber?.let {
            phoneNumber = it
            findViewById<TextView>(R.id.tvPhoneNumber).text = phoneNumber
        }

        email = ""
        if (vendor?.email != null) {
            email = vendor?.email.toString()
            findViewById<TextView>(R.id.tvEmail).text = email
        }

        linkVendor = ""
        vendor?.website?.let {
            linkVendor= it
        }

        // Also called from onMapReady, so a vendor that arrives before the map is geocoded again
        // once the map exists.
        setMapInformation()


        // The email, phone and website views are shown exactly when their values are non-empty.
        if (email.isEmpty()) {
            gone(findViewById<TextView>(R.id.tvEmail))
        }
        else {
            visible(findViewById<TextView>(R.id.tvEmail))
        }

        if (phoneNumber.isEmpty()) {
            gone(findViewById<TextView>(R.id.tvPhoneNumber))
        } else{
            visible(findViewById<TextView>(R.id.tvPhoneNumber))
        }

        Timber.d("linkVendor $linkVendor")

        if (linkVendor.isEmpty()) {
            gone(findViewById<TextView>(R.id.tvWebsite))
        }
        else {
            visible(findViewById<TextView>(R.id.tvWebsite))
        }
    }

    private fun setMapInformation() {
        // Street, city and state are all required. If any of them is null or empty, or there is no
        // vendor, both the address line and the map are hidden.
        if (vendor==null ||
            vendor?.street.isNullOrEmpty() ||
            vendor?.city.isNullOrEmpty() ||
            vendor?.state.isNullOrEmpty()) {
            gone(findViewById<TextView>(R.id.tvAddress))
            gone(findViewById<FrameLayout>(R.id.map))
        } else {
            visible(findViewById<TextView>(R.id.tvAddress))
            visible(findViewById<FrameLayout>(R.id.map))
            // Builds "street, city, state pin": street S, city C, state T and pin P give "S, C, T
            // P". A null pin leaves a trailing space.
            var address = ""
            vendor?.street?.let {
                address = it
            }
            vendor?.city?.let {
                address += ", $it"
            }
            vendor?.state?.let {
                address += ", $it"
            }
            address += " " + (vendor?.pin ?: "")
            findViewById<TextView>(R.id.tvAddress).text = address

            try {
                // Geocodes the displayed address text. On success a marker is added, the camera
                // moves there and then animates to zoom level 17. Exceptions from the lookup are
                // ignored, and the map then has no marker.
                MapUtils.getLocationFromAddress(applicationContext, findViewById<TextView>(R.id.tvAddress).text.toString(),
                    object : OnLocationLoadListener {
                        override fun onLocationLoaded(location: LatLng) {
                            location?.let {
                                googleMapGoogleMap?.addMarker(MarkerOptions().position(it))
                                googleMapGoogleMap?.moveCamera(CameraUpdateFactory.newLatLng(location))
                                googleMapGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, it.longitude), 17f))
                            }
                        }
                    })

            } catch (e: Exception) {
                // Do nothing
            }
        }

    }

    /**
     * Runs on every scroll change as well as from setContactInfo. It writes the vendor name and,
     * when the toolbar has a navigation icon, tints it with the primary text colour.
     */
    private fun setToolBarTitle() {
        findViewById<TextView>(R.id.toolbarTitle).text =
            vendor?.name
        var upArrow = findViewById<Toolbar>(R.id.toolbar).navigationIcon
        if (upArrow != null) {
            Utils.setDrawableColorFilter(
                this,
                upArrow,
                R.color.textColorPrimary
            )
        }
    }

    /**
     * Each social button is shown only for a non-null, non-empty link, and the bottom holder is
     * hidden when none of the three buttons is visible.
     */
    private fun updateBottomButtonsStatus() {

        if (vendor?.facebookLink != null && vendor?.facebookLink?.isEmpty()==false){
            visible(findViewById<RelativeLayout>(R.id.rel_btn_facebook))
        } else{
            gone(findViewById<RelativeLayout>(R.id.rel_btn_facebook))
        }

        if (vendor?.twitterLink != null && vendor?.twitterLink?.isEmpty()==false){
            visible(findViewById<RelativeLayout>(R.id.rel_btn_twitter))
        } else{
            gone(findViewById<RelativeLayout>(R.id.rel_btn_twitter))
        }

        if (vendor?.instaLink != null && vendor?.instaLink?.isEmpty()==false){
            visible(findViewById<RelativeLayout>(R.id.rel_btn_insta))
        } else{
            gone(findViewById<RelativeLayout>(R.id.rel_btn_insta))
        }

        if (!isVisible(findViewById<RelativeLayout>(R.id.rel_btn_facebook)) && !isVisible(findViewById<RelativeLayout>(R.id.rel_btn_twitter))
            && !isVisible(findViewById<RelativeLayout>(R.id.rel_btn_insta))) {
            gone(findViewById<RelativeLayout>(R.id.rel_bottom_holder))
        }  else {
            visible(findViewById<RelativeLayout>(R.id.rel_bottom_holder))
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun getProductsListFormServer(){
        val call: Call<ProductListResponse>  = App.serverResidentAPI.getProductsList(intent.getStringExtra("service_id"), dataManager.propertyId, productPageNumber)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ProductListResponse> {
            override fun onResponse(data: ProductListResponse?) {
                data?.totalProducts?.let {
                    // totalProducts is stored as an Int for the scroll listener's check for more
                    // pages.
                    totalProductsResult = data.totalProducts!!.toInt()
                }
                // A trailing loading placeholder, added by the scroll listener, is removed before
                // the new items are appended, so it never ends up in the middle of the list.
                if (productList.isNotEmpty() && productList[productList.size-1].showLoading) {
                    productList.removeAt(productList.size-1)
                }
                if (data != null) {
                    // Only a response that contains a list caches it, appends it, updates
                    // visibility and advances the page. An empty first page hides the section and
                    // sets productsIsEmpty.
                    data.productList?.let {
                        dbHelper.saveArrayToDBAsync(it)
                        productList.addAll(it)
                        if (productList.isNotEmpty()) {
                            visible(findViewById<ConstraintLayout>(R.id.clProducts))
                        }
                        else {
                            gone(findViewById<ConstraintLayout>(R.id.clProducts))
                            productsIsEmpty = true
                        }
                        productPageNumber++
                    }
                }

                // The adapter is notified on every response, including one where only the
                // placeholder was removed.
                productsAdapter?.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<ProductListResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // Cleanup runs only when a placeholder is at the tail, which means a load-more
                // request failed. A failed first page changes nothing and leaves the section as
                // laid out.
                if (productList.isNotEmpty() && productList[productList.size-1].showLoading) {
                    productList.removeAt(productList.size-1)
                    productsAdapter?.notifyDataSetChanged()
                    productsScrollListener?.clearPage()
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun getVendorServices() {
        // The location filter holds the current property id when one is set and is sent empty
        // otherwise.
        val locationList = ArrayList<String?>()
        dataManager.propertyId?.let {
            locationList.add(it)
        }
        val call: Call<ServiceListResponse> = App.serverResidentAPI.getVendorServices(
            "Bearer " + dataManager.authToken,
            intent.getStringExtra("service_id"),
            servicePageNumber,
            locationList
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ServiceListResponse> {
            override fun onResponse(response: ServiceListResponse?) {

                response?.totalServices?.let {
                    totalServicesResult = response.totalServices!!.toInt()
                }
                // Removes the trailing placeholder before appending, exactly as for products.
                if (serviceList.isNotEmpty() && serviceList[serviceList.size-1].showLoading) {
                    serviceList.removeAt(serviceList.size-1)
                }
                if (response != null) {
                    // An empty first page hides the services section and sets servicesIsEmpty; the
                    // page counter advances whenever the response contains a list.
                    response.serviceList?.let {
                        dbHelper.saveArrayToDBAsync(it)
                        serviceList.addAll(it)
                        if (serviceList.isNotEmpty()) {
                            visible(findViewById<ConstraintLayout>(R.id.clServices))
                        }
                        else {
                            servicesIsEmpty = true
                            gone(findViewById<ConstraintLayout>(R.id.clServices))
                        }
                        servicePageNumber += 1
                    }
                }
                servicesAdapter?.notifyDataSetChanged()
            }

            override fun onFailure( call: Call<ServiceListResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // As with products, only a failed load-more removes the placeholder and calls
                // clearPage on the listener.
                if (serviceList.isNotEmpty() && serviceList[serviceList.size-1].showLoading) {
                    serviceList.removeAt(serviceList.size-1)
                    servicesAdapter?.notifyDataSetChanged()
                    servicesScrollListener?.clearPage()
                }
                Timber.d(" getVendorServices onFailure ${errorModel?.msg}")
            }
        })
    }

    /**
     * displayBusinessHours decides the whole block. Null changes nothing, so the header stays
     * hidden as initUi left it. False hides header, content and container. True shows them and
     * fills each row.
     */
    private fun initWorkTime(businessHours: RealmList<BusinessHour>?, displayBusinessHours: Boolean?) {
        displayBusinessHours?.let {
            if (!it) {
                gone(findViewById<ConstraintLayout>(R.id.clTitle))
                gone(findViewById<ConstraintLayout>(R.id.clContent))
                gone(findViewById<ConstraintLayout>(R.id.layoutHours))
            }
            else {
                visible(findViewById<ConstraintLayout>(R.id.layoutHours))
                visible(findViewById<ConstraintLayout>(R.id.clTitle))
                // Each child of clWorkingTime is a day row whose second child is the hours text;
                // row i is paired with businessHours[i] purely by position.
                val childCount = findViewById<ConstraintLayout>(R.id.clWorkingTime).childCount
                if (childCount > 0) {
                    var i = 0
                    do {
                        val textView: TextView?
                        val layout = findViewById<ConstraintLayout>(R.id.clWorkingTime).getChildAt(i) as? ViewGroup
                        textView = layout?.getChildAt(1) as? TextView
                        // A holiday shows the uppercase closed label. Otherwise both times are
                        // needed, and a row with neither keeps the text from the layout.
                        if (businessHours?.get(i)?.isHoliday == true) {
                            textView?.text = resources.getString(R.string.common_closed).uppercase(LocaleHelper.getAppLocale())
                        }
                        else if (businessHours?.get(i)?.timefrom!= null && businessHours[i]?.timeto != null){
                            // Both times are ISO UTC strings, rendered in the app's time pattern
                            // from TimeUtil.getTimePostfix. UTC is both the source and the target
                            // zone, so the clock time is not shifted; the joined range is
                            // lowercased.
                            val text = TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                TimeUtil.getTimePostfix(applicationContext),
                                businessHours[i]?.timefrom,
                                TimeZone.getTimeZone("UTC"),
                                TimeZone.getTimeZone("UTC")
                            ) + " - " +
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                TimeUtil.getTimePostfix(applicationContext),
                                businessHours[i]?.timeto,
                                TimeZone.getTimeZone("UTC"),
                                TimeZone.getTimeZone("UTC")
                            )
                            textView?.text = text.lowercase(LocaleHelper.getAppLocale())
                        }
                        // The do-while with this break visits indices 0 to childCount - 1; with 7
                        // rows it runs for i = 0..6.
                        if (i + 1 >= childCount) break
                        i += 1
                    } while (true)
                }
            }
        }
    }

    private fun checkProductsInBasket() {
        // Refreshes the cart badge views (container, count text and progress bar) through
        // CartManager.
        val cartManager = CartManager(
            this,
            dataManager
        )
        cartManager.getCountOfProducts(
            findViewById<ConstraintLayout>(R.id.clCart),
            findViewById<TextView>(R.id.tvCountProducts),
            findViewById<ProgressBar>(R.id.pbCountProducts),
            false
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stores the map and repeats the address lookup, so the marker can be placed now that the
        // map exists.
        googleMapGoogleMap = googleMap
        setMapInformation()
    }

    override fun onScrollChanged(scrollY: Int, firstScroll: Boolean, dragging: Boolean) {
        val baseColor = ContextCompat.getColor(this, R.color.themeBackgroundColor)

        // A scrollY of 135 gives alpha 0.5; 270 or more is clamped to 1, fully opaque.
        val ratio = min(1f, scrollY.toFloat() / parallaxImageHeight)
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ScrollUtils.getColorWithAlpha(ratio, baseColor))

        // setToolBarTitle runs again on every scroll event.
        setToolBarTitle()
    }

    /**
     * Required by ObservableScrollViewCallbacks; touch events need no handling here.
     */
    override fun onDownMotionEvent() {

    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

}
