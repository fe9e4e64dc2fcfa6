/*
 * Holds one top-level string constant, the key "termId", shared within this package.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

const val TERM_ID = "termId"
