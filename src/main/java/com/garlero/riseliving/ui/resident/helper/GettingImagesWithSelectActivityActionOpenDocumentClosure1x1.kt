/*
 * Turns a document URI into an Image with image set to false, appends it to the activity's lists,
 * refreshes the photo adapter and shows the photo RecyclerView.
 */
package com.garlero.riseliving.ui.resident.helper

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.visible
import kotlinx.coroutines.CoroutineScope

internal class GettingImagesWithSelectActivityActionOpenDocumentClosure1x1(
    private val documentUri: Uri,
    private val activity: GettingImagesWithSelectActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val photoProfileItem = Image()
        photoProfileItem.filePath = documentUri.toString()
        photoProfileItem.image = false
        // The same Image instance goes into both lists, so changing one entry's fields shows in
        // both.
        activity.selectedPhotoProfileItem.add(photoProfileItem)
        activity.eventImageList.add(photoProfileItem)
        // If adapterPhoto is null, the list is not redrawn.
        activity.adapterPhoto?.updatePhotoList(activity.selectedPhotoProfileItem)
        if (activity.selectedPhotoProfileItem.isNotEmpty()) {
            activity.findViewById<RecyclerView>(R.id.rvPhoto).visible()
        }
    }
}
