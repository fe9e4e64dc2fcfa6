package com.garlero.riseliving.utils.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone field that formats a 10-digit (North American) number as "(555) 123-4567" while typing.
 * A number starting with "+" or longer than 10 digits is left as typed.
 */
open class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var selfChange = false

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (selfChange || s == null) return
                val formatted = format(s.toString())
                if (formatted != s.toString()) {
                    selfChange = true
                    s.replace(0, s.length, formatted)
                    selfChange = false
                }
            }
        })
    }

    /** Shows [phone] (any formatting) in the field's format; null clears the field. */
    fun setPhoneNumberText(phone: String?) {
        setText(format(phone ?: ""))
        text?.let { setSelection(it.length) }
    }

    companion object {
        @JvmStatic
        fun format(input: String): String {
            val trimmed = input.trim()
            if (trimmed.startsWith("+")) return trimmed
            val digits = trimmed.filter { it.isDigit() }
            if (digits.length > 10) return digits
            return when {
                digits.isEmpty() -> ""
                digits.length <= 3 -> "($digits"
                digits.length <= 6 -> "(${digits.substring(0, 3)}) ${digits.substring(3)}"
                else -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
            }
        }
    }
}
