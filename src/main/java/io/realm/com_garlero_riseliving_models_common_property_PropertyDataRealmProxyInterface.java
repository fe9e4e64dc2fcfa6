/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of this property model, with one getter and one setter of the same type per
 * field. The fields come in four kinds. There are Strings, and boxed Boolean and Integer values
 * that can hold null. There are primitive booleans that cannot hold null. The rest are links to
 * other model types, such as the property-package types, BuildingEngines and Entrata. The only
 * collection is autoPayDateList, a RealmList of Integer.
 */
package io.realm;

import com.garlero.riseliving.models.common.property.BluboxProperty;
import com.garlero.riseliving.models.common.property.CVPSProperty;
import com.garlero.riseliving.models.common.property.HIDSubscription;
import com.garlero.riseliving.models.common.property.DallanexProperty;
import com.garlero.riseliving.models.common.property.ProxyProperty;
import com.garlero.riseliving.models.common.property.SaltoProperty;
import com.garlero.riseliving.models.common.property.SaltoSvnProperty;
import com.garlero.riseliving.models.common.property.SchindlerProperty;
import com.garlero.riseliving.models.common.property.SchlageProperty;
import com.garlero.riseliving.models.common.user.BuildingEngines;
import com.garlero.riseliving.models.common.user.Entrata;

/**
 * Every method name is realmGet$ or realmSet$ followed by the name of the field it accesses, so
 * renaming a field means renaming both methods together. Changing the type of one method in a pair
 * but not the other leaves the pair mismatched.
 */
public interface com_garlero_riseliving_models_common_property_PropertyDataRealmProxyInterface {
    /**
     * The id is a plain String here, and nothing in the interface marks it as a key or requires it
     * to be non-null.
     */
    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$street();
    void realmSet$street(String street);

    String realmGet$city();
    void realmSet$city(String city);

    String realmGet$state();
    void realmSet$state(String state);

    String realmGet$country();
    void realmSet$country(String country);

    String realmGet$colour();
    void realmSet$colour(String colour);

    String realmGet$propertyImg();
    void realmSet$propertyImg(String propertyImg);

    String realmGet$propertySquareImg();
    void realmSet$propertySquareImg(String propertySquareImg);

    /**
     * This field is a boxed Boolean, unlike the primitive booleans further down, so it and the
     * other Boolean fields can hold null as a third state besides true and false. A caller that
     * unboxes the result into a boolean must check for null first, or the unboxing throws a
     * NullPointerException.
     */
    Boolean realmGet$isNeighborsChatAllowed();
    void realmSet$isNeighborsChatAllowed(Boolean isNeighborsChatAllowed);

    Boolean realmGet$showReplySectionMgmtNewsfeed();
    void realmSet$showReplySectionMgmtNewsfeed(Boolean showReplySectionMgmtNewsfeed);

    Boolean realmGet$showClosingNotesToResident();
    void realmSet$showClosingNotesToResident(Boolean showClosingNotesToResident);

    Boolean realmGet$isAllowNewsFeedPost();
    void realmSet$isAllowNewsFeedPost(Boolean isAllowNewsFeedPost);

    Boolean realmGet$isHideLifeStartTile();
    void realmSet$isHideLifeStartTile(Boolean isHideLifeStartTile);

    Boolean realmGet$isInUnitPackage();
    void realmSet$isInUnitPackage(Boolean isInUnitPackage);

    Boolean realmGet$isCustomPaymentUrl();
    void realmSet$isCustomPaymentUrl(Boolean isCustomPaymentUrl);

    Boolean realmGet$isYardiProperty();
    void realmSet$isYardiProperty(Boolean isYardiProperty);

    String realmGet$paymentUrl();
    void realmSet$paymentUrl(String paymentUrl);

    String realmGet$phoneNo();
    void realmSet$phoneNo(String phoneNo);

    String realmGet$timezone();
    void realmSet$timezone(String timezone);

    /**
     * The object-typed fields from here on refer to other model types. A null return means no
     * object is linked, so a caller must check the result before reading its fields.
     */
    SaltoProperty realmGet$saltoProperty();
    void realmSet$saltoProperty(SaltoProperty saltoProperty);

    SaltoSvnProperty realmGet$saltoSvnProperty();
    void realmSet$saltoSvnProperty(SaltoSvnProperty saltoSvnProperty);

    HIDSubscription realmGet$hidSubscription();
    void realmSet$hidSubscription(HIDSubscription hidSubscription);

    CVPSProperty realmGet$cvpsProperty();
    void realmSet$cvpsProperty(CVPSProperty cvpsProperty);

    DallanexProperty realmGet$dallanexProperty();
    void realmSet$dallanexProperty(DallanexProperty dallanexProperty);

    BluboxProperty realmGet$bluBoxProperty();
    void realmSet$bluBoxProperty(BluboxProperty bluBoxProperty);

    ProxyProperty realmGet$proxyProperty();
    void realmSet$proxyProperty(ProxyProperty proxyProperty);

    SchlageProperty realmGet$schlageProperty();
    void realmSet$schlageProperty(SchlageProperty schlageProperty);

    SchindlerProperty realmGet$schindlerProperty();
    void realmSet$schindlerProperty(SchindlerProperty schindlerProperty);

    /**
     * The pin sits among the linked-object fields but is a plain String, so it is read and written
     * by value like the other text fields.
     */
    String realmGet$pin();
    void realmSet$pin(String pin);

    /**
     * The buildingEngines and entrata fields link to types from the user models package rather
     * than the property package, as the imports show.
     */
    BuildingEngines realmGet$buildingEngines();
    void realmSet$buildingEngines(BuildingEngines buildingEngines);

    String realmGet$callEmergency();
    void realmSet$callEmergency(String callEmergency);

    String realmGet$callManagement();
    void realmSet$callManagement(String callManagement);

    String realmGet$callDoorman();
    void realmSet$callDoorman(String callDoorman);

    Boolean realmGet$enableTasks();
    void realmSet$enableTasks(Boolean enableTasks);

    Boolean realmGet$isLiftEnabled();
    void realmSet$isLiftEnabled(Boolean isLiftEnabled);

    String realmGet$appTheme();
    void realmSet$appTheme(String appTheme);

    /**
     * This is a primitive boolean, so the field has no null state. Passing a null Boolean to the
     * setter throws a NullPointerException while it is unboxed.
     */
    boolean realmGet$isVingcardProperty();
    void realmSet$isVingcardProperty(boolean isVingcardProperty);

    boolean realmGet$isHidProperty();
    void realmSet$isHidProperty(boolean isHidProperty);

    Boolean realmGet$showDisclaimer();
    void realmSet$showDisclaimer(Boolean showDisclaimer);

    Boolean realmGet$showAmountDueAndPaidDetails();
    void realmSet$showAmountDueAndPaidDetails(Boolean showAmountDueAndPaidDetails);

    Boolean realmGet$isWoLocationRequired();
    void realmSet$isWoLocationRequired(Boolean isWoLocationRequired);

    String realmGet$conciergeHeaderText();
    void realmSet$conciergeHeaderText(String conciergeHeaderText);

    boolean realmGet$isYardiLeaseProperty();
    void realmSet$isYardiLeaseProperty(boolean isYardiLeaseProperty);

    boolean realmGet$isUserIntegratedProperty();
    void realmSet$isUserIntegratedProperty(boolean isUserIntegratedProperty);

    boolean realmGet$isOpenPathProperty();
    void realmSet$isOpenPathProperty(boolean isOpenPathProperty);

    /**
     * Unlike the neighbouring isYardiLeaseProperty, isUserIntegratedProperty and
     * isOpenPathProperty, this flag is boxed. Code that handles these flags together must allow
     * null here but can rely on a value for those three.
     */
    Boolean realmGet$isRealpageProperty();
    void realmSet$isRealpageProperty(Boolean isRealpageProperty);

    Entrata realmGet$entrata();
    void realmSet$entrata(Entrata entrata);

    Boolean realmGet$isResidentEventPostAllowed();
    void realmSet$isResidentEventPostAllowed(Boolean isResidentEventPostAllowed);

    String realmGet$reservationText();
    void realmSet$reservationText(String reservationText);

    /**
     * This is another primitive boolean placed between boxed fields. Code that copies values
     * across these pairs must use the matching type for each field, since a Boolean null cannot be
     * stored here.
     */
    boolean realmGet$trackReservationsOnLedger();
    void realmSet$trackReservationsOnLedger(boolean trackReservationsOnLedger);

    String realmGet$reservationChargeCodeId();
    void realmSet$reservationChargeCodeId(String reservationChargeCodeId);

    boolean realmGet$enableAssignmentValetAssociation();
    void realmSet$enableAssignmentValetAssociation(boolean enableAssignmentValetAssociation);

    /**
     * Although this field is typed Boolean and not a number, only true, false or null can be
     * stored in it.
     */
    Boolean realmGet$hrsMinRequiredClosingTasks();
    void realmSet$hrsMinRequiredClosingTasks(Boolean hrsMinRequiredClosingTasks);

    Boolean realmGet$isBeaconEnabled();
    void realmSet$isBeaconEnabled(Boolean isBeaconEnabled);

    String realmGet$homeScreenLinkSectionTitle();
    void realmSet$homeScreenLinkSectionTitle(String homeScreenLinkSectionTitle);

    Boolean realmGet$showPermissionToEnter();
    void realmSet$showPermissionToEnter(Boolean showPermissionToEnter);

    String realmGet$valetAssignmentValetCategoryId();
    void realmSet$valetAssignmentValetCategoryId(String valetAssignmentValetCategoryId);

    String realmGet$lifeStartInformation();
    void realmSet$lifeStartInformation(String lifeStartInformation);

    String realmGet$lifestartCustomTitle();
    void realmSet$lifestartCustomTitle(String lifestartCustomTitle);

    String realmGet$lifeStartHeatMap();
    void realmSet$lifeStartHeatMap(String lifeStartHeatMap);

    String realmGet$propertyManagerLocale();
    void realmSet$propertyManagerLocale(String propertyManagerLocale);

    Boolean realmGet$enableCallForVisitor();
    void realmSet$enableCallForVisitor(Boolean enableCallForVisitor);

    String realmGet$visitorDefaultEndTime();
    void realmSet$visitorDefaultEndTime(String visitorDefaultEndTime);

    String realmGet$visitorDefaultStartTime();
    void realmSet$visitorDefaultStartTime(String visitorDefaultStartTime);

    /**
     * This field is a boxed Integer, so an unset value returns null. Doing arithmetic on the
     * result without a null check throws a NullPointerException on unboxing.
     */
    Integer realmGet$visitorPassValidity();
    void realmSet$visitorPassValidity(Integer visitorPassValidity);

    String realmGet$lifestartClubcode();
    void realmSet$lifestartClubcode(String lifestartClubcode);

    Boolean realmGet$approveNewsfeed();
    void realmSet$approveNewsfeed(Boolean approveNewsfeed);

    Boolean realmGet$isLifestartIntegration();
    void realmSet$isLifestartIntegration(Boolean isLifestartIntegration);

    Boolean realmGet$vaccinationStatus();
    void realmSet$vaccinationStatus(Boolean vaccinationStatus);

    /**
     * This is the only collection field. The getter returns a RealmList of Integer, and the setter
     * takes a whole list at once through a parameter named realmList rather than after the field.
     */
    RealmList<Integer> realmGet$autoPayDateList();
    void realmSet$autoPayDateList(RealmList<Integer> realmList);

    Boolean realmGet$enableWorkOrderComments();
    void realmSet$enableWorkOrderComments(Boolean enableWorkOrderComments);

    Boolean realmGet$enableEmergencyWorkOrders();
    void realmSet$enableEmergencyWorkOrders(Boolean enableEmergencyWorkOrders);

    Boolean realmGet$enableCallForVisitorVideo();
    void realmSet$enableCallForVisitorVideo(Boolean enableCallForVisitorVideo);

    Boolean realmGet$approveWorkorderEnable();
    void realmSet$approveWorkorderEnable(Boolean approveWorkorderEnable);

    String realmGet$woDisclaimer();
    void realmSet$woDisclaimer(String woDisclaimer);

    Boolean realmGet$isCompleteWorkOrderEnabled();
    void realmSet$isCompleteWorkOrderEnabled(Boolean isCompleteWorkOrderEnabled);

    /**
     * The fields showWoAmountFieldsTo, permissionToEntryNotesWorkOrder and marketplaceKeepalive
     * are boxed Integers. Code reading them must handle null, like the other boxed fields.
     */
    Integer realmGet$showWoAmountFieldsTo();
    void realmSet$showWoAmountFieldsTo(Integer showWoAmountFieldsTo);

    Integer realmGet$permissionToEntryNotesWorkOrder();
    void realmSet$permissionToEntryNotesWorkOrder(Integer permissionToEntryNotesWorkOrder);

    Boolean realmGet$woQuoteAllowed();
    void realmSet$woQuoteAllowed(Boolean woQuoteAllowed);

    Integer realmGet$marketplaceKeepalive();
    void realmSet$marketplaceKeepalive(Integer marketplaceKeepalive);

    Boolean realmGet$hideRiseWorkOrderIDForResident();
    void realmSet$hideRiseWorkOrderIDForResident(Boolean hideRiseWorkOrderIDForResident);

    Boolean realmGet$isRiseReceiveProperty();
    void realmSet$isRiseReceiveProperty(Boolean isRiseReceiveProperty);

    Boolean realmGet$permissionToEnterRequired();
    void realmSet$permissionToEnterRequired(Boolean permissionToEnterRequired);

    Boolean realmGet$showLedgerToResident();
    void realmSet$showLedgerToResident(Boolean showLedgerToResident);

    Boolean realmGet$isPermissionToEnter();
    void realmSet$isPermissionToEnter(Boolean isPermissionToEnter);

    Boolean realmGet$showPermissionToEnterVisitor();
    void realmSet$showPermissionToEnterVisitor(Boolean showPermissionToEnterVisitor);

    /**
     * This is the last field. A new field needs both a realmGet$ and a realmSet$ declared with the
     * same type, following the pattern of every pair above.
     */
    Integer realmGet$showWoClosingNotesTo();
    void realmSet$showWoClosingNotesTo(Integer showWoClosingNotesTo);
}
