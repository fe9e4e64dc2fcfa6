/*
 * Renders a single smart-home device tile: a title, a status line, an action icon tinted by state,
 * a round background whose fill and stroke follow state, and a progress loader. All state lives in
 * private fields. The fields get their first values from XML styled attributes during
 * construction. The two binding adapters overwrite them, and displayStateChangeProgress and
 * toggleDeviceActiveState change them from outside. Every one of these paths except
 * displayStateChangeProgress ends in displaySmartDeviceInformation, which reads the fields and
 * pushes them into the inflated layout. The layout must be inflated before the attributes are
 * read, because initStyle writes text straight into the binding.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LayoutSmartHomeComponentBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible

class SmartHomeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds the static binding adapters. They write into the private fields, which companion code
     * can reach, and then refresh the view.
     */
    companion object {
        @JvmStatic
        @BindingAdapter(
            "bind:sh_baseDrawable",
            "bind:sh_baseColor",
            "bind:sh_baseIconColor",
        )
        /**
         * Three-attribute adapter. Data binding's default requireAll means it applies only when
         * all three attributes are set. It delegates with a null title and status, no active
         * drawable, and false states. As a result, any earlier title, status text and active state
         * are cleared and the tile shows as inactive. Color arguments passed as null leave the
         * current colors untouched.
         */
        fun bindSmartHomeTitle(
            smartHomeComponent: SmartHomeComponent,
            sh_baseDrawable: Int?,
            sh_baseColor: Int?,
            sh_baseIconColor: Int?,
        ) {
            // The base icon color is resolved here because the ten-argument adapter has no
            // parameter for it. It must be set before the delegate call so the refresh uses it.
            sh_baseIconColor?.let {
                smartHomeComponent.baseStatusIconColor =
                    ContextCompat.getColor(smartHomeComponent.context, it)
            }

            bindSmartHomeTitle(
                smartHomeComponent = smartHomeComponent,
                sh_title = null,
                sh_statusText = null,
                sh_baseDrawable = sh_baseDrawable,
                sh_activeDrawable = null,
                sh_baseColor = sh_baseColor,
                sh_activeIconColor = null,
                sh_activeBgColor = null,
                sh_stateActive = false,
                sh_stateChangeInProgress = false,
            )
        }

        @JvmStatic
        @BindingAdapter(
            "bind:sh_title",
            "bind:sh_statusText",
            "bind:sh_baseDrawable",
            "bind:sh_activeDrawable",
            "bind:sh_baseColor",
            "bind:sh_activeIconColor",
            "bind:sh_activeBgColor",
            "bind:sh_stateActive",
            "bind:sh_stateChangeInProgress",
        )
        /**
         * Full adapter, used when all nine attributes are bound. Arguments are resource IDs, not
         * ARGB values, so each one is resolved against the component's context.
         */
        fun bindSmartHomeTitle(
            smartHomeComponent: SmartHomeComponent,
            sh_title: String?,
            sh_statusText: String?,
            sh_baseDrawable: Int?,
            sh_activeDrawable: Int?,
            sh_baseColor: Int?,
            sh_activeIconColor: Int?,
            sh_activeBgColor: Int?,
            sh_stateActive: Boolean?,
            sh_stateChangeInProgress: Boolean?,
        ) {
            // Text and drawables are replaced even when the argument is null, so a null clears
            // them. The colors below change only for non-null arguments and otherwise keep their
            // XML or earlier values.
            smartHomeComponent.smartHomeDeviceName = sh_title
            smartHomeComponent.deviceStatus = sh_statusText

            // A null drawable ID leaves no image for that state, so the action icon shows nothing
            // while the device is in it.
            smartHomeComponent.baseDrawable = sh_baseDrawable?.let {
                ContextCompat.getDrawable(smartHomeComponent.context, it)
            }

            smartHomeComponent.activeDrawable = sh_activeDrawable?.let {
                ContextCompat.getDrawable(smartHomeComponent.context, it)
            }

            sh_baseColor?.let {
                smartHomeComponent.baseColor =
                    ContextCompat.getColor(smartHomeComponent.context, it)
            }

            sh_activeIconColor?.let {
                smartHomeComponent.activeStatusIconColor =
                    ContextCompat.getColor(smartHomeComponent.context, it)
            }

            sh_activeBgColor?.let {
                smartHomeComponent.activeStatusBgColor =
                    ContextCompat.getColor(smartHomeComponent.context, it)
            }

            // A null state counts as false, meaning inactive with the loader hidden.
            smartHomeComponent.deviceStateActive =
                sh_stateActive ?: false

            smartHomeComponent.deviceStateChangeInProgress =
                sh_stateChangeInProgress ?: false
            // The refresh only sets visibility from the fields assigned above. The text content
            // itself is written on the next two lines.
            smartHomeComponent.displaySmartDeviceInformation()

            smartHomeComponent.smartHomeBinding?.tvTitle?.text = sh_title
            smartHomeComponent.smartHomeBinding?.tvStatus?.text = sh_statusText
        }
    }

    // View binding
    private var smartHomeBinding: LayoutSmartHomeComponentBinding? = null

    /**
     * Device name of the component - value set using data binding to update the view content
     */
    private var smartHomeDeviceName: String? = null

    /**
     * Device status message - value set using data binding to update the view content
     */
    private var deviceStatus: String? = null

    /**
     * Current device state:
     *  true - device active (turned on)
     *  false - device not active (turned off)
     */
    private var deviceStateActive: Boolean = false

    /**
     * Current device state - change in progress
     * True means any transitioning state is active, currently this information is mainly used
     * to show/hide loader.
     */
    private var deviceStateChangeInProgress: Boolean = false

    /**
     * Base action drawable used to display current inactive state for the device action - value set using data binding
     */
    private var baseDrawable: Drawable? = null

    /**
     * Alternate action drawable used to display active state for the device action - value set using data binding
     */
    private var activeDrawable: Drawable? = null

    /**
     * LTGRAY holds only until initStyle runs. Construction replaces all four colors with resource
     * colors or attribute values.
     */
    private var baseColor: Int = Color.LTGRAY
    private var activeStatusIconColor: Int = Color.LTGRAY
    private var activeStatusBgColor: Int = Color.LTGRAY
    private var baseStatusIconColor: Int = Color.LTGRAY

    /**
     * Initialize the component view and its style attributes
     */
    init {
        // Inflation must come first. initStyle writes titles and refreshes through the binding,
        // and with a null binding those safe calls would silently do nothing.
        initiateView()
        initStyle(attrs, defStyle)
    }

    /**
     * Load core view layout when current component initialized
     */
    private fun initiateView() {
        // With attachToRoot set to true, the layout's views become children of this
        // ConstraintLayout itself.
        smartHomeBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context),
                R.layout.layout_smart_home_component,
                this,
                true,
            )
    }

    /**
     * Initialize style attributes set to view prior to use.
     */
    @Suppress("SameParameterValue")
    private fun initStyle(attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleRes is 0, so defaults come only from the theme attribute passed as defStyleAttr.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SmartHomeComponent,
            defStyleAttr,
            0,
        )

        // The finally block makes sure the TypedArray is recycled even if reading an attribute
        // throws.
        try {

            // Each hasValue check keeps the field's existing value when the attribute is absent
            // from the XML.
            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_base_drawable)) {
                baseDrawable = typedArray.getDrawable(R.styleable.SmartHomeComponent_shc_base_drawable)
            }

            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_active_drawable)) {
                activeDrawable = typedArray.getDrawable(R.styleable.SmartHomeComponent_shc_active_drawable)
            }

            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_device_state_acitve)) {
                deviceStateActive = typedArray.getBoolean(R.styleable.SmartHomeComponent_shc_device_state_acitve, deviceStateActive)
            }

            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_device_state_change_in_progress)) {
                deviceStateChangeInProgress = typedArray.getBoolean(R.styleable.SmartHomeComponent_shc_device_state_change_in_progress, deviceStateChangeInProgress)
            }

            // The text is set here directly because displaySmartDeviceInformation only toggles
            // visibility and never sets text.
            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_title)) {
                smartHomeDeviceName =
                    typedArray.getString(R.styleable.SmartHomeComponent_shc_title)
                smartHomeBinding?.tvTitle?.text = smartHomeDeviceName
            }

            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_statusText)) {
                deviceStatus =
                    typedArray.getString(R.styleable.SmartHomeComponent_shc_statusText)
                smartHomeBinding?.tvStatus?.text = deviceStatus
            }

            // Each color first takes a resource default, and a present attribute then overrides
            // it.
            baseColor = ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_base_color)) {
                baseColor = typedArray.getColor(
                    R.styleable.SmartHomeComponent_shc_base_color,
                    baseColor,
                )
            }

            baseStatusIconColor = ContextCompat.getColor(context, R.color.smart_home_icon_normal_state)
            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_base_icon_color)) {
                baseStatusIconColor = typedArray.getColor(
                    R.styleable.SmartHomeComponent_shc_base_icon_color,
                    baseStatusIconColor,
                )
            }

            // The default is the same resource as baseColor. Without shc_active_icon_color, the
            // active icon tint and active stroke therefore match the normal background.
            activeStatusIconColor = ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
            // color used when state is active
            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_active_icon_color)) {
                activeStatusIconColor = typedArray.getColor(
                    R.styleable.SmartHomeComponent_shc_active_icon_color,
                    activeStatusIconColor,
                )
            }

            activeStatusBgColor = ContextCompat.getColor(context, R.color.smart_home_bg_normal_state)
            // color used when state is active
            if (typedArray.hasValue(R.styleable.SmartHomeComponent_shc_active_bg_color)) {
                activeStatusBgColor = typedArray.getColor(
                    R.styleable.SmartHomeComponent_shc_active_bg_color,
                    activeStatusBgColor,
                )
            }

            // First render, using only the XML-provided values.
            displaySmartDeviceInformation()
        } finally {
            typedArray.recycle()
        }

    }

    /**
     * Accessible method for activity and/or fragment using this component to display loading indicator
     */
    fun displayStateChangeProgress() {
        // This sets the flag and shows the loader without a full refresh. The icon and colors keep
        // their previous state until toggleDeviceActiveState runs.
        deviceStateChangeInProgress = true
        smartHomeBinding?.pbLoader?.visible()
    }

    /**
     * Accessible method from outside to toggle the device state based on response on change action.
     */
    fun toggleDeviceActiveState(activeStatus: Boolean) {
        // Receiving a result ends the in-progress phase, so the flag is cleared before the refresh
        // reapplies loader visibility from it.
        deviceStateActive = activeStatus
        deviceStateChangeInProgress = false
        smartHomeBinding?.pbLoader?.gone()

        displaySmartDeviceInformation()
    }

    /**
     * Display current device information based on selected state for the view
     */
    private fun displaySmartDeviceInformation() {
        // set loading displayed or not
        smartHomeBinding?.pbLoader?.setVisible(deviceStateChangeInProgress)

        // set current action icon
        smartHomeBinding?.ivActionIcon?.setColorFilter(getCurrentStateColor(), PorterDuff.Mode.SRC_IN)
        // SRC_IN, set above, replaces the drawable's colors with the state color while keeping its
        // alpha. The filter applies to whichever image is set here.
        smartHomeBinding?.ivActionIcon?.setImageDrawable(if (deviceStateActive) activeDrawable else baseDrawable)
        // If the background is not a GradientDrawable, the cast yields null and the fill and
        // stroke steps are skipped.
        val drawable = smartHomeBinding?.ivCircleBg?.background as? GradientDrawable
        // mutate gives this view its own drawable state, so the color changes below do not spread
        // to other views that share the same background resource.
        drawable?.mutate()
        drawable?.setColor(if (deviceStateActive) activeStatusBgColor else baseColor)
        // Stroke width is the 3dp dimension converted to pixels. When inactive, both fill and
        // stroke use baseColor, so the ring blends into the fill. When active, the fill uses
        // activeStatusBgColor and the stroke uses activeStatusIconColor.
        drawable?.setStroke(context.resources.getDimensionPixelSize(R.dimen.dimen_3dp), if (deviceStateActive) activeStatusIconColor else baseColor)

        // update device title
        smartHomeBinding?.tvTitle?.setVisible(!smartHomeDeviceName.isNullOrEmpty())

        // update device status
        smartHomeBinding?.tvStatus?.setVisible(!deviceStatus.isNullOrEmpty())
    }

    /**
     * Accessible method to get current state flag - true if active
     */
    fun getCurrentState(): Boolean = deviceStateActive

    /**
     * Retrieve current action icon color based on the device current status
     */
    @ColorInt
    private fun getCurrentStateColor(): Int {
        // For example, when active with activeStatusIconColor resolved from shc_active_icon_color,
        // the icon takes that color. When inactive, it takes baseStatusIconColor.
        return if (deviceStateActive) activeStatusIconColor else baseStatusIconColor
    }


}
