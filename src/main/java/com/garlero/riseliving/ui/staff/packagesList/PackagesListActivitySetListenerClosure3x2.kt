/*
 * Forwards the saved signature file path to the packages list activity, which marks the package as
 * picked up with it.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment

class PackagesListActivitySetListenerClosure3x2(private val activity: PackagesListActivity):PackageSignatureFragment.SignatureListener {
    override fun onSubmitSignature(filePath: String) {
        activity.doMarkPickUpPackage(filePath)
    }

}
