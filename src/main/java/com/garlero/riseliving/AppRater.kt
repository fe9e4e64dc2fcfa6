/*
 * Shows a three-button rating prompt and routes the answer. "No" opens a pre-filled support email,
 * "yes" opens the app's store page, and "later" just closes the dialog. checkForShowRateDialog is
 * the only public entry point. It builds the dialog on the App's current activity, not on the
 * activity passed in, which is used only for string lookups. Exceptions thrown while building or
 * showing the dialog are logged rather than rethrown. Each button dismisses the dialog before
 * starting its follow-up activity.
 */
package com.garlero.riseliving

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import timber.log.Timber
import java.util.UUID

object AppRater {

    fun checkForShowRateDialog(context: Activity) {
        try {
            // The cast fails with ClassCastException if the application is not an App, and the
            // catch below logs it.
            val activityManager = context.applicationContext as App
            val currentActivity = activityManager.currentActivity
            // With no current activity, or one that is finishing, the call does nothing.
            if (currentActivity != null && !currentActivity.isFinishing) {
                val builder = AlertDialog.Builder(currentActivity as Context)
                val inflater = currentActivity.layoutInflater

                val dialogView: View = inflater.inflate(R.layout.dialog_rate_app, null)
                builder.setView(dialogView)
                val dialog = builder.create()

                val tvTitle: TextView = dialogView.findViewById(com.garlero.nodeliving.R.id.tvTitle)
                val tvNo: TextView = dialogView.findViewById(R.id.btnNo)
                val tvYes: TextView = dialogView.findViewById(R.id.btnYes)
                val tvLater: TextView = dialogView.findViewById(com.garlero.nodeliving.R.id.btnLater)

                tvYes.text = Utils.getStringWithExclamationMark(context, R.string.common_yes)
                // The title is the enjoyment question, then a space, then the app name from
                // resources.
                tvTitle.text =
                    context.resources.getString(R.string.user_are_you_enjoying) + " " + currentActivity.resources.getString(
                            R.string.app_name
                        )
                tvNo.setOnClickListener {
                    dialog.dismiss()
                    getSupport(currentActivity as Context)
                }
                tvYes.setOnClickListener {
                    dialog.dismiss()
                    showRateUs(currentActivity as Context)
                }

                tvLater.setOnClickListener {
                    dialog.dismiss()
                }
                // The transparent window background hides the default dialog frame, so only the
                // inflated layout's own background shows.
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            currentActivity as Context,
                            R.color.transparent
                        )
                    )
                )
                dialog.show()
            }

        } catch (e: Exception) {
            Timber.e("Error to show Rate dialog %s", e.message)
        }
    }

    private fun getSupport(context: Context) {
        val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@nimbus.example", null))

        mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Nimbus Question")
        val model = Build.MODEL
        // A new random UUID is made for each email, so it identifies this request rather than the
        // device.
        val uuid = UUID.randomUUID()
        val platform = Build.VERSION.RELEASE
        // The body lists the device model, that UUID, the Android release and a fixed app version
        // string.
        mailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Nimbus Team, \nSetup Information: \n Model:$model\n UUID: $uuid\n Platform: $platform\n Nimbus App Version: 22.02.200")
        // A device without a mail app makes startActivity throw; that is logged instead of crashing.
        try {
            context.startActivity(mailIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("No mail app to send support request %s", e.message)
        }
    }

    private fun showRateUs(context: Context) {
        // The target URI comes from BaseUtil; if no app can view it, a short toast is shown
        // instead.
        val uri: Uri = Uri.parse(BaseUtil.getPlayMarketPath())
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Not found Play Market!", Toast.LENGTH_SHORT).show()
        }
    }
}
