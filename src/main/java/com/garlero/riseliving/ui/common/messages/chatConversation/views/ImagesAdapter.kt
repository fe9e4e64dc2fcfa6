/*
 * Shows chat images in a RecyclerView, loading each one either from a remote URL with a progress
 * bar or from a local file. onBindViewHolder checks each ChatImages entry's isRemoteUrl flag and
 * sends it to one of two ViewHolder bind methods, along with the adapter's context and fragment
 * manager. Both paths size the image with the same 200dp dimension for width and height. Only
 * remote images pass their URL to ViewUtil.showBigPhotoFragment when tapped.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemImageBinding
import com.garlero.riseliving.invisible
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatImages
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

class ImagesAdapter(
    val context: Context,
    private val chatImages: ArrayList<ChatImages>,
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = chatImages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same imageUrl field holds a URL or a file path, depending on isRemoteUrl.
        val images = chatImages[position]
        if (images.isRemoteUrl) {
            holder.bindImages(context, images, fragmentManager)
        }else{
            holder.bindFilePaths(context, images, fragmentManager)
        }
    }

    class ViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindImages(context: Context, item: ChatImages, fragmentManager: FragmentManager) {

            ImageLoader.loadImageWithResizeAndProgress(
                binding.ivImage, item.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), binding.progressBar
            )

            // Holders are recycled, so this replaces any listener left from an earlier item.
            binding.ivImage.setOnClickListener {
                ViewUtil.showBigPhotoFragment(null, item.imageUrl, fragmentManager)
            }
        }

        fun bindFilePaths(context: Context, item: ChatImages, fragmentManager: FragmentManager){

            ImageLoader.loadLocalImage(
                item.imageUrl,
                context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), context.resources.getDimensionPixelSize(R.dimen.dimen_200dp), binding.ivImage
            )

            // The local loader is given no progress bar, so the bar is hidden here.
            binding.progressBar.invisible()

            // This overrides a large-photo listener that a remote item may have left on this
            // recycled view.
            binding.ivImage.setOnClickListener {
                Timber.d("Inside local image click")
            }
        }
    }
}
