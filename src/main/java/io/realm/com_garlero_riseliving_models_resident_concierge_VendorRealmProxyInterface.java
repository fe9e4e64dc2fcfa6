/*
 * Declares the Realm accessors for a concierge vendor, the widest model in this package: contact
 * and address strings, a category id plus a list of category id strings, lists of business hours,
 * properties, images, carousel images and reviews, and a block of rating counters. Boxed Boolean,
 * Integer and Double fields can hold null in Java, while showLoading is a primitive boolean that
 * only holds true or false. Each field has one getter and one setter of the same type, which the
 * proxy class implements.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.resident.concierge.BusinessHour;
import com.garlero.riseliving.models.resident.concierge.ProfileCarouselImage;
import com.garlero.riseliving.models.resident.concierge.Property;
import com.garlero.riseliving.models.resident.concierge.VendorReview;

public interface com_garlero_riseliving_models_resident_concierge_VendorRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * conciergeCategoryId holds one id while conciergeCategoryIds is a separate RealmList of
     * String, so the two can disagree and code reading a vendor's categories has to choose which
     * to use.
     */
    public String realmGet$conciergeCategoryId();
    public void realmSet$conciergeCategoryId(String value);
    public RealmList<String> realmGet$conciergeCategoryIds();
    public void realmSet$conciergeCategoryIds(RealmList<String> value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$instaLink();
    public void realmSet$instaLink(String value);
    public String realmGet$twitterLink();
    public void realmSet$twitterLink(String value);
    public String realmGet$facebookLink();
    public void realmSet$facebookLink(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    /**
     * timezone here is a plain String, whereas VendorService links to a Timezone row.
     */
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public String realmGet$showDealText();
    public void realmSet$showDealText(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$order();
    public void realmSet$order(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public RealmList<BusinessHour> realmGet$businessHours();
    public void realmSet$businessHours(RealmList<BusinessHour> value);
    /**
     * properties is a RealmList of Property rows, unlike Product, which keeps its properties as
     * strings.
     */
    public RealmList<Property> realmGet$properties();
    public void realmSet$properties(RealmList<Property> value);
    public String realmGet$pin();
    public void realmSet$pin(String value);
    public Boolean realmGet$displayBusinessHours();
    public void realmSet$displayBusinessHours(Boolean value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public String realmGet$aboutDefault();
    public void realmSet$aboutDefault(String value);
    public String realmGet$emergencyContact();
    public void realmSet$emergencyContact(String value);
    public String realmGet$advertisementUrlDefault();
    public void realmSet$advertisementUrlDefault(String value);
    public RealmList<ProfileCarouselImage> realmGet$profileCarouselImages();
    public void realmSet$profileCarouselImages(RealmList<ProfileCarouselImage> value);
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    /**
     * reviewAvg, ratingSum and ratingReviewers are separate columns and nothing here derives one
     * from another, so a sum of 18 over 4 reviewers and an average of 4.5 agree only if whoever
     * writes them keeps them so.
     */
    public Double realmGet$reviewAvg();
    public void realmSet$reviewAvg(Double value);
    public Integer realmGet$ratingSum();
    public void realmSet$ratingSum(Integer value);
    public Integer realmGet$ratingReviewers();
    public void realmSet$ratingReviewers(Integer value);
    /**
     * rating1 through rating5 are five independent Integer counters, each nullable, so unboxing
     * one into an int without a null check can throw a NullPointerException.
     */
    public Integer realmGet$rating1();
    public void realmSet$rating1(Integer value);
    public Integer realmGet$rating2();
    public void realmSet$rating2(Integer value);
    public Integer realmGet$rating3();
    public void realmSet$rating3(Integer value);
    public Integer realmGet$rating4();
    public void realmSet$rating4(Integer value);
    public Integer realmGet$rating5();
    public void realmSet$rating5(Integer value);
    public RealmList<VendorReview> realmGet$reviews();
    public void realmSet$reviews(RealmList<VendorReview> value);
}
