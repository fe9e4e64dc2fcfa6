/*
 * Creates a news feed post by packing the request into a multipart form and sending it through the
 * repository's serverAPI.createNewsFeed. The class is a suspend function object over a
 * CoroutineScope, so a caller runs it like a lambda. invoke adds one "data" part first, then the
 * parts for each image in list order, and only then makes the network call wrapped in
 * processNetworkCall with the repository's context. The result is always a Result: Success with
 * the response, or Failure for any Exception raised while building the parts or during the call.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.community.newsfeed.AddEditNewsFeedResponse
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class NewsFeedRepositoryImplCreateNewsFeedClosure2(
    private val createNewsRequest: CreateNewsRequest,
    private val newsFeedRepository: NewsFeedRepositoryImpl,
) : suspend (CoroutineScope) -> Result<AddEditNewsFeedResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<AddEditNewsFeedResponse> {
        return try {
            // Parts are added in a fixed order: the data part first, then each image's parts
            // grouped under that image's position in imageList. A mixed list such as [remote,
            // local] therefore gives images[0][...] text parts followed by images[1][...] upload
            // parts.
            val newsFeedPart = arrayListOf<MultipartBody.Part>()
            newsFeedPart.add(
                MultipartBody.Part.createFormData(
                    "data",
                    BaseUtil.toJson(createNewsRequest.addNewsFeedData),
                ),
            )

            val images = createNewsRequest.imageList

            // Images without a local file are sent by url and id, local files are uploaded
            images.forEachIndexed { index, addNewsFeedImagesData ->
                if (addNewsFeedImagesData.filePath.isNullOrEmpty()) {
                    // A remote image is described by three text fields under its index. For index
                    // 0 these are images[0][url], images[0][_id] and images[0][is_deleted] as
                    // "true" or "false". is_deleted is sent here whether or not the image was
                    // removed.
                    newsFeedPart.add(
                        MultipartBody.Part.createFormData(
                            "images[$index][url]",
                            addNewsFeedImagesData.url,
                        ),
                    )
                    newsFeedPart.add(
                        MultipartBody.Part.createFormData(
                            "images[$index][_id]",
                            addNewsFeedImagesData.id,
                        ),
                    )
                    newsFeedPart.add(
                        MultipartBody.Part.createFormData(
                            "images[$index][is_deleted]",
                            addNewsFeedImagesData.isDeleted.toString(),
                        ),
                    )
                } else {
                    addNewsFeedImagesData.filePath?.let { filePath ->
                        val file = File(filePath)
                        // The extension is everything after the last dot, so "/cache/pic.png"
                        // gives "png". With no dot, lastIndexOf returns -1, so the whole path is
                        // used as the extension.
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
                        // When MimeTypeMap has no type for the extension, the upload is labelled
                        // image/jpeg.
                        val media = mimeType ?: "image/jpeg"
                        val userProfilePhotoFile =
                            file
                                .asRequestBody(media.toMediaTypeOrNull())
                        // The file goes under the same images[index][url] key that remote images
                        // use for their url text. It is sent with the file's own name as the form
                        // file name.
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
                                addNewsFeedImagesData.isNew.toString(),
                            ),
                        )
                    }
                }
            }

            val response =
                processNetworkCall(
                    newsFeedRepository.context,
                    newsFeedRepository.serverAPI.createNewsFeed(newsFeedPart),
                )
            Result.Success(response)
        } catch (e: Exception) {
            // The caught exception's message is kept. When it has none, the app's generic error
            // string is used instead.
            Result.Failure(
                Exception(
                    e.message
                        ?: newsFeedRepository.context.resources.getString(R.string.common_something_went_wrong),
                ),
            )
        }
    }
}
