/*
 * Tracks whether each required text field is non-empty and reports the combined result. init
 * stores the field list and a CompositeDisposable, and must run before initRequiredFields, which
 * looks up each field's view by idField in the given activity. Each field's text changes set its
 * item's isValid, and the listener hears whether all fields are filled. checkValidation later
 * reads those flags and shows the first invalid field's error text in an alert.
 */
package com.garlero.riseliving.ui.resident.helper

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class ValidationOnEmptyFieldsHelper {

    private var mValidationFields: ArrayList<ValidationFieldItem> = ArrayList()
    private var mCompositeDisposable: CompositeDisposable? = null

    interface ValidationListener {
        fun onValidationAction(allFieldsValid: Boolean)
    }

    fun init(validationFields: ArrayList<ValidationFieldItem>, compositeDisposable: CompositeDisposable) {
        mValidationFields = validationFields
        mCompositeDisposable = compositeDisposable
    }

    fun initRequiredFields(activity: BaseActivity, listener: ValidationListener?) {
        val list = ArrayList<Observable<Boolean>>() // List of observables that emits validation result for each field
        for (i in mValidationFields.indices) {
            val field = mValidationFields[i]
            // skip(1) drops the current-text emission made on subscribe, so isValid keeps its
            // starting value until the user edits; text of only spaces counts as valid because
            // only emptiness is tested.
            val observable = RxTextView.textChanges(activity.findViewById(field.idField!!))
                    .skip(1)
                    .map { t -> !t.isEmpty() }
            val disposable =
                    observable
                            .subscribe { t -> field.isValid = t }
            list.add(observable)
            mCompositeDisposable?.add(disposable)
        }

        // combineLatest emits only after every field has changed once, then on each change; with
        // no fields it completes without calling the listener.
        Observable.combineLatest(list) {
            return@combineLatest it
                    .map { it as Boolean }
                    .all { x -> x } //this returns true if entire list of validation result is valid
        }.subscribe { t ->
            Timber.d("t $t")
            listener?.onValidationAction(t)
        }
    }

    fun checkValidation(activity: BaseActivity): Boolean {
        if (mValidationFields.any { !it.isValid }) {
            // Only the first invalid field is reported; if it has no textError the method still
            // returns false, but no alert appears.
            val invalidField = mValidationFields.firstOrNull { !it.isValid } ?: return false
            val textError = invalidField.textError ?: return false
            activity.showDialogAlert(textError, activity.getString(R.string.common_alert))
            return false
        } else {
            return true
        }
    }

}
