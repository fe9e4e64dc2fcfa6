/*
 * Declares the Realm accessor pairs for a stored event item. These cover text and date or time
 * strings, counters, RSVP settings and attendees, attachments, occurrences, allowed residents and
 * UI flags. Boxed Boolean and Integer fields can hold null, so callers must check for it before
 * unboxing. Primitive boolean and int fields cannot be null and read as false or zero when unset.
 * List fields either hold plain strings or link other stored objects such as Document, Image,
 * EventRsvpUser and EventOccurrence.
 */
package io.realm;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.newsfeed.Document;
import com.garlero.riseliving.models.resident.events.EventRepeatData;
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence;
import com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser;

public interface com_garlero_riseliving_ui_common_events_list_model_EventItemRealmProxyInterface {
    /**
     * isHideRsvpAttendee is a boxed Boolean with three states (true, false and null); unboxing a
     * null value throws NullPointerException.
     */
    public Boolean realmGet$isHideRsvpAttendee();
    public void realmSet$isHideRsvpAttendee(Boolean value);
    public String realmGet$eventRepeatMode();
    public void realmSet$eventRepeatMode(String value);
    /**
     * This is a single link to an EventRepeatData object, stored beside the eventRepeatMode
     * string.
     */
    public EventRepeatData realmGet$eventRepeatData();
    public void realmSet$eventRepeatData(EventRepeatData value);
    public String realmGet$eventOwnerId();
    public void realmSet$eventOwnerId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$profileImage();
    public void realmSet$profileImage(String value);
    public String realmGet$eventTimeFrom();
    public void realmSet$eventTimeFrom(String value);
    public String realmGet$eventTimeTo();
    public void realmSet$eventTimeTo(String value);
    public String realmGet$eventDateFrom();
    public void realmSet$eventDateFrom(String value);
    public String realmGet$eventDateTo();
    public void realmSet$eventDateTo(String value);
    /**
     * The attendee count is a primitive int, so it reads as 0 rather than null when never set.
     */
    public int realmGet$eventAttendeeCount();
    public void realmSet$eventAttendeeCount(int value);

    public int realmGet$eventType();
    public void realmSet$eventType(int value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$eventRepeats();
    public void realmSet$eventRepeats(String value);
    public String realmGet$eventRepeatInformation();
    public void realmSet$eventRepeatInformation(String value);
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$lastUpdated();
    public void realmSet$lastUpdated(String value);
    public int realmGet$views();
    public void realmSet$views(int value);
    public String realmGet$ctaButtonLabel();
    public void realmSet$ctaButtonLabel(String value);
    public String realmGet$ctaButtonLink();
    public void realmSet$ctaButtonLink(String value);
    /**
     * isAttending is stored as an int here, while EventRsvpUser stores its isAttending as a
     * nullable Integer.
     */
    public int realmGet$isAttending();
    public void realmSet$isAttending(int value);
    public String realmGet$serviceNumber();
    public void realmSet$serviceNumber(String value);
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public Boolean realmGet$eventRsvp();
    public void realmSet$eventRsvp(Boolean value);
    public String realmGet$eventRsvpAttendingText();
    public void realmSet$eventRsvpAttendingText(String value);
    /**
     * rsvpMax is a boxed Integer, so a missing limit is null rather than 0, and callers must check
     * for null before unboxing.
     */
    public Integer realmGet$rsvpMax();
    public void realmSet$rsvpMax(Integer value);
    /**
     * Each entry links to an EventRsvpUser object.
     */
    public RealmList<EventRsvpUser> realmGet$rsvpUsers();
    public void realmSet$rsvpUsers(RealmList<EventRsvpUser> value);
    public boolean realmGet$isCtaButton();
    public void realmSet$isCtaButton(boolean value);
    /**
     * Boolean fields from here through status can each be null; isFeatured below is a primitive
     * and cannot be.
     */
    public Boolean realmGet$isAllRsvpDisable();
    public void realmSet$isAllRsvpDisable(Boolean value);
    public Boolean realmGet$allDayEvent();
    public void realmSet$allDayEvent(Boolean value);
    public Boolean realmGet$trackRsvpCount();
    public void realmSet$trackRsvpCount(Boolean value);
    public Boolean realmGet$isRsvpMailAllowed();
    public void realmSet$isRsvpMailAllowed(Boolean value);
    public Boolean realmGet$isCommentAllowed();
    public void realmSet$isCommentAllowed(Boolean value);
    public Boolean realmGet$publicEvent();
    public void realmSet$publicEvent(Boolean value);
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public boolean realmGet$isFeatured();
    public void realmSet$isFeatured(boolean value);
    public int realmGet$counter();
    public void realmSet$counter(int value);
    public String realmGet$timefrom();
    public void realmSet$timefrom(String value);
    public String realmGet$timeto();
    public void realmSet$timeto(String value);
    /**
     * Each entry links to an EventOccurrence object.
     */
    public RealmList<EventOccurrence> realmGet$eventOccurrenceList();
    public void realmSet$eventOccurrenceList(RealmList<EventOccurrence> value);
    /**
     * allowedResidents holds plain String values, shown next to the primitive isUnitRestricted
     * flag.
     */
    public RealmList<String> realmGet$allowedResidents();
    public void realmSet$allowedResidents(RealmList<String> value);
    public boolean realmGet$isUnitRestricted();
    public void realmSet$isUnitRestricted(boolean value);
    /**
     * showLoading is a primitive flag stored with the event like its other fields.
     */
    public boolean realmGet$showLoading();
    public void realmSet$showLoading(boolean value);
}
