package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts

/**
 * Intent extra key under which the account type to add is passed.
 */
const val ADD_ACCOUNT_TYPE = "addAccountType"
