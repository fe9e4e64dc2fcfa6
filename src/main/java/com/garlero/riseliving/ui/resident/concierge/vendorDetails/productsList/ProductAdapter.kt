/*
 * Shows a list of products in the cart as a RecyclerView. Depending on isBasket, it is either a
 * read-only list or a basket with a quantity stepper, vendor headers and swipe. Each bind reads
 * the item's Product, or an empty Product when there is none, and fills in the title, description,
 * prices and image. The plus and minus buttons change the quantity in both the Product and the
 * ProductInCart, redraw the row's count and line total, and then report the id and quantity to
 * ChangeProductsListener. Row clicks and swipe clamps go to AdapterListener with the position that
 * was bound, and any event is dropped while its listener is unset.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.concierge.Product
import com.garlero.riseliving.models.resident.concierge.ProductInCart
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.swipelayout.SwipeLayout

/**
 * isBasket fixes the mode for every row of this adapter, and data is read by index both in
 * getItemCount and on each bind.
 */
class ProductAdapter(
    val context: Context,
    val activity: Activity,
    var data: List<ProductInCart>,
    private val isBasket: Boolean
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Both listeners stay null until their setters are called, so events before that are ignored.
     */
    private var mListener: AdapterListener? = null
    private var changeProductsListener: ChangeProductsListener? = null

    interface ChangeProductsListener {
        fun onChangeData(productId: String, quantity: Int)
    }

    fun setChangeproductsListener(listener: ChangeProductsListener) {
        changeProductsListener = listener
    }

    fun setListener(listener: AdapterListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_product_cart, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productInCart = data[position]
        // With no product, a fresh default Product is used, so stepper edits on that row go only
        // to the throwaway object and productInCart.quantity.
        val product = productInCart.product ?: Product()

        holder.tvCount?.text = product.quantity.toString()

        if (!isBasket) {
            holder.tvMinus?.gone()
            holder.tvPlus?.gone()
            holder.tvCount?.gone()
        } else {
            holder.tvMinus?.visible()
            holder.tvPlus?.visible()
            holder.tvCount?.visible()
            holder.tvOldPrice?.gone()

            // Vendor header is shown on the first item of each vendor group
            if (position == 0) {
                holder.tvHeader?.visible()
                holder.tvHeader?.text = product.conciergeVendor?.name
            } else {
                // Header placement relies on data being sorted by vendor: vendor ids A, A, B give
                // headers at positions 0 and 2 only.
                if (product.conciergeVendorId != data[position - 1].product?.conciergeVendorId) {
                    holder.tvHeader?.visible()
                    holder.tvHeader?.text = product.conciergeVendor?.name
                } else {
                    holder.tvHeader?.gone()
                }
            }
        }

        // Quantity never drops below 1: at 1 nothing changes, but the listener below is still
        // called with 1.
        holder.tvMinus?.setOnClickListener {
            val quantity = product.quantity
            if (quantity != null && quantity > 1) {
                product.quantity = quantity - 1
                productInCart.quantity = quantity - 1
                holder.tvCount?.text = product.quantity.toString()

                val unitPrice = product.offerPrice ?: product.originalPrice
                if (unitPrice != null) {
                    if (product.quantity != null)
                        // Line total is quantity times offer price (or original price without an offer), e.g. 3 x 4.5 gives "$13.50".
                        holder.tvPrice?.text =
                            "$${
                                MathUtil.roundAndShowDouble(
                                    product.quantity!!.toDouble() * unitPrice, 2
                                )
                            }"
                }
            }

            // Reached whether or not the quantity changed, so listeners can get repeated values.
            if (product.id != null && product.quantity != null)
                changeProductsListener?.onChangeData(product.id!!, product.quantity!!)
        }

        // Quantity is capped at 10: at 10 the row stays the same and the listener is still told
        // 10.
        holder.tvPlus?.setOnClickListener {
            val quantity = product.quantity
            if (quantity != null && quantity < 10) {
                product.quantity = quantity + 1
                productInCart.quantity = quantity + 1

                holder.tvCount?.text = product.quantity.toString()

                val unitPrice = product.offerPrice ?: product.originalPrice
                if (unitPrice != null) {
                    if (product.quantity != null)
                        holder.tvPrice?.text =
                            "$${
                                MathUtil.roundAndShowDouble(
                                    product.quantity!!.toDouble() * unitPrice, 2
                                )
                            }"
                }
            }

            if (product.id != null && product.quantity != null)
                changeProductsListener?.onChangeData(product.id!!, product.quantity!!)
        }

        holder.tvTitle?.text = product.name
        holder.tvDescription?.text = product.description

        // Basket rows show a shorter description, at most 2 lines against 5 in the list.
        holder.tvDescription?.setMaxLines(if (isBasket) 2 else 5)

        if (isBasket) {
            // In the basket, the offer price wins over the original price; with neither price
            // the price text is not set and a recycled view keeps its old value.
            if (product.originalPrice != null || product.offerPrice != null) {
                if (product.offerPrice != null) {
                    if (product.quantity != null)
                        holder.tvPrice?.text =
                        "$${
                            MathUtil.roundAndShowDouble(
                                product.offerPrice!!.times(product.quantity!!),
                                2
                            )
                        }"
                } else {
                    if (product.quantity != null)
                        holder.tvPrice?.text =
                            "$${
                                MathUtil.roundAndShowDouble(
                                    product.originalPrice!!.times(product.quantity!!),
                                    2
                                )
                            }"
                }
            }
        } else {
            // In list mode only the offer price is shown here, without quantity, and a product
            // with no offer shows "$0.00"; the original price goes to tvOldPrice below.
            if (product.offerPrice != null) {
                holder.tvPrice?.text = "$${MathUtil.roundAndShowDouble(product.offerPrice!!, 2)}"
            } else
                holder.tvPrice?.text = "$0.00"
        }


        // Set in both modes, though the basket branch has already hidden tvOldPrice.
        if (product.originalPrice != null) {
            holder.tvOldPrice?.text = "$${MathUtil.roundAndShowDouble(product.originalPrice!!, 2)}"
        } else
            holder.tvOldPrice?.text = "$0.00"

        // The strike-through flag is OR-ed into the existing flags, so rebinding a recycled view
        // leaves it set only once.
        holder.tvOldPrice?.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Image choice: the path of the first medium flagged default, then the path of the first
        // medium in the list, else empty.
        val conciergeMedium = product.media?.firstOrNull { it.default == true }
        var urlMedium = conciergeMedium?.media?.path ?: ""

        if (urlMedium.isEmpty()) {
            try {
                val conciergeMedia = product.media
                val medium = conciergeMedia?.get(0)?.media
                val path = medium?.path

                if (path != null) urlMedium = path
            } catch (e: Exception) {
                // No first media item; the image stays empty
            }
        }

        // Called even with an empty path; the placeholder step below runs after it for that case.
        ViewUtil.loadImage(urlMedium, holder.ivImage, context, false, holder.progressBarImage)

        if (urlMedium.isEmpty()) {
            holder.progressBarImage?.invisible()
            holder.ivImage?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.no_image))
        }

        // Recycled rows may still be swiped open from a previous item, so swipe state is reset and
        // enabled only in basket mode.
        holder.swipeLayout?.reset()
        holder.swipeLayout?.setSwipeEnabled(isBasket)

        // Position is captured when the row is bound, not read from the holder when clicked.
        holder.clItem?.setOnClickListener {
            mListener?.onClickItem(position)
        }

        // Only reaching the clamp is forwarded; the other swipe callbacks do nothing.
        holder.swipeLayout?.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
            override fun onSwipeClampReached(swipeLayout: SwipeLayout?, condition: Boolean) {
                mListener?.onSwipeToToLeft(position)
            }

            override fun onLeftStickyEdge(swipeLayout: SwipeLayout?, condition: Boolean) {}

            override fun onRightStickyEdge(swipeLayout: SwipeLayout?, condition: Boolean) {}

            override fun onBeginSwipe(swipeLayout: SwipeLayout?, condition: Boolean) {}
        })
    }

    /**
     * Every lookup uses a safe cast, so a missing or differently typed view becomes null, which is
     * why binding uses ?. throughout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeader = itemView.findViewById<View>(R.id.tvHeader) as? TextView
        val tvTitle = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        val tvDescription = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val tvMinus = itemView.findViewById<View>(R.id.tvMinus) as? TextView
        val tvPlus = itemView.findViewById<View>(R.id.tvPlus) as? TextView
        val tvCount = itemView.findViewById<View>(R.id.tvCount) as? TextView
        val tvPrice = itemView.findViewById<View>(R.id.tvPrice) as? TextView
        val tvOldPrice = itemView.findViewById<View>(R.id.tvOldPrice) as? TextView
        val ivImage = itemView.findViewById<View>(R.id.ivImage) as? ImageView
        val progressBarImage = itemView.findViewById<View>(R.id.progressBarImage) as? ProgressBar
        val swipeLayout = itemView.findViewById<View>(R.id.swipeLayout) as? SwipeLayout
        val clItem = itemView.findViewById<View>(R.id.clItem) as? ConstraintLayout
    }

    /**
     * Receives row positions as they were at bind time, both for taps and for swipes reaching the
     * clamp.
     */
    interface AdapterListener {
        fun onClickItem(position: Int)
        fun onSwipeToToLeft(position: Int)
    }
}
