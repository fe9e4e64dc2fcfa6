/*
 * Holds one bank account's details, status and verification-fee settings; only the selection flag
 * and fee fields have defaults.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts

/**
 * Equality and hashing include every field, even the mutable isSelected flag, so changing a field
 * changes the hash.
 */
data class BankAccounts(
    var bankName: String,
    var currency: String,
    var routingNumber: String,
    var accountNumber: String,
    var status: String,
    var id: String,
    var stripeBankId: String,
    var isSelected: Boolean = false,
    var plaidBankVerificationFeeAmount: Double = 0.0,
    var applyCustomPlaidBankVerificationFee: Boolean = false,
    var isPlaidBankVerificationFeePaid: Boolean = false,
    var processingFeeBearerForPlaidVerification: String = ""
)
