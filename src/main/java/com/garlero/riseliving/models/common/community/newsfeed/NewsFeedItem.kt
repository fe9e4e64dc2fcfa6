/*
 * Models one community news feed post as a Realm-stored object whose fields Gson can fill from
 * JSON through their @SerializedName keys. The same class covers plain posts, polls, marketplace
 * listings and management updates, and the helper methods turn raw fields into display values:
 * counts as strings, dates through TimeUtil, the first image URL, a price, vote state, CTA
 * visibility and an approval status. clone gives callers a shallow copy, with a blank item as the
 * fallback.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Pdf
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData
import com.garlero.riseliving.models.resident.common.community.polls.PollResultData
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsFeedItem : RealmObject(), Cloneable {
    // property / accessor forms the callers use
    @get:JvmName("managementUpdates_k") @set:JvmName("managementUpdates_ks") var managementUpdates get() = isManagementUpdates; set(value) { isManagementUpdates = value }

  /**
   * As the Realm primary key, id identifies the stored row, so two items with the same _id share
   * one record.
   */
  @PrimaryKey
  @SerializedName("_id")
  @Expose
  var id: String = ""

  @Expose
  @SerializedName("author")
  var author: UsersId? = null

  @Expose
  @SerializedName("category")
  var category: Int = 0

  @Expose
  @SerializedName("content")
  var content: String = ""

  @Expose
  @SerializedName("created")
  var created: String = ""

  @Expose
  @SerializedName("images")
  var images: RealmList<Image>? = null

  @Expose
  @SerializedName("published_date")
  var publishedDate: String = ""

  @Expose
  @SerializedName("title")
  var title: String = ""

  @Expose
  @SerializedName("property")
  var newsFeedPropertyId: NewsFeedPropertyId? = null

  @Expose
  @SerializedName("services_category_id")
  var servicesCategoryId: String? = ""

  @Expose
  @SerializedName("price")
  var price: Double = 0.0

  var likesCount: Int = 0

  var isLiked: Boolean = false

  @Expose
  @SerializedName("comments_count")
  var commentsCount: Int = 0

  var isCommentAllowed: Boolean = true

  @Expose
  @SerializedName("questions")
  var questions: String? = ""

  @Expose
  @SerializedName("is_unit_restricted")
  var isUnitRestricted: Boolean = false

  @Expose
  @SerializedName("is_sold")
  var isSold: Boolean = false

  @Expose
  @SerializedName("results")
  var results: RealmList<PollResultData>? = null

  @Expose
  @SerializedName("options")
  var options: RealmList<PollOptionData>? = null

  @Expose
  @SerializedName("polls_id")
  var pollId: String? = ""

  @Expose
  @SerializedName("polls_answers")
  var pollAnswer: Int = 0

  @Expose
  @SerializedName("is_cta_button")
  var isCtaButton: Boolean = false

  @Expose
  @SerializedName("cta_button_label")
  var ctaButtonLabel: String? = null

  @Expose
  @SerializedName("cta_button_link")
  var ctaButtonLink: String? = null

  @Expose
  @SerializedName("marketplace_category_id")
  var marketplaceCategoryId: String? = null

  @Expose
  @SerializedName("contentUrl")
  var contentUrl: String? = null

  @Expose
  @SerializedName("marketplace_category_info")
  var marketPlaceCategoryInfo: MarketPlaceCategoryResult? = null

  @Expose
  @SerializedName("users_id")
  var postOwnerId: String? = null

  @Expose
  @SerializedName("like_users_arr")
  var likedUserIdList: RealmList<String>? = null

  @Expose
  @SerializedName("pdfs")
  var pdfs: RealmList<Pdf>? = null

  var showLoading : Boolean = false
  /**
   * Backing field for the managementUpdates property declared at the top of the class, so reading
   * or writing either name touches this one value.
   */
  var isManagementUpdates : Boolean = false
  var isPending : Boolean = false

  @Expose
  @SerializedName("is_multiple")
  var isMultiple: Boolean? = null

  @Expose
  @SerializedName("is_edit_approval_required")
  var isEditApprovalPending: Boolean? = null

  @Expose
  @SerializedName("re_approval_data")
  var approvalData: PendingEditApprovalData? = null

  @Expose
  @SerializedName("pm_approval_status")
  var pmApprovalStatus: PmApprovalStatus? = null

  @Expose
  @SerializedName("statistics")
  var statistics: Boolean? = null

  /**
   * Repeats the declared defaults, so a new instance, including the blank fallback from clone,
   * starts with empty strings and comments allowed.
   */
  init {
    id = ""
    title = ""
    content = ""
    created = ""
    publishedDate = ""

    questions = ""
    servicesCategoryId = ""
    pollId = ""
    isCommentAllowed = true
  }

  fun getCommentCount(): String{
    return commentsCount.toString()
  }

  fun getLikeCount(): String {
    return likesCount.toString()
  }

  fun getCreatedDateInSleek(context: Context): String {
    return TimeUtil.getSleekDateFromLists(context, created)
  }

  fun getPublishedDateInSleek(context: Context): String {
    // Falls back to created when no published date was given, so an item with publishedDate ""
    // still shows its creation date.
    return TimeUtil.getSleekDateFromLists(context, if (publishedDate.isNotEmpty()) publishedDate else created)
  }

  fun getNewsFeedImage(): String {
    // The emptiness check runs before get(0) so that a null or empty list, or a first image
    // without a URL, yields "" instead of an error.
    return if (!(images.isNullOrEmpty()) && images?.get(0)?.url != null) {
      images?.get(0)?.url.toString()
    } else {
      ""
    }
  }

  /**
   * Never returns an empty string: the default price of 0.0 still gets the dollar prefix.
   */
  fun getMarketPlacePrice() = "$" + MathUtil.roundAndShowDouble(price, 2)

  fun isManagementNewsFeed() : Boolean{
    // Only categories 1 and 2 count as management posts; the default 0 and every other value do
    // not.
    return category == 2 || category == 1
  }

  // A status of 2 with a pending edit approval is reported as 1
  fun fetchPMApprovalStatus() =
    if (pmApprovalStatus?.isApproved?.toInt() == 2 && isEditApprovalPending == true)
      1
    else
      pmApprovalStatus?.isApproved?.toInt() ?: 0

  fun isAlreadyVoted(): Boolean {
    // pollAnswer defaults to 0, so any positive answer means a vote was cast, and 0 or less means
    // none.
    return pollAnswer > 0
  }

  fun isCTAVisible() : Boolean{
    // All three must hold: a true isCtaButton with an empty label or link still hides the button.
    return isCtaButton && !ctaButtonLabel.isNullOrEmpty() && !ctaButtonLink.isNullOrEmpty()
  }

  public override fun clone(): NewsFeedItem {
    return try {
      // Object.clone copies field references only, so the copy shares its RealmLists and nested
      // objects with the original.
      super.clone() as NewsFeedItem
    }
    catch (e: CloneNotSupportedException) {
      // Both catch branches return a new blank item with id "", so callers never get null but may
      // get an empty post.
      NewsFeedItem()
    } catch (e : Exception) {
      NewsFeedItem()
    }
  }

}
