/*
 * Declares Realm's realmGet$/realmSet$ accessor pairs for a feed-style record, with one getter and
 * one setter per persisted field and no other behaviour. Most scalars are boxed String, Integer or
 * Boolean values whose types admit null. The two counters and isCtaButton are primitives with no
 * null state. Five fields reach other model objects: propertyData, usersId and pmApprovalStatus
 * are single links, and images and pdfs are RealmList collections.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.Pdf;
import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.newsfeed.PmApprovalStatus;
import com.garlero.riseliving.models.common.property.PropertyData;

public interface com_garlero_riseliving_models_common_ResultDetailsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * category is a nullable Integer, so a test such as category == 2 unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * A primitive int cannot be null, so callers need no null check, but a count that was never
     * set cannot be told apart from a real zero; the same holds for commentsCount.
     */
    public int realmGet$likesCount();
    public void realmSet$likesCount(int value);
    public int realmGet$commentsCount();
    public void realmSet$commentsCount(int value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    /**
     * views is a String, unlike the int counters above, so it must be parsed before arithmetic,
     * and sorting it as text puts "10" before "9".
     */
    public String realmGet$views();
    public void realmSet$views(String value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    /**
     * Timestamps are kept as Strings, so parsing, time zones and date ordering fall to callers.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public String realmGet$userTypeId();
    public void realmSet$userTypeId(String value);
    public Boolean realmGet$isSold();
    public void realmSet$isSold(Boolean value);
    /**
     * price is text with no numeric type, so "9.5" and "9.50" are different stored values even
     * though they name the same amount.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$contentUrl();
    public void realmSet$contentUrl(String value);
    /**
     * A single link to another model object rather than an id string, so the getter hands back
     * that object or null when nothing is linked.
     */
    public PropertyData realmGet$propertyData();
    public void realmSet$propertyData(PropertyData value);
    public UsersId realmGet$usersId();
    public void realmSet$usersId(UsersId value);
    /**
     * images and pdfs are ordered RealmList collections of linked objects, and a list can hold the
     * same object more than once.
     */
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public RealmList<Pdf> realmGet$pdfs();
    public void realmSet$pdfs(RealmList<Pdf> value);
    public String realmGet$ctaButtonLabel();
    public void realmSet$ctaButtonLabel(String value);
    /**
     * Unlike the nullable Boolean flags above, this primitive has no unset state, and the label
     * and link Strings beside it can still hold values while it is false.
     */
    public boolean realmGet$isCtaButton();
    public void realmSet$isCtaButton(boolean value);
    public String realmGet$ctaButtonLink();
    public void realmSet$ctaButtonLink(String value);
    public PmApprovalStatus realmGet$pmApprovalStatus();
    public void realmSet$pmApprovalStatus(PmApprovalStatus value);
}
