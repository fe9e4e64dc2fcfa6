/*
 * Edits an existing news feed post by sending a multipart form to serverAPI.editNewsFeed for the
 * post id held in editNewsFeedData. invoke adds a "data" part holding the string BaseUtil.toJson
 * returns for the edit data, then walks the images by position. Local files are uploaded, images
 * marked as drawable add no parts at all, and the rest are referred to by url and id. The call
 * goes through processNetworkCall with the repository's context. Any Exception along the way,
 * including a missing post id, is returned as a Failure instead of being thrown.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class NewsFeedRepositoryImplEditNewsFeedClosure2(
    private val editNewsFeedRequest: EditNewsFeedRequest,
    private val newsFeedRepository: NewsFeedRepositoryImpl,
) : suspend (CoroutineScope) -> Result<AddEditNewsFeedResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<AddEditNewsFeedResponse> {
        return try {
            val newsFeedPart = arrayListOf<MultipartBody.Part>()
            newsFeedPart.add(
                MultipartBody.Part.createFormData(
                    "data",
                    BaseUtil.toJson(editNewsFeedRequest.editNewsFeedData),
                ),
            )

            val images = editNewsFeedRequest.images

            // Drawable images are never sent; local files are uploaded, the rest are sent by url and id
            images.forEachIndexed { index, editNewsFeedImagesData ->
                if (!editNewsFeedImagesData.filePath.isNullOrEmpty() || editNewsFeedImagesData.isDrawableImage) {
                    // Both local files and drawable images reach this point, but only non-drawable
                    // ones upload anything. A drawable image therefore leaves its index unused:
                    // [drawable, local file] sends only images[1][...] parts.
                    if (!editNewsFeedImagesData.isDrawableImage) {
                        editNewsFeedImagesData.filePath?.let { filePath ->
                            val file = File(filePath)
                            // Everything after the last dot is the extension, so "IMG_1.jpeg"
                            // gives "jpeg". A path without a dot is passed whole, and a failed
                            // lookup falls back to image/jpeg.
                            val type =
                                filePath.substring(
                                    filePath.lastIndexOf(
                                        ".",
                                    ) + 1,
                                )
                            val mimeType =
                                MimeTypeMap
                                    .getSingleton()
                                    .getMimeTypeFromExtension(type)
                            val media = mimeType ?: "image/jpeg"
                            val userProfilePhotoFile =
                                file
                                    .asRequestBody(media.toMediaTypeOrNull())
                            // The uploaded file shares the images[index][url] key with the url
                            // text sent for existing images.
                            newsFeedPart.add(
                                MultipartBody.Part.createFormData(
                                    "images[$index][url]",
                                    file.name,
                                    userProfilePhotoFile,
                                ),
                            )
                            newsFeedPart.add(
                                MultipartBody.Part.createFormData(
                                    "images[$index][is_new]",
                                    editNewsFeedImagesData.isNew.toString(),
                                ),
                            )
                        }
                    }
                } else {
                    // Existing images always send their url and _id under their index.
                    newsFeedPart.add(
                        MultipartBody.Part.createFormData(
                            "images[$index][url]",
                            editNewsFeedImagesData.url,
                        ),
                    )
                    newsFeedPart.add(
                        MultipartBody.Part.createFormData(
                            "images[$index][_id]",
                            editNewsFeedImagesData.id,
                        ),
                    )
                    // Unlike creation, is_deleted is added only when it is true, so a kept image
                    // carries just url and _id.
                    if (editNewsFeedImagesData.isDeleted) {
                        newsFeedPart.add(
                            MultipartBody.Part.createFormData(
                                "images[$index][is_deleted]",
                                editNewsFeedImagesData.isDeleted.toString(),
                            ),
                        )
                    }
                }
            }

            // The !! on newsFeedId throws when the id is null. This happens before any request is
            // made and ends in the catch below.
            val response =
                processNetworkCall(
                    newsFeedRepository.context,
                    newsFeedRepository.serverAPI.editNewsFeed(
                        newsId = editNewsFeedRequest.editNewsFeedData.newsFeedId!!,
                        newsFeedPart,
                    ),
                )
            Result.Success(response)
        } catch (e: Exception) {
            // The exception's message is kept, or the generic error string is used when it has
            // none.
            Result.Failure(
                Exception(
                    e.message ?: newsFeedRepository.context.resources.getString(R.string.common_something_went_wrong),
                ),
            )
        }
    }
}
