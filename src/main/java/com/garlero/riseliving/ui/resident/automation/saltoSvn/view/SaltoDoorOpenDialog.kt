/*
 * Plays a video packaged in the app's raw resources inside a video player, gives the player a
 * light background, and closes the dialog when the cancel icon is tapped. It also gets the
 * activity-scoped view model, so it would hold the same instance as other screens of that
 * activity.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.halilibo.bettervideoplayer.BetterVideoPlayer
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel

class SaltoDoorOpenDialog : BaseDialogFragment() {

    private var saltoSvnViewModel: SaltoSvnViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_salto_door_opening, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        activity?.let {
            // Keying the provider to the activity returns the one SaltoSvnViewModel that every
            // fragment of this activity receives. It stays null if the fragment has no activity.
            saltoSvnViewModel = ViewModelProvider(it).get(SaltoSvnViewModel::class.java)
        }

        // The android.resource URI is built from the package name and the raw resource id, so it
        // points the player at a video bundled with the app.
        getView()?.findViewById<BetterVideoPlayer>(R.id.videoSaltoUnlockPreview)
            ?.setSource(Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.kisi))

        context?.let {
            getView()?.findViewById<BetterVideoPlayer>(R.id.videoSaltoUnlockPreview)
                ?.setBackgroundColor(ContextCompat.getColor(it,R.color.lightBackground))
        }

        // Raising the cancel icon to the top of its parent's z-order keeps it visible and tappable
        // over the player.
        getView()?.findViewById<ImageView>(R.id.ivCancel)?.bringToFront()
        getView()?.findViewById<ImageView>(R.id.ivCancel)?.requestFocus()
        getView()?.findViewById<ImageView>(R.id.ivCancel)?.setOnClickListener {
            dismiss()
        }
    }
}
