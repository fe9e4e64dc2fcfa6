/*
 * Shows one room's thermostat and lets the user change its mode, fan mode and target set points.
 * Data enters from the activity-scoped shared view model's thermostat LiveData, whose observer
 * stores the room in sollarixRoom, renders the reading and mode, and seeds changeTempValue and the
 * Auto heat and cool views. The minus and plus controls step changeTempValue and call
 * updateSetTemperature, which picks the heat or cool set point feature and asks the
 * fragment-scoped view model to write it. Mode and fan mode changes go through bottom sheets whose
 * listeners call that same view model. Every write shows progress first and ends in
 * displayThermostatActionUpdateMessage once its LiveData emits.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sollarix.core.model.device.DeviceWithFeatures
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixThermostatManageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import timber.log.Timber

class SollarixThermostatManageFragment: BaseFragment() {

    /**
     * Set in onCreateView; all view access below goes through it with safe calls.
     */
    private var fragmentSmartHomeThermostatBinding: FragmentSollarixThermostatManageBinding? = null

    /**
     * Scoped to this fragment; each write returns a LiveData of a success flag, which this screen
     * observes with viewLifecycleOwner.
     */
    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()

    //Shared viewModel
    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()

    /**
     * Latest room emitted by the shared view model; the mode, fan mode and set point writes read
     * the mode, the set point features and the room to update from it, so before the first
     * emission they see null.
     */
    private var sollarixRoom: SollarixRoom? = null

    // The mode sheets' listeners, also given back to a sheet that is re-created with this screen
    private val thermostatModeListener = object : BottomSheetSollarixThermostatFragment.AttachmentActionListener {
        // Receives the value picked in the mode sheet and asks the view model to apply it to the
        // room held at that moment in sollarixRoom.
        override fun onSetValue(value: Int) {
            Timber.d("SollarixThermostatManageFragment - showThermostatModeBottomSheet - onSetValue, value: $value")
            //Update the selected option
            showProgress(
                context?.resources?.getString(R.string.sollarix_thermostat_mode_updating),
            )
            sollarixSmartHomeViewModel.updateThermostatMode(value, sollarixRoom)
                .observe(viewLifecycleOwner) { isSuccess ->
                    displayThermostatActionUpdateMessage(
                        isSuccess,
                        R.string.sollarix_thermostat_mode_updated_successfully,
                    )
                }
        }
    }
    private val thermostatFanModeListener = object : BottomSheetSollarixThermostatFragment.AttachmentActionListener {
        override fun onSetValue(value: Int) {
            Timber.d("SollarixThermostatManageFragment - showThermostatFanModeBottomSheet - onSetValue, value: $value")
            //Update the selected option
            showProgress(
                context?.resources?.getString(R.string.sollarix_thermostat_fan_mode_updating),
            )
            sollarixSmartHomeViewModel.updateThermostatFanMode(
                value,
                sollarixRoom
            ).observe(viewLifecycleOwner) { isSuccess ->
                displayThermostatActionUpdateMessage(
                    isSuccess,
                    R.string.sollarix_thermostat_fan_mode_updated_successfully,
                )
            }
        }
    }

    /**
     * The value the plus and minus controls step. Each emission resets it to -1 and then replaces
     * it with the mode's set point; if that set point is null, ?.plus and ?.minus keep it null and
     * updateSetTemperature does nothing. Example: Cool at 72, one minus tap gives 71.
     */
    private var changeTempValue: Int? = -1
    /**
     * Which Auto side is highlighted; it survives emissions, so a refresh in Auto keeps the user's
     * choice, while Off sets it back to heat.
     */
    private var isHeatTempSelected = true

    companion object {
        /**
         * Tag for the fan mode sheet; the mode sheet uses this class's name instead, and
         * onViewCreated looks both up by these same tags.
         */
        private const val THERMOSTAT_FAN_MODE_SHEET_TAG = "SollarixThermostatFanModeSheet"

        /**
         * Arguments are attached only when a bundle is given; nothing in this class reads them.
         */
        fun newInstance(bundle: Bundle? = null): SollarixThermostatManageFragment {
            val fragment = SollarixThermostatManageFragment()
            if (bundle != null)
                fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentSmartHomeThermostatBinding = FragmentSollarixThermostatManageBinding.inflate(
            inflater,
            container,
            false
        )
        if (context == null)
            return fragmentSmartHomeThermostatBinding?.root
        return fragmentSmartHomeThermostatBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, using the resident screen name when dataManager
        // reports a resident and the staff name otherwise.
        sendFirebaseAnalyticsScreenView(
            analyticsNames.residentSmartHomeThermostatScreen.takeIf { dataManager.isResident }
                ?: analyticsNames.staffSmartHomeThermostatScreen,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentSmartHomeThermostatBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Opens the sheet only when the room and its mode list are known; before the first
        // emission the tap does nothing.
        fragmentSmartHomeThermostatBinding?.tvMode?.setOnClickListener {
            showThermostatModeBottomSheet(
                sollarixRoom?.sollarixSmartDevice?.thermostatModeList
            )
        }
        // Tapping a side makes it the one the stepper changes and loads that side's stored tag
        // value into changeTempValue.
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setOnClickListener {
            highlightHeatTemperature()
        }
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setOnClickListener {
            highlightCoolTemperature()
        }
        fragmentSmartHomeThermostatBinding?.tvFanMode?.setOnClickListener {
            showThermostatFanModeBottomSheet(
                sollarixRoom?.sollarixSmartDevice?.thermostatFanModeList
            )
        }

        // Each tap sends a write at once; a null changeTempValue stays null, so nothing is sent.
        fragmentSmartHomeThermostatBinding?.viewLowTemp?.setOnClickListener {
            changeTempValue = changeTempValue?.minus(1)

            updateSetTemperature()
        }

        fragmentSmartHomeThermostatBinding?.viewHighTemp?.setOnClickListener {
            changeTempValue = changeTempValue?.plus(1)

            updateSetTemperature()
        }

        //Change rounded corner in code behind
        (fragmentSmartHomeThermostatBinding?.tvMode?.background as? GradientDrawable)?.apply {
            // mutate() gives this view its own drawable state, so the color and corner radius set
            // next do not change other views that share the same background resource.
            mutate()

            context?.let {
                setColor(ContextCompat.getColor(it, R.color.quick_action_bg))
                cornerRadius = it.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
            }
        }

        (fragmentSmartHomeThermostatBinding?.tvFanMode?.background as? GradientDrawable)?.apply {
            mutate()

            context?.let {
                setColor(ContextCompat.getColor(it, R.color.quick_action_bg))
                cornerRadius = it.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
            }
        }

        // Registered with viewLifecycleOwner on each view creation, so a re-created view receives
        // the latest room again. After that, a sheet restored by childFragmentManager under either
        // tag is handed the matching listener; these tags must stay equal to those passed to
        // show().
        observeOnSollarixSmartDeviceThermostat()
        (childFragmentManager.findFragmentByTag(SollarixThermostatManageFragment::class.java.name) as? BottomSheetSollarixThermostatFragment)?.setListener(thermostatModeListener)
        (childFragmentManager.findFragmentByTag(THERMOSTAT_FAN_MODE_SHEET_TAG) as? BottomSheetSollarixThermostatFragment)?.setListener(thermostatFanModeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The shared view model is activity-scoped and outlives this view, so its device id is
        // cleared here.
        sollarixSmartHomeSharedViewModel.thermostatSmartDeviceId = null
    }

    /**
     * Renders each room in a fixed order: first reset the target area to a single "-" with both
     * Auto sides hidden, then fill it by mode. Off hides fan mode and keeps "-". A mode containing
     * Cool shows the cool set point; otherwise one containing Heat shows the heat set point, and
     * exactly "Auto" shows both sides. Other modes keep "-". Last, the stepper controls get false
     * for clickable when the mode is Off.
     */
    private fun observeOnSollarixSmartDeviceThermostat() {
        sollarixSmartHomeSharedViewModel.smartHomeThermostatDeviceLiveData.observe(viewLifecycleOwner) { data ->
            sollarixRoom = data

            // Label and reading are joined with one space, e.g. the "currently" string followed by
            // the device's current temperature.
            fragmentSmartHomeThermostatBinding?.tvCurrentTemp?.text =
                context?.let {
                    it.resources.getString(R.string.sollarix_thermostat_currently)
                        .plus(" ").plus(
                            data?.sollarixSmartDevice?.thermostatCurrentTemperature
                        )
                }

            fragmentSmartHomeThermostatBinding?.tvMode?.text =
                context?.resources?.getString(R.string.common_select_mode).plus(
                    ": ",
                ).plus(
                    data.sollarixSmartDevice?.thermostatCurrentMode
                )

            // Reset before the mode switch so a mode without a set point does not keep the
            // previous room's value.
            changeTempValue = -1
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.gone()
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.gone()
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.visible()
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "-"

            fragmentSmartHomeThermostatBinding?.tvSetLabel?.text =
                context?.resources?.getString(R.string.sollarix_thermostat_set_temp_to)

            when (data.sollarixSmartDevice?.thermostatCurrentMode) {

                "Off" -> {
                    //Set the Temp
                    fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "-"

                    fragmentSmartHomeThermostatBinding?.tvFanMode?.gone()
                    isHeatTempSelected = true
                }

                else -> {
                    //Fan mode
                    data.sollarixSmartDevice?.thermostatCurrentFanMode?.let { fanMode ->
                        fragmentSmartHomeThermostatBinding?.tvFanMode?.visible()

                        fragmentSmartHomeThermostatBinding?.tvFanMode?.text =
                            context?.resources?.getString(R.string.common_fan_mode).plus(": ")
                                .plus(fanMode)
                    }

                    val sollarixDeviceFeature: DeviceWithFeatures? = data.sollarixSmartDevice?.sollarixDeviceFeature

                    val currentCoolTemp =
                        sollarixDeviceFeature?.findThermostatCoolSetPointFeature()?.value?.toInt()
                    Timber.d("SollarixThermostatManageFragment - observeOnSollarixSmartDeviceThermostat, Current cool set point: $currentCoolTemp")

                    val currentHeatTemp =
                        sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.value?.toInt()
                    Timber.d("SollarixThermostatManageFragment - observeOnSollarixSmartDeviceThermostat, Current heat set point: $currentHeatTemp")

                    var value = "-"
                    // Checked in order, so a mode naming both Cool and Heat takes the cool branch;
                    // Cool and Heat match anywhere in the name, ignoring case, while Auto must
                    // match exactly.
                    when {
                        data.sollarixSmartDevice?.thermostatCurrentMode?.contains("Cool", true) == true -> {
                            isHeatTempSelected = true
                            value = "$currentCoolTemp" + "°"
                            changeTempValue = currentCoolTemp
                        }

                        data.sollarixSmartDevice?.thermostatCurrentMode?.contains("Heat", true) == true -> {
                            isHeatTempSelected = true
                            value = "$currentHeatTemp" + "°"
                            changeTempValue = currentHeatTemp
                        }

                        data.sollarixSmartDevice?.thermostatCurrentMode == "Auto" -> {
                            fragmentSmartHomeThermostatBinding?.tvSetLabel?.text =
                                context?.resources?.getString(R.string.sollarix_thermostat_set_temp__range_to)

                            // The stepper starts from the heat value and falls back to cool when
                            // heat is missing; the tags keep each side's own value for later
                            // highlight switches. Example: heat 68 and cool 74 start the stepper
                            // at 68, with tags 68 and 74.
                            changeTempValue = currentHeatTemp ?: currentCoolTemp
                            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.gone()
                            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.visible()
                            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.visible()

                            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag =
                                currentHeatTemp
                            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag =
                                currentCoolTemp

                            // Keeps the side highlighted before this emission; the highlight call
                            // reloads changeTempValue from that side's tag.
                            if (isHeatTempSelected) {
                                highlightHeatTemperature()
                            } else {
                                highlightCoolTemperature()
                            }
                            // Written to tvTargetTemp, which is hidden in Auto, so the two side
                            // views carry the visible values.
                            value = "$currentHeatTemp°" + " - " + "$currentCoolTemp°"
                        }

                        else -> {

                        }
                    }

                    //Set the Temp
                    fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "$value"
                }
            }

            //Active Temp
            ViewUtil.setClickableButton(
                fragmentSmartHomeThermostatBinding?.viewLowTemp,
                data.sollarixSmartDevice?.thermostatCurrentMode != "Off",
            )
            ViewUtil.setClickableButton(
                fragmentSmartHomeThermostatBinding?.viewHighTemp,
                data.sollarixSmartDevice?.thermostatCurrentMode != "Off",
            )
        }
    }

    /**
     * Shows the sheet with this class's name as its tag, which onViewCreated uses to find it
     * again; a null list shows nothing.
     */
    private fun showThermostatModeBottomSheet(thermostatModeList: ArrayList<String>?) {
        thermostatModeList?.let {
            // The sheet returns only an index into the list it was given; the view model maps that
            // index to a mode for sollarixRoom.
            val bottomSheetThermostatFragment = BottomSheetSollarixThermostatFragment(
                it,
            )
            bottomSheetThermostatFragment.show(
                childFragmentManager,
                SollarixThermostatManageFragment::class.java.name,
            )
            bottomSheetThermostatFragment.setListener(thermostatModeListener)
        }
    }

    /**
     * Same as the mode sheet but under THERMOSTAT_FAN_MODE_SHEET_TAG, so the two sheets can be
     * told apart when restored.
     */
    private fun showThermostatFanModeBottomSheet(thermostatFanModeList: ArrayList<String>?) {
        thermostatFanModeList?.let {
            val bottomSheetThermostatFragment = BottomSheetSollarixThermostatFragment(
                it,
            )
            bottomSheetThermostatFragment.show(
                childFragmentManager,
                THERMOSTAT_FAN_MODE_SHEET_TAG,
            )
            bottomSheetThermostatFragment.setListener(thermostatFanModeListener)
        }
    }

    /**
     * Applies changeTempValue and writes one set point. Example: Auto with heat 68, cool 74 and
     * heat highlighted; a plus tap gives 69, the heat tag becomes 69, and the sides read "69°" and
     * " / 74°". Auto names neither Heat nor Cool, so the second branch writes 69 to the heat set
     * point.
     */
    private fun updateSetTemperature() {
        Timber.d("SollarixThermostatManageFragment - updateSetTemperature - changeTempValue: $changeTempValue, isHeatTempSelected: $isHeatTempSelected")
        changeTempValue?.let { finalTempValue ->
            //Set the Temp
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "$finalTempValue°"

            // A visible cool side is how this method detects Auto, since the observer shows that
            // view only in Auto mode.
            if (fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible() == true) {

                //handle for Auto mode
                if (isHeatTempSelected) {
                    fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag = changeTempValue

                    setAutoHeatSelectedTemperature()
                } else {
                    fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag = changeTempValue

                    setAutoCoolSelectedTemperature()
                }
            }

            showProgress(
                context?.resources?.getString(R.string.sollarix_thermostat_temperature_updating),
            )
            // Order decides which set point is written: a Heat mode that does not name Cool writes heat, then Auto
            // writes the highlighted side, then Cool or Auto with cool highlighted writes cool.
            // Any other mode only clears the progress shown above.
            if (sollarixRoom?.sollarixSmartDevice?.thermostatCurrentMode?.contains("Heat", true) == true && sollarixRoom?.sollarixSmartDevice?.thermostatCurrentMode?.contains("Cool", true) != true) {
                updateTemperatureHeatSetPoint(finalTempValue)
            } else if (fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible() == true && isHeatTempSelected) {
                updateTemperatureHeatSetPoint(finalTempValue)
            } else if (sollarixRoom?.sollarixSmartDevice?.thermostatCurrentMode?.contains("Cool", true) == true || fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible() == true) {
                updateTemperatureCoolSetPoint(finalTempValue)
            } else {
                hideProgress()
            }
        }
    }

    /**
     * Sends the value with the heat set point feature's id, which is null when the room or feature
     * is missing. Each call adds a new observer for the returned LiveData, tied to the view's
     * lifecycle.
     */
    private fun updateTemperatureHeatSetPoint(finalTempValue: Int) {
        val sollarixDeviceFeature =
            sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatHeatSetPointFeature()


        sollarixSmartHomeViewModel.updateThermostatSetTemperature(
            finalTempValue,
            sollarixDeviceFeature?.id,
        ).observe(
            viewLifecycleOwner,
        ) { isSuccess ->
            displayThermostatActionUpdateMessage(
                isSuccess,
                R.string.sollarix_thermostat_temperature_updated_successfully,
            )

        }
    }

    /**
     * Cool counterpart of updateTemperatureHeatSetPoint, sending the cool set point feature's id
     * instead.
     */
    private fun updateTemperatureCoolSetPoint(finalTempValue: Int) {
        val sollarixDeviceFeature =
            sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatCoolSetPointFeature()


        sollarixSmartHomeViewModel.updateThermostatSetTemperature(
            finalTempValue,
            sollarixDeviceFeature?.id,
        ).observe(
            viewLifecycleOwner,
        ) { isSuccess ->
            displayThermostatActionUpdateMessage(
                isSuccess,
                R.string.sollarix_thermostat_temperature_updated_successfully,
            )

        }
    }

    /**
     * Makes heat the side the stepper changes. It loads the heat tag into changeTempValue, keeping
     * the old value when the tag is not an Int, and redraws both texts. It then moves the stepper
     * controls below the heat view, centers heat under tvTargetTemp with cool to its right, and
     * gives heat the textSize40sp dimen and cool the textSize28sp one.
     */
    private fun highlightHeatTemperature() {
        isHeatTempSelected = true

        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag?.let { tempValue ->
            changeTempValue = tempValue as? Int ?: changeTempValue
        }
        setAutoHeatSelectedTemperature()

        updateAlignmentForTempActionButton(R.id.tvTargetHeatTemp)

        // Fresh LayoutParams replace every constraint and margin these views had from the layout
        // file, so each one needed is set here.
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = R.id.tvTargetTemp
            }

        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                startToEnd = R.id.tvTargetHeatTemp
                topToTop = R.id.tvTargetHeatTemp
                bottomToBottom = R.id.tvTargetHeatTemp
                topToBottom = R.id.tvTargetTemp
            }

        //Set the text size programmatically
        context?.let { context ->
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.textSize40sp)
            )
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.textSize28sp)
            )
        }
    }

    /**
     * Mirror of highlightHeatTemperature: cool is centered and enlarged, heat sits to its left and
     * is made smaller.
     */
    private fun highlightCoolTemperature() {
        isHeatTempSelected = false

        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag?.let { tempValue ->
            changeTempValue = tempValue as? Int ?: changeTempValue
        }
        setAutoCoolSelectedTemperature()

        updateAlignmentForTempActionButton(R.id.tvTargetCoolTemp)

        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToBottom = R.id.tvTargetTemp
            }

        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                endToStart = R.id.tvTargetCoolTemp
                topToTop = R.id.tvTargetCoolTemp
                bottomToBottom = R.id.tvTargetCoolTemp
                topToBottom = R.id.tvTargetTemp
            }

        //Set the text size programmatically
        context?.let { context ->
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.textSize40sp)
            )
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.textSize28sp)
            )
        }
    }

    /**
     * The highlighted heat side is at full alpha and shows changeTempValue; cool is dimmed to 0.6
     * and shows its tag after " / ". For heat 68 and cool 74 this gives "68°" and " / 74°".
     */
    private fun setAutoHeatSelectedTemperature() {
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.alpha = 1.0f
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.alpha = 0.6f

        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.text = "$changeTempValue°"
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.text =
            " / ${fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag as? Int}°"
    }

    /**
     * Mirror of the heat case: cool shows changeTempValue and heat shows its tag followed by " /
     * ", so the pair still reads heat then cool, e.g. "68° / " and "74°".
     */
    private fun setAutoCoolSelectedTemperature() {
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.alpha = 1.0f
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.alpha = 0.6f

        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.text = "$changeTempValue°"
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.text =
            "${fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag as? Int}° / "
    }

    /**
     * Points the top of both stepper controls at the bottom of the given view and requests a
     * layout so the move takes effect.
     */
    private fun updateAlignmentForTempActionButton(targetTopId: Int) {
        //Move the action buttons as heat/cool text
        (fragmentSmartHomeThermostatBinding?.viewLowTemp?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToBottom = targetTopId
        }
        fragmentSmartHomeThermostatBinding?.viewLowTemp?.requestLayout()

        (fragmentSmartHomeThermostatBinding?.viewHighTemp?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToBottom = targetTopId
        }
        fragmentSmartHomeThermostatBinding?.viewHighTemp?.requestLayout()
    }

    /**
     * Ends every write: hides the progress shown before it, then shows the given success string,
     * or the common failure string when isSuccess is false.
     */
    private fun displayThermostatActionUpdateMessage(isSuccess: Boolean, msgKey: Int) {
        Timber.d("SollarixThermostatManageFragment - displayThermostatActionUpdateMessage, isSuccess: $isSuccess")
        //Hide the progress
        hideProgress()

        if (isSuccess)
            displayMessage(
                context?.resources?.getString(msgKey),
            )
        else
            displayMessage(
                context?.resources?.getString(R.string.operation_failed_try_again),
            )

    }
}
