/*
 * Two distinct integer constants, 1 for card payment and 2 for bank payment.
 */
package com.garlero.riseliving.ui.resident.rent

const val REQUEST_CODE_PAY_CARD = 1
const val REQUEST_CODE_PAY_BANK = 2
