/*
 * Runs as a suspend lambda over a coroutine scope: it wraps the opened document URI in an Image,
 * appends it to the fragment's shared selectedPhotoItem list, and hands that same list to the
 * photo adapter.
 */
package com.garlero.riseliving.ui.resident.helper

import android.net.Uri
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.visible
import kotlinx.coroutines.CoroutineScope

// Adds the opened document to the fragment's selected items and shows the list.
class GettingImagesWithSelectFragmentActionOpenDocumentClosure1x1(
    private val documentUri: Uri,
    private val fragment: GettingImagesWithSelectFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Image().also {
            it.filePath = documentUri.toString()
            // Marked as a non-image, so list code that branches on isImage treats it as a document
            // rather than a picture.
            it.isImage = false
        }.also {
            fragment.selectedPhotoItem.add(it)
            fragment.adapterPhoto?.updatePhotoList(fragment.selectedPhotoItem)

            if (fragment.selectedPhotoItem.isNotEmpty()) {
                // Requires the fragment to still have a view containing rvPhoto, since the
                // non-null assertion throws otherwise.
                fragment.view?.findViewById<View>(R.id.rvPhoto)!!.visible()
            }
        }
    }
}
