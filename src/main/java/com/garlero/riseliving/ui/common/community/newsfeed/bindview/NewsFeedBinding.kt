/*
 * Data binding adapters that turn news feed post fields into view state: the HTML body text, an
 * image loaded from a URL built on the base URL, a pending-approval label, the comment and like
 * row, and the comment count. Both approval adapters read the property setting from DBHelper on
 * each bind. They change nothing when approval is off or the status is neither 1 nor 2, so the
 * view keeps whatever visibility it already had.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.bindview

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.setVisibleOrInvisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.NonScrollingTextView

import org.jetbrains.anko.singleLine

@BindingAdapter("newsFeedContent")
fun bindNewsFeedDescription(tvNonScrollingTextView: NonScrollingTextView, newsFeedContent: String?) {
  // Trimming first means content made only of whitespace counts as empty and hides the view.
  val newsFedContent = newsFeedContent?.trim()
  if (newsFedContent.isNullOrEmpty().not()) {
    tvNonScrollingTextView.visible()
    // From API 24 on, these flags put a single line break, rather than a blank line, after
    // paragraphs, lists, list items, headings, divs and blockquotes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      tvNonScrollingTextView.text =
        Html.fromHtml(newsFedContent, (Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE))
    } else {
      tvNonScrollingTextView.text = Html.fromHtml(newsFedContent)
    }
    // Without this, links in the parsed HTML do not respond to taps.
    tvNonScrollingTextView.movementMethod = LinkMovementMethod.getInstance()
    tvNonScrollingTextView.singleLine = true
  } else {
    tvNonScrollingTextView.gone()
  }
}

@BindingAdapter("newsFeedImage")
fun bindNewsFeedImage(ivNewsFeedImage: ImageView, newsFeedImageUrl: String?) {
  val context: Context = ivNewsFeedImage.context
  // No separator is added between the base URL and the image path, and a null path is appended as
  // the text "null".
  val imgUrl: String = BaseUtil.getBaseUrl(context) + newsFeedImageUrl
  ImageLoader.loadImageWithPlaceholder(
    ivNewsFeedImage, imgUrl.toString(), R.drawable.no_image
  )
}

@BindingAdapter("isApproved", "dbHelper", "dataManager")
fun bindNewsFeedApproval(tvNewsFeedPending: TextView, isApproved: Int, dbHelper: DBHelper, dataManager: DataManager)
{
  val isArrovalNeeded = dbHelper.getValidateSettingPropertyData()?.approveNewsfeed ?: false
  if (isArrovalNeeded) {
    // Status 1 shows the pending label and status 2 hides it.
    when (isApproved) {
      1 -> tvNewsFeedPending.setVisible(dataManager.isResident() || dbHelper.getValidateSettingPropertyData()?.approveNewsfeed == true)
      2 -> tvNewsFeedPending.gone()
    }
  }
}

@BindingAdapter("isApproved", "dbHelper")
fun bindNewsFeedCommentLikeView(clCommentLike: ConstraintLayout, isApproved: Int, dbHelper: DBHelper){
  val isArrovalNeeded = dbHelper.getValidateSettingPropertyData()?.approveNewsfeed ?: false
  if (isArrovalNeeded) {
    when (isApproved) {
      // This mirrors the pending label: status 1 hides the row and status 2 shows it.
      1 -> clCommentLike.gone()
      2 -> clCommentLike.visible()
    }
  }
}

@BindingAdapter("isCommentAllowed","commentCount", "dataManager")
fun bindNewsFeedCommentCountView(tvCommentCountView: TextView, isCommentAllowed: Boolean, commentCount: Int, dataManager: DataManager?) {
  tvCommentCountView.text = commentCount.toString()
  // For a resident on a post with comments off, the count is made invisible but keeps its space.
  // Otherwise, including when dataManager is null, a count of 0 leaves a blank slot while 3 shows
  // "3".
  if (dataManager?.isResident() == true && isCommentAllowed.not() ) {
    tvCommentCountView.invisible()
  }else{
    tvCommentCountView.setVisibleOrInvisible(commentCount > 0)
  }
}
