/*
 * Shows one custom booking question with a signature pad and, on confirm, saves the drawn
 * signature as a file and records its path as that question's answer. The question comes from the
 * activity-scoped ReservationSharedViewModel list at the "question_index" argument. It is copied
 * into a one-item local list, edited there, and written back to the shared list at the same index.
 * Moving between steps is not done here: confirm and reject post true to the shared view model's
 * next and previous LiveData, and the pad's own fragment-scoped view model drives the button state
 * after restore.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentReservationSignatureBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.forms.Question
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.signature.views.SignaturePad
import com.garlero.riseliving.utils.signature.views.SignaturePadViewModel
import com.garlero.riseliving.visible
import com.garlero.riseliving.utils.writeBytesToFile
import io.realm.RealmList
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

class ReservationSignatureFragment : BaseFragment() {

    private var binding: FragmentReservationSignatureBinding? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    private val signaturePadViewModel: SignaturePadViewModel by viewModels()

    /**
     * This is the same list object the shared view model holds, so set() on it changes the shared
     * data directly.
     */
    var customBookingQuestionsMaster: RealmList<Question>? = null
    /**
     * Holds at most one question, the one at "question_index", so index 0 of this list is used
     * throughout.
     */
    var customBookingQuestions: RealmList<Question>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReservationSignatureBinding.inflate(inflater, container, false)
        context?.let { safeContext ->

        } ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        binding?.signaturePad?.setViewModel(signaturePadViewModel)
        customBookingQuestionsMaster = reservationSharedViewModel.customBookingQuestions
        if (customBookingQuestionsMaster != null) {
            customBookingQuestions = RealmList()
            // Bundle.getInt returns 0 for a missing key, so an absent argument selects the first
            // question. An out-of-range index leaves this list empty: no question text is shown,
            // and confirming saves the file but updates no question before advancing.
            arguments?.getInt("question_index")?.let { index ->
                if (index >= 0 && index <= customBookingQuestionsMaster!!.size - 1) {
                    customBookingQuestions?.add(customBookingQuestionsMaster!![index])
                }
            }
        }
        if (customBookingQuestions.isNullOrEmpty().not()) {
            binding?.tvQuestion?.text = customBookingQuestions!![0]?.question
        }
        binding?.btnReject?.setOnClickListener { reservationSharedViewModel.previousButtonPressed.postValue(true) }

        binding?.btnConfirm?.setOnClickListener {
            // An empty pad only shows an alert and stores nothing.
            if (binding?.signaturePad?.isEmpty == true) {
                showDialogAlert(context?.resources?.getString(R.string.packages_enter_signature), "")
            } else {
                try {
                    binding?.signaturePad?.signatureBitmap?.let {
                        val stream = ByteArrayOutputStream()
                        // The bitmap is compressed in memory and written under "from_picker" with
                        // a random UUID name, so each confirm creates a new file rather than
                        // overwriting an earlier one.
                        it.compress(Bitmap.CompressFormat.PNG, 50, stream)
                        val byteArray: ByteArray = stream.toByteArray()
                        var file: File? = null
                        val fileName = UUID.randomUUID().toString() + ".jpg"
                        context?.let { safeContext ->
                            file = writeBytesToFile(
                                safeContext,
                                byteArray,
                                "from_picker",
                                fileName
                            )
                        }
                        // file stays null when context is null, and that case shows the
                        // unexpected-error alert instead of advancing.
                        file?.let { safeFile ->
                            if (customBookingQuestions.isNullOrEmpty().not()) {
                                customBookingQuestions?.get(0)?.options?.let { options ->
                                    if (options.isNotEmpty()) {
                                        // Only the first option carries the answer: its value
                                        // becomes the file's absolute path and isFile flags it as
                                        // a file answer.
                                        val option = options[0]
                                        option?.value =
                                            safeFile.absolutePath
                                        option?.isFile = true
                                        options.set(
                                            0,
                                            option
                                        )
                                        customBookingQuestions?.get(0)?.options = options
                                        customBookingQuestions?.get(0)?.answered = true
                                    }
                                    // The argument is read again with the same 0 default, so the
                                    // edited question is written back to the slot it was taken
                                    // from.
                                    arguments?.getInt(
                                        "question_index"
                                    )?.let { index ->
                                        customBookingQuestionsMaster?.set(
                                            index, customBookingQuestions?.get(0)
                                        )
                                    }
                                }
                            }
                            // The next step is posted once the file exists, whether or not a
                            // question was updated.
                            reservationSharedViewModel.nextButtonPressed.postValue(true)
                        } ?: showDialogAlert(context?.resources?.getString(R.string.common_unexpected_error), "")
                    }
                } catch (e: Exception) {
                    // Any exception is only logged, so the user stays on this step with no alert.
                    e.printStackTrace()
                }
            }
        }


        binding?.tvQuestion?.movementMethod = ScrollingMovementMethod()

        // Keeps Confirm, the placeholder and the Clear link in step with the pad: starting to sign
        // enables Confirm, and clearing returns to the unsigned state.
        binding?.signaturePad?.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                updateConfirmButton(true)
                binding?.tvPlaceHolder?.gone()
                binding?.tvClear?.visible()
            }

            override fun onSigned() {
            }

            override fun onClear() {
                updateConfirmButton(false)
                binding?.tvClear?.invisible()
                binding?.tvPlaceHolder?.visible()
            }
        })

        binding?.tvClear?.setOnClickListener {
            binding?.signaturePad?.clear()
        }

        // it checks if current signature index equals 0 (first signature)
        if (arguments?.getInt("index") == 0) {
            // On the first step Reject is made unclickable and greyed out. A missing "index"
            // argument also reads as 0 and lands here.
            ViewUtil.setClickableButton(binding?.btnReject, false, false)
            context?.let { safeContext ->
                binding?.btnReject?.setTextColor(
                    ContextCompat.getColor(
                        safeContext,
                        R.color.slotButtonDisableText
                    )
                )
            }
        } else {
            ViewUtil.setClickableButton(binding?.btnReject, true, false)
            context?.let { safeContext ->
                binding?.btnReject?.setTextColor(ContextCompat.getColor(safeContext, R.color.dark_sky_blue))
            }
        }
        // Starting state: Confirm is off and Clear is hidden until the pad reports signing or a
        // restore.
        updateConfirmButton(false)
        binding?.tvClear?.invisible()

        // restoreState true means the pad brought back an earlier signature. This applies the same
        // UI as onStartSigning, so the reset above does not leave Confirm disabled.
        signaturePadViewModel.restoreState.observe(viewLifecycleOwner, { restore ->
            if (restore) {
                updateConfirmButton(true)
                binding?.tvPlaceHolder?.gone()
                binding?.tvClear?.visible()
            }
        })
    }

    /**
     * Sets clickability and text colour together. The colour needs a context, so only the colour
     * is skipped when the fragment is detached.
     */
    private fun updateConfirmButton(isActive: Boolean) {
        ViewUtil.setClickableButton(binding?.btnConfirm, isActive, false)
        context?.let { safeContext ->
            binding?.btnConfirm?.setTextColor(
                ContextCompat.getColor(
                    safeContext,
                    if (isActive) R.color.white else R.color.slotButtonDisableText
                )
            )
        }
    }

    companion object {
        /**
         * Callers are expected to put Ints under "question_index" and "index" in args.
         */
        fun newInstance(args: Bundle) =
            ReservationSignatureFragment().apply {
                this.arguments = args
            }
    }
}
