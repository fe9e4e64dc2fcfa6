/*
 * Declares a getter and setter pair for each persisted field of the available-reservations item
 * model, so Realm can route reads and writes through realmGet$ and realmSet$ methods instead of
 * direct field access. The model class implements it, and Realm's proxy subclass overrides each
 * pair to read from or write to the underlying table row once the object is managed. Every getter
 * has a setter of the same type, so changing a field's type in the model means changing both
 * methods here together. Boxed types map to nullable values, while primitive types always hold a
 * value.
 */
package io.realm;

import com.garlero.riseliving.models.common.Day;
import com.garlero.riseliving.models.common.forms.Question;
import com.garlero.riseliving.models.resident.common.AmenityImage;
import com.garlero.riseliving.models.resident.reservations.AddonAmenityAvailableResponse;
import com.garlero.riseliving.models.resident.reservations.LayoutResponse;
import com.garlero.riseliving.models.resident.reservations.RangePriceResponse;

public interface com_garlero_riseliving_models_resident_common_AvailableReservationsItemRealmProxyInterface {
    /**
     * The text after the dollar sign matches the model's field name, and Realm uses it to bind the
     * pair to that field's column, so renaming a field means renaming both methods.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$categoryImage();
    public void realmSet$categoryImage(String value);
    /**
     * RealmList fields such as this one hold links to other Realm objects of the given class,
     * while holidays below holds plain strings rather than objects.
     */
    public RealmList<AmenityImage> realmGet$amenityImg();
    public void realmSet$amenityImg(RealmList<AmenityImage> value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    /**
     * Integer, Double and Boolean fields like this one can be null, so callers must check for null
     * before unboxing them into int, double or boolean.
     */
    public Integer realmGet$amentiyCount();
    public void realmSet$amentiyCount(Integer value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$costPerDay();
    public void realmSet$costPerDay(String value);
    public String realmGet$bookingType();
    public void realmSet$bookingType(String value);
    public String realmGet$maxTimeReservationType();
    public void realmSet$maxTimeReservationType(String value);
    public Double realmGet$surchargePriceNonResident();
    public void realmSet$surchargePriceNonResident(Double value);
    public Double realmGet$additionalFlatPrice();
    public void realmSet$additionalFlatPrice(Double value);
    public String realmGet$openingTime();
    public void realmSet$openingTime(String value);
    public String realmGet$closingTime();
    public void realmSet$closingTime(String value);
    public Integer realmGet$minTimeAllowed();
    public void realmSet$minTimeAllowed(Integer value);
    public Integer realmGet$maxTimeAllowed();
    public void realmSet$maxTimeAllowed(Integer value);
    public Integer realmGet$maxCapacity();
    public void realmSet$maxCapacity(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$amenityCategoryId();
    public void realmSet$amenityCategoryId(String value);
    public Integer realmGet$amenityType();
    public void realmSet$amenityType(Integer value);
    /**
     * The only list here that stores plain values instead of linked objects.
     */
    public RealmList<String> realmGet$holidays();
    public void realmSet$holidays(RealmList<String> value);
    public RealmList<Question> realmGet$customBookingQuestions();
    public void realmSet$customBookingQuestions(RealmList<Question> value);
    public RealmList<Day> realmGet$days();
    public void realmSet$days(RealmList<Day> value);
    public Boolean realmGet$isRangeBasedPrice();
    public void realmSet$isRangeBasedPrice(Boolean value);
    public Boolean realmGet$isFulldayBooking();
    public void realmSet$isFulldayBooking(Boolean value);
    public RealmList<RangePriceResponse> realmGet$rangePrice();
    public void realmSet$rangePrice(RealmList<RangePriceResponse> value);
    public Double realmGet$costPerHour();
    public void realmSet$costPerHour(Double value);
    public RealmList<AddonAmenityAvailableResponse> realmGet$addonAmenityAvailable();
    public void realmSet$addonAmenityAvailable(RealmList<AddonAmenityAvailableResponse> value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isCalendar();
    public void realmSet$isCalendar(Boolean value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public RealmList<LayoutResponse> realmGet$layouts();
    public void realmSet$layouts(RealmList<LayoutResponse> value);
    public String realmGet$created();
    public void realmSet$created(String value);
    /**
     * Unlike the String created above it, createdMs is a primitive long, so it never returns null
     * and reads 0 until something sets it.
     */
    public long realmGet$createdMs();
    public void realmSet$createdMs(long value);
    public Boolean realmGet$hasDisclaimer();
    public void realmSet$hasDisclaimer(Boolean value);
    public String realmGet$disclaimer();
    public void realmSet$disclaimer(String value);
    public String realmGet$disclaimerPdfPath();
    public void realmSet$disclaimerPdfPath(String value);
    /**
     * These boolean flags, unlike isRangeBasedPrice and the other Boolean fields, cannot hold null
     * and read false until they are set.
     */
    public boolean realmGet$isReservationPaymentRequired();
    public void realmSet$isReservationPaymentRequired(boolean value);

    public boolean realmGet$isSBLifeStart();
    public void realmSet$isSBLifeStart(boolean value);

    public boolean realmGet$isSearchItem();
    public void realmSet$isSearchItem(boolean value);

    public String realmGet$slotId();
    public void realmSet$slotId(String value);

    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
    /**
     * A primitive int, so indexInList reads 0 when it was never assigned, which cannot be told
     * apart from a real value of 0.
     */
    public int realmGet$indexInList();
    public void realmSet$indexInList(int value);

    public boolean realmGet$isReservationPaymentOn();
    public void realmSet$isReservationPaymentOn(boolean value);
}
