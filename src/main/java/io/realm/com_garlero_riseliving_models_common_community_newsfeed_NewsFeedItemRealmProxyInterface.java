/*
 * Declares the accessor pairs Realm uses to read and write each persisted field of a news feed
 * item: post text and media, marketplace fields such as price and sale state, poll options and
 * results, and call-to-action button data. Each field has a realmGet$ and a realmSet$ method, and
 * all reads and writes of that field go through the pair. Other model types are held either as
 * single links (author, approval data, category info) or as RealmLists. Primitive fields cannot
 * hold null, while the boxed Boolean fields can.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.Pdf;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult;
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedPropertyId;
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus;
import com.garlero.riseliving.models.resident.common.community.polls.PollOptionData;
import com.garlero.riseliving.models.resident.common.community.polls.PollResultData;
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.PendingEditApprovalData;

public interface com_garlero_riseliving_models_common_community_newsfeed_NewsFeedItemRealmProxyInterface {
    /**
     * Liked users are stored as plain id strings rather than links to user objects, and likesCount
     * is a separate int, so nothing in these accessors ties the count to the list's size.
     */
    public RealmList<String> realmGet$likedUserIdList();
    public void realmSet$likedUserIdList(RealmList<String> value);
    public int realmGet$likesCount();
    public void realmSet$likesCount(int value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * approvalData is a single link to another object, so a null value means the item has no
     * approval record attached.
     */
    public PendingEditApprovalData realmGet$approvalData();
    public void realmSet$approvalData(PendingEditApprovalData value);
    public boolean realmGet$isCommentAllowed();
    public void realmSet$isCommentAllowed(boolean value);
    public boolean realmGet$isSold();
    public void realmSet$isSold(boolean value);
    /**
     * Primitive flags such as isLiked and showLoading default to false and cannot be null, unlike
     * the boxed Boolean fields further down.
     */
    public boolean realmGet$isLiked();
    public void realmSet$isLiked(boolean value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    public boolean realmGet$isPending();
    public void realmSet$isPending(boolean value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * Dates such as publishedDate and created are kept as Strings, so any parsing or ordering of
     * them happens outside these accessors.
     */
    public String realmGet$publishedDate();
    public void realmSet$publishedDate(String value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public NewsFeedPropertyId realmGet$newsFeedPropertyId();
    public void realmSet$newsFeedPropertyId(NewsFeedPropertyId value);
    public RealmList<Pdf> realmGet$pdfs();
    public void realmSet$pdfs(RealmList<Pdf> value);
    public int realmGet$commentsCount();
    public void realmSet$commentsCount(int value);
    public boolean realmGet$isUnitRestricted();
    public void realmSet$isUnitRestricted(boolean value);
    /**
     * isEditApprovalPending is a boxed Boolean, so it has three states: true, false, or null when
     * never set.
     */
    public Boolean realmGet$isEditApprovalPending();
    public void realmSet$isEditApprovalPending(Boolean value);
    public UsersId realmGet$author();
    public void realmSet$author(UsersId value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$ctaButtonLabel();
    public void realmSet$ctaButtonLabel(String value);
    public String realmGet$ctaButtonLink();
    public void realmSet$ctaButtonLink(String value);
    public boolean realmGet$isCtaButton();
    public void realmSet$isCtaButton(boolean value);
    /**
     * category is an int code rather than a link. servicesCategoryId and marketplaceCategoryId
     * hold ids as Strings, and the full marketplace category object is reached separately through
     * marketPlaceCategoryInfo.
     */
    public int realmGet$category();
    public void realmSet$category(int value);
    public String realmGet$servicesCategoryId();
    public void realmSet$servicesCategoryId(String value);
    public String realmGet$marketplaceCategoryId();
    public void realmSet$marketplaceCategoryId(String value);
    public Boolean realmGet$isMultiple();
    public void realmSet$isMultiple(Boolean value);
    public Boolean realmGet$statistics();
    public void realmSet$statistics(Boolean value);
    public MarketPlaceCategoryResult realmGet$marketPlaceCategoryInfo();
    public void realmSet$marketPlaceCategoryInfo(MarketPlaceCategoryResult value);
    /**
     * questions is a single String here, not a list of question objects.
     */
    public String realmGet$questions();
    public void realmSet$questions(String value);
    public String realmGet$pollId();
    public void realmSet$pollId(String value);
    public String realmGet$postOwnerId();
    public void realmSet$postOwnerId(String value);
    public PmApprovalStatus realmGet$pmApprovalStatus();
    public void realmSet$pmApprovalStatus(PmApprovalStatus value);
    /**
     * pollAnswer is a primitive int, so an unanswered poll cannot be stored as null and reads as 0
     * unless it has been set.
     */
    public int realmGet$pollAnswer();
    public void realmSet$pollAnswer(int value);
    public RealmList<PollOptionData> realmGet$options();
    public void realmSet$options(RealmList<PollOptionData> value);
    public boolean realmGet$isManagementUpdates();
    public void realmSet$isManagementUpdates(boolean value);
    public RealmList<PollResultData> realmGet$results();
    public void realmSet$results(RealmList<PollResultData> value);
    /**
     * price is a required double that defaults to 0 when unset.
     */
    public double realmGet$price();
    public void realmSet$price(double value);
    public String realmGet$contentUrl();
    public void realmSet$contentUrl(String value);
}
