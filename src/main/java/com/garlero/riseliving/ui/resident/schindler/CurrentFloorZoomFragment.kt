/*
 * Shows a dialog with a header and a large floor picker, and reports the picked floor to a
 * listener after a short pause with no touch or scroll. Callers set the header, floor list and
 * listener through setListener before the view is created, because onViewCreated reads them once
 * to fill the picker. One Handler holds one Runnable. Each touch or scroll removes it and posts it
 * again, so after 1500 ms of inactivity the dialog closes and passes the picker's index and its
 * list entry to SelectedFloorListener.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.databinding.FragmentLargeElevatorBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment

class CurrentFloorZoomFragment : BaseDialogFragment() {
    // property / accessor forms the callers use
    @JvmName("setHeaderName_k") fun setHeaderName(value: String?) { headerName = value }

    private var fragmentLargeElevatorBinding: FragmentLargeElevatorBinding? = null
    private var headerName: String? = null
    private var floorNameList: ArrayList<String>? = null
    private var handler: Handler? = null
    private var myRunnable: Runnable? = null

    interface SelectedFloorListener {
        fun onSetValue(value: String, position: Int)
    }

    private var selectedFloorListener: SelectedFloorListener? = null

    fun setListener(headerValue: String?, floorNameList: ArrayList<String>, selectedFloorListener: SelectedFloorListener) {
        this.selectedFloorListener = selectedFloorListener
        this.floorNameList = floorNameList
        this.headerName = headerValue
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentLargeElevatorBinding = FragmentLargeElevatorBinding.inflate(inflater, container, false)
        if (context == null) return fragmentLargeElevatorBinding?.root
        return fragmentLargeElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initHandler must run before initUi, because initUi starts the timer and screenTimer does
        // nothing while myRunnable is null.
        initHandler()
        initUi()
        onClick()
    }

    private fun initUi() {
        fragmentLargeElevatorBinding?.tvHeading?.text = headerName
        initCurrentFloorPicker()
        screenTimer()
    }

    private fun onClick() {
        fragmentLargeElevatorBinding?.ivClose?.setOnClickListener { dismiss() }

        fragmentLargeElevatorBinding?.mainLayout?.setOnTouchListener { _, _ ->
            screenTimer()
            // Returning false leaves the touch unconsumed, so child views still receive it.
            return@setOnTouchListener false
        }

        fragmentLargeElevatorBinding?.mvpCurrentFloor?.setOnScrollListener { _, _ ->
            screenTimer()
        }
    }

    private fun initHandler() {
        handler = Handler()

        // After inactivity, closes the dialog and reports the floor shown in the picker
        myRunnable = Runnable {
            if (dialog != null && dialog!!.isShowing) {

                dismiss()
                // The binding is still read after dismiss; if the picker cannot be read, the
                // listener is not called.
                val picker = fragmentLargeElevatorBinding?.mvpCurrentFloor?.value ?: return@Runnable
                // getOrNull skips the callback when the index falls outside the list.
                val value = floorNameList?.getOrNull(picker)
                value?.let { selectedFloorListener?.onSetValue(it, picker) }
            }
        }
    }

    // Restarts the inactivity timer
    private fun screenTimer() {

        if (myRunnable != null) {
            handler?.removeCallbacks(myRunnable!!)
            handler?.postDelayed(myRunnable!!, 1500)
        }
    }

    private fun initCurrentFloorPicker() {
        // A null or empty list leaves the picker without a range or formatter; three floors give
        // the range 0..2, with each index shown as list[index].
        floorNameList?.takeIf { it.isNotEmpty() }?.let { list ->
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.minValue = 0
            fragmentLargeElevatorBinding?.mvpCurrentFloor?.maxValue = list.size - 1

            fragmentLargeElevatorBinding?.mvpCurrentFloor?.setFormatter { picker -> list[picker] }
        }
    }

    companion object {
        const val TAG = "CurrentFloorZoomFragment"
    }
}
