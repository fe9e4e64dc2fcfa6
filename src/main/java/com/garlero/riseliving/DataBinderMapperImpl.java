/*
 * Finds the data binding class for a layout and builds it over a view that has already been
 * inflated. getDataBinder looks up the layout resource id in INTERNAL_LAYOUT_ID_LOOKUP to get an
 * internal id from 1 to 206. It checks that the root view carries a tag, then passes the call to
 * one of five switch methods, each covering up to fifty ids. Each case checks the tag against one
 * string, such as "layout/fragment_login_0", before building the matching binding.
 * InnerLayoutIdLookup keys the same strings back to layout ids for getLayoutId, and InnerBrLookup
 * turns numeric property ids into names for convertBrIdToString. Static initializers fill every
 * table once, so no setup call is needed before any lookup.
 */
package com.garlero.riseliving;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlero.riseliving.databinding.ActivityAddCardAdyenBindingImpl;
import com.garlero.riseliving.databinding.ActivityChatBindingImpl;
import com.garlero.riseliving.databinding.ActivityCreatePackageBindingImpl;
import com.garlero.riseliving.databinding.ActivityGroupInfoBindingImpl;
import com.garlero.riseliving.databinding.ActivityLaunchBindingImpl;
import com.garlero.riseliving.databinding.ActivityMessagesStaffBindingImpl;
import com.garlero.riseliving.databinding.ActivityNeighborsBindingImpl;
import com.garlero.riseliving.databinding.ActivityPackageDetailBindingImpl;
import com.garlero.riseliving.databinding.ActivitySelectUnitResidentBindingImpl;
import com.garlero.riseliving.databinding.ActivityStaffHostBindingImpl;
import com.garlero.riseliving.databinding.ActivityStaffMkaListBindingImpl;
import com.garlero.riseliving.databinding.ActivityWelcomeBindingImpl;
import com.garlero.riseliving.databinding.AdapterWorkOrderListBindingImpl;
import com.garlero.riseliving.databinding.AmenityFilterListItemBindingImpl;
import com.garlero.riseliving.databinding.AmenityLayoutItemBindingImpl;
import com.garlero.riseliving.databinding.BluboxItemBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetAttachementOptionBindingImpl;
import com.garlero.riseliving.databinding.BottomSheetSollarixThermostatModeBindingImpl;
import com.garlero.riseliving.databinding.BottomsheetEventFilterBindingImpl;
import com.garlero.riseliving.databinding.BottomsheetMarketPlaceFilterBindingImpl;
import com.garlero.riseliving.databinding.BottomsheetNewsFeedFilterBindingImpl;
import com.garlero.riseliving.databinding.CabListItemBindingImpl;
import com.garlero.riseliving.databinding.CommentPostLayoutBindingImpl;
import com.garlero.riseliving.databinding.DialogAssignmentsActionBindingImpl;
import com.garlero.riseliving.databinding.DialogCloseOrderBindingImpl;
import com.garlero.riseliving.databinding.DialogNewsFeedActionBindingImpl;
import com.garlero.riseliving.databinding.FragmentAboutAppBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddAssignmentBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditEmergencyWorkOrderBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditLaborBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditMaterialBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddEditTaskBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddMarketPlaceBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddNewsFeedBindingImpl;
import com.garlero.riseliving.databinding.FragmentAddonBindingImpl;
import com.garlero.riseliving.databinding.FragmentAmenitiesBindingImpl;
import com.garlero.riseliving.databinding.FragmentAmenityDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentAmenityFilterBindingImpl;
import com.garlero.riseliving.databinding.FragmentAssignmentsDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentAssignmentsListBindingImpl;
import com.garlero.riseliving.databinding.FragmentBluboxLoginBindingImpl;
import com.garlero.riseliving.databinding.FragmentCabSelectionBindingImpl;
import com.garlero.riseliving.databinding.FragmentCallElevatorBindingImpl;
import com.garlero.riseliving.databinding.FragmentChangeLanguageBindingImpl;
import com.garlero.riseliving.databinding.FragmentChangePasswordBindingImpl;
import com.garlero.riseliving.databinding.FragmentCommonTypeBindingImpl;
import com.garlero.riseliving.databinding.FragmentCommunityBindingImpl;
import com.garlero.riseliving.databinding.FragmentCommunityStaffBindingImpl;
import com.garlero.riseliving.databinding.FragmentCompleteTaskBindingImpl;
import com.garlero.riseliving.databinding.FragmentCustomLayoutBindingImpl;
import com.garlero.riseliving.databinding.FragmentCustomQuestionsBindingImpl;
import com.garlero.riseliving.databinding.FragmentDateFilterBindingImpl;
import com.garlero.riseliving.databinding.FragmentDiscoverCategoryLinkBindingImpl;
import com.garlero.riseliving.databinding.FragmentDiscoverDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentDiscoverLinkBindingImpl;
import com.garlero.riseliving.databinding.FragmentEditProfileBindingImpl;
import com.garlero.riseliving.databinding.FragmentElevatorSuccessBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventAttendingGuestsBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventTypeBindingImpl;
import com.garlero.riseliving.databinding.FragmentEventsBindingImpl;
import com.garlero.riseliving.databinding.FragmentFeaturesBindingImpl;
import com.garlero.riseliving.databinding.FragmentFulldayBookingBindingImpl;
import com.garlero.riseliving.databinding.FragmentHomeDiscoverLinkBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixSmartHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentSollarixThermostatManageBindingImpl;
import com.garlero.riseliving.databinding.FragmentLaborBindingImpl;
import com.garlero.riseliving.databinding.FragmentLargeElevatorBindingImpl;
import com.garlero.riseliving.databinding.FragmentLoginBindingImpl;
import com.garlero.riseliving.databinding.FragmentMakeAmenityBindingImpl;
import com.garlero.riseliving.databinding.FragmentManagementUpdateBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceCategoryListBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceChatSellerBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentMarketPlaceListBindingImpl;
import com.garlero.riseliving.databinding.FragmentMaterialsBindingImpl;
import com.garlero.riseliving.databinding.FragmentNewBookingBindingImpl;
import com.garlero.riseliving.databinding.FragmentNewsFeedDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentNewsFeedFilterBindingImpl;
import com.garlero.riseliving.databinding.FragmentNewsFeedListBindingImpl;
import com.garlero.riseliving.databinding.FragmentNotificationsBindingImpl;
import com.garlero.riseliving.databinding.FragmentOpenpathdoorListBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageListBindingImpl;
import com.garlero.riseliving.databinding.FragmentPackageLocationBindingImpl;
import com.garlero.riseliving.databinding.FragmentPeopleBindingImpl;
import com.garlero.riseliving.databinding.FragmentPollDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentPropertyContactBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationConfirmationBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationDisclaimerBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationSignatureBindingImpl;
import com.garlero.riseliving.databinding.FragmentReservationsDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentHomeBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentListBindingImpl;
import com.garlero.riseliving.databinding.FragmentResidentsReservationListBindingImpl;
import com.garlero.riseliving.databinding.FragmentSchlageStaffDoorBindingImpl;
import com.garlero.riseliving.databinding.FragmentSchlageStaffNearByDoorBindingImpl;
import com.garlero.riseliving.databinding.FragmentSearchBindingImpl;
import com.garlero.riseliving.databinding.FragmentSearchCriteriaBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectAssignmentCategoryBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectPropertyBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectResidentBindingImpl;
import com.garlero.riseliving.databinding.FragmentSelectUnitBindingImpl;
import com.garlero.riseliving.databinding.FragmentSettingsBindingImpl;
import com.garlero.riseliving.databinding.FragmentSignUpStepOneBindingImpl;
import com.garlero.riseliving.databinding.FragmentSignUpStepTwoBindingImpl;
import com.garlero.riseliving.databinding.FragmentSlotBookingBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffReservationFilterScreenBindingImpl;
import com.garlero.riseliving.databinding.FragmentStaffReservationlistBindingImpl;
import com.garlero.riseliving.databinding.FragmentStatusFilterBindingImpl;
import com.garlero.riseliving.databinding.FragmentSupportBindingImpl;
import com.garlero.riseliving.databinding.FragmentTaskDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentTaskListBindingImpl;
import com.garlero.riseliving.databinding.FragmentTasksTabBindingImpl;
import com.garlero.riseliving.databinding.FragmentUnitResidentBindingImpl;
import com.garlero.riseliving.databinding.FragmentUserProfileBindingImpl;
import com.garlero.riseliving.databinding.FragmentValetDetailsBindingImpl;
import com.garlero.riseliving.databinding.FragmentWorkOrderBindingImpl;
import com.garlero.riseliving.databinding.FragmentWorkOrderDetailBindingImpl;
import com.garlero.riseliving.databinding.FragmentWorkOrderListBindingImpl;
import com.garlero.riseliving.databinding.FragmentWorkOrdersStaffBindingImpl;
import com.garlero.riseliving.databinding.ItemAddAdminsBindingImpl;
import com.garlero.riseliving.databinding.ItemAddonAmenityBindingImpl;
import com.garlero.riseliving.databinding.ItemAddonAmenityLabelBindingImpl;
import com.garlero.riseliving.databinding.ItemAmenityCustomLayoutBindingImpl;
import com.garlero.riseliving.databinding.ItemAmenityListBindingImpl;
import com.garlero.riseliving.databinding.ItemAssignmentsBindingImpl;
import com.garlero.riseliving.databinding.ItemChatSellerBindingImpl;
import com.garlero.riseliving.databinding.ItemEventOccurrenceBindingImpl;
import com.garlero.riseliving.databinding.ItemEventRsvpOccurrenceBindingImpl;
import com.garlero.riseliving.databinding.ItemImageBindingImpl;
import com.garlero.riseliving.databinding.ItemIncomingMessageBindingImpl;
import com.garlero.riseliving.databinding.ItemSollarixDeviceListBindingImpl;
import com.garlero.riseliving.databinding.ItemSollarixRoomHeaderBindingImpl;
import com.garlero.riseliving.databinding.ItemSollarixThermostatActionBindingImpl;
import com.garlero.riseliving.databinding.ItemMarketPlaceCategoryBindingImpl;
import com.garlero.riseliving.databinding.ItemMarketPlaceIncomingMessageBindingImpl;
import com.garlero.riseliving.databinding.ItemMarketPlaceOutgoingMessageBindingImpl;
import com.garlero.riseliving.databinding.ItemMarketplaceListBindingImpl;
import com.garlero.riseliving.databinding.ItemNewsfeedBindingImpl;
import com.garlero.riseliving.databinding.ItemNewsfeedFilterBindingImpl;
import com.garlero.riseliving.databinding.ItemNotificationsSectionBindingImpl;
import com.garlero.riseliving.databinding.ItemOutgoingMessageBindingImpl;
import com.garlero.riseliving.databinding.ItemParticipantsBindingImpl;
import com.garlero.riseliving.databinding.ItemPeopleBindingImpl;
import com.garlero.riseliving.databinding.ItemPollAnwerBindingImpl;
import com.garlero.riseliving.databinding.ItemPollsBindingImpl;
import com.garlero.riseliving.databinding.ItemProgressLoaderBindingImpl;
import com.garlero.riseliving.databinding.ItemRangePriceLayoutBindingImpl;
import com.garlero.riseliving.databinding.ItemRecentElevatorBindingImpl;
import com.garlero.riseliving.databinding.ItemReservationQuestionLayoutBindingImpl;
import com.garlero.riseliving.databinding.ItemReservationQuestionSignatureTypeBindingImpl;
import com.garlero.riseliving.databinding.ItemReservationsQuestionCheckboxBindingImpl;
import com.garlero.riseliving.databinding.ItemReservationsQuestionMultyTypeBindingImpl;
import com.garlero.riseliving.databinding.ItemReservationsQuestionParagraphAnswerBindingImpl;
import com.garlero.riseliving.databinding.ItemReservationsQuestionShortAnswerBindingImpl;
import com.garlero.riseliving.databinding.ItemResidentBindingImpl;
import com.garlero.riseliving.databinding.ItemShimmerLayoutBindingImpl;
import com.garlero.riseliving.databinding.ItemTaskBindingImpl;
import com.garlero.riseliving.databinding.ItemUserProfileOptionsBindingImpl;
import com.garlero.riseliving.databinding.ItemValetResidentBindingImpl;
import com.garlero.riseliving.databinding.LayoutAvailabilityBlockBindingImpl;
import com.garlero.riseliving.databinding.LayoutCircleItemBindingImpl;
import com.garlero.riseliving.databinding.LayoutMakePostVisibleBindingImpl;
import com.garlero.riseliving.databinding.LayoutPackageSearchBindingImpl;
import com.garlero.riseliving.databinding.LayoutResidentItemBindingImpl;
import com.garlero.riseliving.databinding.LayoutSmartHomeComponentBindingImpl;
import com.garlero.riseliving.databinding.LeaseOptionsBottomSheetBindingImpl;
import com.garlero.riseliving.databinding.LeaseRenewalListItemBindingImpl;
import com.garlero.riseliving.databinding.ListHomeFeedItemBindingImpl;
import com.garlero.riseliving.databinding.ListHomeWeatherItemBindingImpl;
import com.garlero.riseliving.databinding.ListItemAmenitySearchBindingImpl;
import com.garlero.riseliving.databinding.ListItemDiscoverLinkBindingImpl;
import com.garlero.riseliving.databinding.ListItemEventBindingImpl;
import com.garlero.riseliving.databinding.ListItemFeatureBindingImpl;
import com.garlero.riseliving.databinding.ListItemGuestBindingImpl;
import com.garlero.riseliving.databinding.ListItemHeaderBindingImpl;
import com.garlero.riseliving.databinding.ListItemHomeDiscoverLinkBindingImpl;
import com.garlero.riseliving.databinding.ListItemPropertyContactBindingImpl;
import com.garlero.riseliving.databinding.ListItemQuickActionBindingImpl;
import com.garlero.riseliving.databinding.ListItemSlotAmenityBindingImpl;
import com.garlero.riseliving.databinding.ListItemSlotDateBindingImpl;
import com.garlero.riseliving.databinding.ListItemWorkOrderBindingImpl;
import com.garlero.riseliving.databinding.MkaProxyItemBindingImpl;
import com.garlero.riseliving.databinding.PackageListItemBindingImpl;
import com.garlero.riseliving.databinding.RenewalListFragmentBindingImpl;
import com.garlero.riseliving.databinding.RenewalOfferDetailsFragmentBindingImpl;
import com.garlero.riseliving.databinding.RenewalOfferSummaryFragmentBindingImpl;
import com.garlero.riseliving.databinding.RentableListItemBindingImpl;
import com.garlero.riseliving.databinding.ResidentListHeaderItemBindingImpl;
import com.garlero.riseliving.databinding.ResidentNoReservationItemBindingImpl;
import com.garlero.riseliving.databinding.ShimmerListItemPlaceholderBindingImpl;
import com.garlero.riseliving.databinding.ShimmerPlaceholderHeaderBindingImpl;
import com.garlero.riseliving.databinding.SlideImageBindingImpl;
import com.garlero.riseliving.databinding.SlideImageListBindingImpl;
import com.garlero.riseliving.databinding.StaffReservationListItemBindingImpl;
import com.garlero.riseliving.databinding.StatusFilterListItemBindingImpl;
import com.garlero.riseliving.databinding.ToolbarMenuBindingImpl;
import com.garlero.riseliving.databinding.ToolbarWithStatusBindingImpl;
import com.garlero.riseliving.databinding.ValetFragmentBindingImpl;
import com.garlero.riseliving.databinding.ViewChangeLanguageBindingImpl;
import com.garlero.riseliving.databinding.ViewEmptyBindingImpl;
import com.garlero.riseliving.databinding.ViewPostTypeBindingImpl;
import com.garlero.riseliving.databinding.ViewVisitBindingImpl;
import com.garlero.riseliving.databinding.ViewVisitPassBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. Instead of one switch with 206 cases, the work is split
 * over internalGetViewDataBinding0 to internalGetViewDataBinding4, and getDataBinder picks the
 * method with the arithmetic (id - 1) / 50. For that reason each constant's value decides which
 * method must hold its case, and a value and its case block have to change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 206 with no gaps and no repeats. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "no layout here".
   * Id 1 gives (1 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDCARDADYEN = 1;

  /**
   * Id 2 also gives index 1 / 50 = 0. All ids up to 50 share internalGetViewDataBinding0, whatever
   * the layout's kind (activity, dialog or fragment).
   */
  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYCREATEPACKAGE = 3;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 4;

  private static final int LAYOUT_ACTIVITYLAUNCH = 5;

  private static final int LAYOUT_ACTIVITYMESSAGESSTAFF = 6;

  private static final int LAYOUT_ACTIVITYNEIGHBORS = 7;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSELECTUNITRESIDENT = 9;

  private static final int LAYOUT_ACTIVITYSTAFFHOST = 10;

  private static final int LAYOUT_ACTIVITYSTAFFMKALIST = 11;

  private static final int LAYOUT_ACTIVITYWELCOME = 12;

  /**
   * Id 13, index 12 / 50 = 0. The first word of the layout name (activity, adapter, fragment,
   * item) has no effect on routing; only the number does.
   */
  private static final int LAYOUT_ADAPTERWORKORDERLIST = 13;

  private static final int LAYOUT_AMENITYFILTERLISTITEM = 14;

  private static final int LAYOUT_AMENITYLAYOUTITEM = 15;

  private static final int LAYOUT_BLUBOXITEM = 16;

  private static final int LAYOUT_BOTTOMSHEETATTACHEMENTOPTION = 17;

  /**
   * The ids follow a sort by layout file name ("bottom_sheet_sollarix..." before
   * "bottomsheet_event..."), not the order of these constants. That is why 19 comes before 18
   * here. Only the values need to be unique; their order in the source does not matter.
   */
  private static final int LAYOUT_BOTTOMSHEETEVENTFILTER = 19;

  /**
   * Holds 18 while the constant declared just above holds 19. Both give index 0 ((18 - 1) / 50 = 0
   * and (19 - 1) / 50 = 0), so both cases stay in internalGetViewDataBinding0 whichever order they
   * are declared in. There the case for 18 comes just before the case for 19.
   */
  private static final int LAYOUT_BOTTOMSHEETIOTASTHERMOSTATMODE = 18;

  private static final int LAYOUT_BOTTOMSHEETMARKETPLACEFILTER = 20;

  private static final int LAYOUT_BOTTOMSHEETNEWSFEEDFILTER = 21;

  private static final int LAYOUT_CABLISTITEM = 22;

  private static final int LAYOUT_COMMENTPOSTLAYOUT = 23;

  private static final int LAYOUT_DIALOGASSIGNMENTSACTION = 24;

  private static final int LAYOUT_DIALOGCLOSEORDER = 25;

  private static final int LAYOUT_DIALOGNEWSFEEDACTION = 26;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 27;

  private static final int LAYOUT_FRAGMENTADDASSIGNMENT = 28;

  private static final int LAYOUT_FRAGMENTADDEDITEMERGENCYWORKORDER = 29;

  private static final int LAYOUT_FRAGMENTADDEDITLABOR = 30;

  private static final int LAYOUT_FRAGMENTADDEDITMATERIAL = 31;

  private static final int LAYOUT_FRAGMENTADDEDITNORMALWORKORDER = 32;

  private static final int LAYOUT_FRAGMENTADDEDITTASK = 33;

  private static final int LAYOUT_FRAGMENTADDMARKETPLACE = 34;

  private static final int LAYOUT_FRAGMENTADDNEWSFEED = 35;

  private static final int LAYOUT_FRAGMENTADDON = 36;

  private static final int LAYOUT_FRAGMENTAMENITIES = 37;

  private static final int LAYOUT_FRAGMENTAMENITYDETAILS = 38;

  private static final int LAYOUT_FRAGMENTAMENITYFILTER = 39;

  private static final int LAYOUT_FRAGMENTASSIGNMENTSDETAILS = 40;

  private static final int LAYOUT_FRAGMENTASSIGNMENTSLIST = 41;

  private static final int LAYOUT_FRAGMENTBLUBOXLOGIN = 42;

  private static final int LAYOUT_FRAGMENTCABSELECTION = 43;

  private static final int LAYOUT_FRAGMENTCALLELEVATOR = 44;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 45;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTCOMMONTYPE = 47;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 48;

  private static final int LAYOUT_FRAGMENTCOMMUNITYSTAFF = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it, and
   * its case is the last one in that switch.
   */
  private static final int LAYOUT_FRAGMENTCOMPLETETASK = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1. If a value were moved across this boundary, its case block would
   * have to move to the other switch method too, or the lookup would fall through to null.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTCUSTOMQUESTIONS = 52;

  private static final int LAYOUT_FRAGMENTDATEFILTER = 53;

  private static final int LAYOUT_FRAGMENTDISCOVERCATEGORYLINK = 54;

  private static final int LAYOUT_FRAGMENTDISCOVERDETAIL = 55;

  private static final int LAYOUT_FRAGMENTDISCOVERLINK = 56;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 57;

  private static final int LAYOUT_FRAGMENTELEVATORSUCCESS = 58;

  private static final int LAYOUT_FRAGMENTEVENTATTENDINGGUESTS = 59;

  private static final int LAYOUT_FRAGMENTEVENTDETAILS = 60;

  /**
   * Value 62 here and 61 on the next line are declared out of numeric order. Both give index 1
   * ((62 - 1) / 50 = 1, (61 - 1) / 50 = 1), so both cases live in internalGetViewDataBinding1,
   * where the case for 61 comes first.
   */
  private static final int LAYOUT_FRAGMENTEVENTS = 62;

  private static final int LAYOUT_FRAGMENTEVENTTYPE = 61;

  private static final int LAYOUT_FRAGMENTFEATURES = 63;

  private static final int LAYOUT_FRAGMENTFULLDAYBOOKING = 64;

  private static final int LAYOUT_FRAGMENTHOMEDISCOVERLINK = 65;

  private static final int LAYOUT_FRAGMENTIOTASSMARTHOME = 66;

  private static final int LAYOUT_FRAGMENTIOTASTHERMOSTATMANAGE = 67;

  private static final int LAYOUT_FRAGMENTLABOR = 68;

  private static final int LAYOUT_FRAGMENTLARGEELEVATOR = 69;

  /**
   * Id 70, index 69 / 50 = 1. This is the worked example in getDataBinder: R.layout.fragment_login
   * resolves here and is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 70;

  private static final int LAYOUT_FRAGMENTMAKEAMENITY = 71;

  private static final int LAYOUT_FRAGMENTMANAGEMENTUPDATE = 72;

  private static final int LAYOUT_FRAGMENTMARKETPLACECATEGORYLIST = 73;

  private static final int LAYOUT_FRAGMENTMARKETPLACECHATSELLER = 74;

  private static final int LAYOUT_FRAGMENTMARKETPLACEDETAIL = 75;

  private static final int LAYOUT_FRAGMENTMARKETPLACELIST = 76;

  private static final int LAYOUT_FRAGMENTMATERIALS = 77;

  private static final int LAYOUT_FRAGMENTNEWBOOKING = 78;

  private static final int LAYOUT_FRAGMENTNEWSFEEDDETAIL = 79;

  private static final int LAYOUT_FRAGMENTNEWSFEEDFILTER = 80;

  private static final int LAYOUT_FRAGMENTNEWSFEEDLIST = 81;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 82;

  private static final int LAYOUT_FRAGMENTOPENPATHDOORLIST = 83;

  private static final int LAYOUT_FRAGMENTPACKAGE = 84;

  private static final int LAYOUT_FRAGMENTPACKAGELIST = 85;

  private static final int LAYOUT_FRAGMENTPACKAGELOCATION = 86;

  private static final int LAYOUT_FRAGMENTPEOPLE = 87;

  private static final int LAYOUT_FRAGMENTPOLLDETAIL = 88;

  private static final int LAYOUT_FRAGMENTPROPERTYCONTACT = 89;

  private static final int LAYOUT_FRAGMENTRESERVATIONCONFIRMATION = 90;

  private static final int LAYOUT_FRAGMENTRESERVATIONDISCLAIMER = 91;

  /**
   * 93 here and 92 on the next line are also declared out of numeric order. Index 92 / 50 = 1 and
   * 91 / 50 = 1 keep both in internalGetViewDataBinding1, whose switch lists the case for 92
   * before the case for 93.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONSDETAILS = 93;

  private static final int LAYOUT_FRAGMENTRESERVATIONSIGNATURE = 92;

  private static final int LAYOUT_FRAGMENTRESIDENTHOME = 94;

  private static final int LAYOUT_FRAGMENTRESIDENTLIST = 95;

  private static final int LAYOUT_FRAGMENTRESIDENTSRESERVATIONLIST = 96;

  private static final int LAYOUT_FRAGMENTSCHLAGESTAFFDOOR = 97;

  private static final int LAYOUT_FRAGMENTSCHLAGESTAFFNEARBYDOOR = 98;

  private static final int LAYOUT_FRAGMENTSEARCH = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1, still internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSEARCHCRITERIA = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2, so its case opens
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSELECTASSIGNMENTCATEGORY = 101;

  private static final int LAYOUT_FRAGMENTSELECTPROPERTY = 102;

  private static final int LAYOUT_FRAGMENTSELECTRESIDENT = 103;

  private static final int LAYOUT_FRAGMENTSELECTUNIT = 104;

  private static final int LAYOUT_FRAGMENTSETTINGS = 105;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEPONE = 106;

  private static final int LAYOUT_FRAGMENTSIGNUPSTEPTWO = 107;

  private static final int LAYOUT_FRAGMENTSLOTBOOKING = 108;

  private static final int LAYOUT_FRAGMENTSTAFFRESERVATIONFILTERSCREEN = 109;

  private static final int LAYOUT_FRAGMENTSTAFFRESERVATIONLIST = 110;

  private static final int LAYOUT_FRAGMENTSTATUSFILTER = 111;

  private static final int LAYOUT_FRAGMENTSUPPORT = 112;

  private static final int LAYOUT_FRAGMENTTASKDETAILS = 113;

  private static final int LAYOUT_FRAGMENTTASKLIST = 114;

  private static final int LAYOUT_FRAGMENTTASKSTAB = 115;

  private static final int LAYOUT_FRAGMENTUNITRESIDENT = 116;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 117;

  private static final int LAYOUT_FRAGMENTVALETDETAILS = 118;

  private static final int LAYOUT_FRAGMENTWORKORDER = 119;

  private static final int LAYOUT_FRAGMENTWORKORDERDETAIL = 120;

  private static final int LAYOUT_FRAGMENTWORKORDERLIST = 121;

  private static final int LAYOUT_FRAGMENTWORKORDERSSTAFF = 122;

  private static final int LAYOUT_ITEMADDADMINS = 123;

  private static final int LAYOUT_ITEMADDONAMENITY = 124;

  private static final int LAYOUT_ITEMADDONAMENITYLABEL = 125;

  private static final int LAYOUT_ITEMAMENITYCUSTOMLAYOUT = 126;

  private static final int LAYOUT_ITEMAMENITYLIST = 127;

  private static final int LAYOUT_ITEMASSIGNMENTS = 128;

  private static final int LAYOUT_ITEMCHATSELLER = 129;

  private static final int LAYOUT_ITEMEVENTOCCURRENCE = 130;

  private static final int LAYOUT_ITEMEVENTRSVPOCCURRENCE = 131;

  private static final int LAYOUT_ITEMIMAGE = 132;

  private static final int LAYOUT_ITEMINCOMINGMESSAGE = 133;

  private static final int LAYOUT_ITEMIOTASDEVICELIST = 134;

  private static final int LAYOUT_ITEMIOTASROOMHEADER = 135;

  private static final int LAYOUT_ITEMIOTASTHERMOSTATACTION = 136;

  private static final int LAYOUT_ITEMMARKETPLACECATEGORY = 137;

  private static final int LAYOUT_ITEMMARKETPLACEINCOMINGMESSAGE = 138;

  /**
   * 140 here and 139 on the next line are declared out of order. Both give index 2 (139 / 50 = 2,
   * 138 / 50 = 2), so the cases share internalGetViewDataBinding2, which puts the case for 139
   * first.
   */
  private static final int LAYOUT_ITEMMARKETPLACELIST = 140;

  private static final int LAYOUT_ITEMMARKETPLACEOUTGOINGMESSAGE = 139;

  private static final int LAYOUT_ITEMNEWSFEED = 141;

  private static final int LAYOUT_ITEMNEWSFEEDFILTER = 142;

  private static final int LAYOUT_ITEMNOTIFICATIONSSECTION = 143;

  private static final int LAYOUT_ITEMOUTGOINGMESSAGE = 144;

  private static final int LAYOUT_ITEMPARTICIPANTS = 145;

  private static final int LAYOUT_ITEMPEOPLE = 146;

  private static final int LAYOUT_ITEMPOLLANWER = 147;

  private static final int LAYOUT_ITEMPOLLS = 148;

  private static final int LAYOUT_ITEMPROGRESSLOADER = 149;

  /**
   * Last id of the third group: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMRANGEPRICELAYOUT = 150;

  /**
   * First id of the fourth group: (151 - 1) / 50 = 3, routed to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMRECENTELEVATOR = 151;

  private static final int LAYOUT_ITEMRESERVATIONQUESTIONLAYOUT = 152;

  private static final int LAYOUT_ITEMRESERVATIONQUESTIONSIGNATURETYPE = 153;

  private static final int LAYOUT_ITEMRESERVATIONSQUESTIONCHECKBOX = 154;

  private static final int LAYOUT_ITEMRESERVATIONSQUESTIONMULTYTYPE = 155;

  private static final int LAYOUT_ITEMRESERVATIONSQUESTIONPARAGRAPHANSWER = 156;

  private static final int LAYOUT_ITEMRESERVATIONSQUESTIONSHORTANSWER = 157;

  private static final int LAYOUT_ITEMRESIDENT = 158;

  private static final int LAYOUT_ITEMSHIMMERLAYOUT = 159;

  private static final int LAYOUT_ITEMTASK = 160;

  private static final int LAYOUT_ITEMUSERPROFILEOPTIONS = 161;

  private static final int LAYOUT_ITEMVALETRESIDENT = 162;

  private static final int LAYOUT_LAYOUTAVAILABILITYBLOCK = 163;

  private static final int LAYOUT_LAYOUTCIRCLEITEM = 164;

  private static final int LAYOUT_LAYOUTMAKEPOSTVISIBLE = 165;

  private static final int LAYOUT_LAYOUTPACKAGESEARCH = 166;

  private static final int LAYOUT_LAYOUTRESIDENTITEM = 167;

  private static final int LAYOUT_LAYOUTSMARTHOMECOMPONENT = 168;

  private static final int LAYOUT_LEASEOPTIONSBOTTOMSHEET = 169;

  private static final int LAYOUT_LEASERENEWALLISTITEM = 170;

  private static final int LAYOUT_LISTHOMEFEEDITEM = 171;

  private static final int LAYOUT_LISTHOMEWEATHERITEM = 172;

  private static final int LAYOUT_LISTITEMAMENITYSEARCH = 173;

  private static final int LAYOUT_LISTITEMDISCOVERLINK = 174;

  private static final int LAYOUT_LISTITEMEVENT = 175;

  private static final int LAYOUT_LISTITEMFEATURE = 176;

  private static final int LAYOUT_LISTITEMGUEST = 177;

  private static final int LAYOUT_LISTITEMHEADER = 178;

  private static final int LAYOUT_LISTITEMHOMEDISCOVERLINK = 179;

  private static final int LAYOUT_LISTITEMPROPERTYCONTACT = 180;

  private static final int LAYOUT_LISTITEMQUICKACTION = 181;

  private static final int LAYOUT_LISTITEMSLOTAMENITY = 182;

  private static final int LAYOUT_LISTITEMSLOTDATE = 183;

  private static final int LAYOUT_LISTITEMWORKORDER = 184;

  private static final int LAYOUT_MKAPROXYITEM = 185;

  private static final int LAYOUT_PACKAGELISTITEM = 186;

  private static final int LAYOUT_RENEWALLISTFRAGMENT = 187;

  private static final int LAYOUT_RENEWALOFFERDETAILSFRAGMENT = 188;

  private static final int LAYOUT_RENEWALOFFERSUMMARYFRAGMENT = 189;

  private static final int LAYOUT_RENTABLELISTITEM = 190;

  private static final int LAYOUT_RESIDENTLISTHEADERITEM = 191;

  private static final int LAYOUT_RESIDENTNORESERVATIONITEM = 192;

  private static final int LAYOUT_SHIMMERLISTITEMPLACEHOLDER = 193;

  private static final int LAYOUT_SHIMMERPLACEHOLDERHEADER = 194;

  private static final int LAYOUT_SLIDEIMAGE = 195;

  private static final int LAYOUT_SLIDEIMAGELIST = 196;

  private static final int LAYOUT_STAFFRESERVATIONLISTITEM = 197;

  private static final int LAYOUT_STATUSFILTERLISTITEM = 198;

  private static final int LAYOUT_TOOLBARMENU = 199;

  /**
   * Last id of the fourth group: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TOOLBARWITHSTATUS = 200;

  /**
   * First id of the fifth group: (201 - 1) / 50 = 4. Only ids 201 to 206 exist in this group, so
   * internalGetViewDataBinding4 has six cases.
   */
  private static final int LAYOUT_VALETFRAGMENT = 201;

  private static final int LAYOUT_VIEWCHANGELANGUAGE = 202;

  private static final int LAYOUT_VIEWEMPTY = 203;

  private static final int LAYOUT_VIEWPOSTTYPE = 204;

  private static final int LAYOUT_VIEWVISIT = 205;

  /**
   * Highest id: (206 - 1) / 50 = 4. A layout given 207 would also land in group 4. From 251 the
   * index becomes 5, which getDataBinder's switch has no case for, so such a layout would return
   * null until a sixth method and a sixth case were added.
   */
  private static final int LAYOUT_VIEWVISITPASS = 206;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity 206 equals
   * the number of puts in the static block below, so the array never has to grow while it is
   * filled. SparseIntArray keeps its keys sorted and searches them in binary, so lookup cost grows
   * with the log of the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(206);

  static {
    // This block runs once, during class initialization. Java finishes it before any other thread
    // can use the class, so getDataBinder never reads a half-filled table. A layout left out here
    // makes getDataBinder return null even though its case exists below. A layout put twice would
    // keep only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_add_card_adyen, LAYOUT_ACTIVITYADDCARDADYEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_create_package, LAYOUT_ACTIVITYCREATEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_messages_staff, LAYOUT_ACTIVITYMESSAGESSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_neighbors, LAYOUT_ACTIVITYNEIGHBORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_select_unit_resident, LAYOUT_ACTIVITYSELECTUNITRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_staff_host, LAYOUT_ACTIVITYSTAFFHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_staff_mka_list, LAYOUT_ACTIVITYSTAFFMKALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // Pairs the list-row layout with 13. The key is the resource id, not the internal id, so the
    // two numbers are unrelated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.adapter_work_order_list, LAYOUT_ADAPTERWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.amenity_filter_list_item, LAYOUT_AMENITYFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.amenity_layout_item, LAYOUT_AMENITYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.blubox_item, LAYOUT_BLUBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_attachement_option, LAYOUT_BOTTOMSHEETATTACHEMENTOPTION);
    // Id 18 is put before id 19 on the next line. SparseIntArray orders entries by key (the
    // resource id), so the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottom_sheet_sollarix_thermostat_mode, LAYOUT_BOTTOMSHEETIOTASTHERMOSTATMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_event_filter, LAYOUT_BOTTOMSHEETEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_market_place_filter, LAYOUT_BOTTOMSHEETMARKETPLACEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.bottomsheet_news_feed_filter, LAYOUT_BOTTOMSHEETNEWSFEEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.cab_list_item, LAYOUT_CABLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.comment_post_layout, LAYOUT_COMMENTPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_assignments_action, LAYOUT_DIALOGASSIGNMENTSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_close_order, LAYOUT_DIALOGCLOSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.dialog_news_feed_action, LAYOUT_DIALOGNEWSFEEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_assignment, LAYOUT_FRAGMENTADDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_emergency_work_order, LAYOUT_FRAGMENTADDEDITEMERGENCYWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_labor, LAYOUT_FRAGMENTADDEDITLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_material, LAYOUT_FRAGMENTADDEDITMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_normal_work_order, LAYOUT_FRAGMENTADDEDITNORMALWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_edit_task, LAYOUT_FRAGMENTADDEDITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_market_place, LAYOUT_FRAGMENTADDMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_add_news_feed, LAYOUT_FRAGMENTADDNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_addon, LAYOUT_FRAGMENTADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_amenities, LAYOUT_FRAGMENTAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_amenity_details, LAYOUT_FRAGMENTAMENITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_amenity_filter, LAYOUT_FRAGMENTAMENITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_assignments_details, LAYOUT_FRAGMENTASSIGNMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_assignments_list, LAYOUT_FRAGMENTASSIGNMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_blubox_login, LAYOUT_FRAGMENTBLUBOXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_cab_selection, LAYOUT_FRAGMENTCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_call_elevator, LAYOUT_FRAGMENTCALLELEVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_common_type, LAYOUT_FRAGMENTCOMMONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_community_staff, LAYOUT_FRAGMENTCOMMUNITYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_complete_task, LAYOUT_FRAGMENTCOMPLETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_custom_layout, LAYOUT_FRAGMENTCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_custom_questions, LAYOUT_FRAGMENTCUSTOMQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_date_filter, LAYOUT_FRAGMENTDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_discover_category_link, LAYOUT_FRAGMENTDISCOVERCATEGORYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_discover_detail, LAYOUT_FRAGMENTDISCOVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_discover_link, LAYOUT_FRAGMENTDISCOVERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_elevator_success, LAYOUT_FRAGMENTELEVATORSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_event_attending_guests, LAYOUT_FRAGMENTEVENTATTENDINGGUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_event_details, LAYOUT_FRAGMENTEVENTDETAILS);
    // Puts 61 before 62 on the next line, matching the file names rather than the order the
    // constants are declared in. As with every put, the order of puts has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_event_type, LAYOUT_FRAGMENTEVENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_features, LAYOUT_FRAGMENTFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_fullday_booking, LAYOUT_FRAGMENTFULLDAYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_home_discover_link, LAYOUT_FRAGMENTHOMEDISCOVERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_smart_home, LAYOUT_FRAGMENTIOTASSMARTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sollarix_thermostat_manage, LAYOUT_FRAGMENTIOTASTHERMOSTATMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_labor, LAYOUT_FRAGMENTLABOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_large_elevator, LAYOUT_FRAGMENTLARGEELEVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_make_amenity, LAYOUT_FRAGMENTMAKEAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_management_update, LAYOUT_FRAGMENTMANAGEMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_category_list, LAYOUT_FRAGMENTMARKETPLACECATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_chat_seller, LAYOUT_FRAGMENTMARKETPLACECHATSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_detail, LAYOUT_FRAGMENTMARKETPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_market_place_list, LAYOUT_FRAGMENTMARKETPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_materials, LAYOUT_FRAGMENTMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_new_booking, LAYOUT_FRAGMENTNEWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_news_feed_detail, LAYOUT_FRAGMENTNEWSFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_news_feed_filter, LAYOUT_FRAGMENTNEWSFEEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_news_feed_list, LAYOUT_FRAGMENTNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_openpathdoor_list, LAYOUT_FRAGMENTOPENPATHDOORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_package_location, LAYOUT_FRAGMENTPACKAGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_poll_detail, LAYOUT_FRAGMENTPOLLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_property_contact, LAYOUT_FRAGMENTPROPERTYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservation_confirmation, LAYOUT_FRAGMENTRESERVATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservation_disclaimer, LAYOUT_FRAGMENTRESERVATIONDISCLAIMER);
    // Puts 92 and then 93, following the file names; the lookup result is the same either way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservation_signature, LAYOUT_FRAGMENTRESERVATIONSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_reservations_details, LAYOUT_FRAGMENTRESERVATIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_resident_home, LAYOUT_FRAGMENTRESIDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_resident_list, LAYOUT_FRAGMENTRESIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_residents_reservation_list, LAYOUT_FRAGMENTRESIDENTSRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_schlage_staff_door, LAYOUT_FRAGMENTSCHLAGESTAFFDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_schlage_staff_near_by_door, LAYOUT_FRAGMENTSCHLAGESTAFFNEARBYDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_search_criteria, LAYOUT_FRAGMENTSEARCHCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_assignment_category, LAYOUT_FRAGMENTSELECTASSIGNMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_property, LAYOUT_FRAGMENTSELECTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_resident, LAYOUT_FRAGMENTSELECTRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_select_unit, LAYOUT_FRAGMENTSELECTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sign_up_step_one, LAYOUT_FRAGMENTSIGNUPSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_sign_up_step_two, LAYOUT_FRAGMENTSIGNUPSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_slot_booking, LAYOUT_FRAGMENTSLOTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_staff_reservation_filter_screen, LAYOUT_FRAGMENTSTAFFRESERVATIONFILTERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_staff_reservationlist, LAYOUT_FRAGMENTSTAFFRESERVATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_status_filter, LAYOUT_FRAGMENTSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_task_details, LAYOUT_FRAGMENTTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_tasks_tab, LAYOUT_FRAGMENTTASKSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_unit_resident, LAYOUT_FRAGMENTUNITRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_valet_details, LAYOUT_FRAGMENTVALETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_work_order, LAYOUT_FRAGMENTWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_work_order_detail, LAYOUT_FRAGMENTWORKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_work_order_list, LAYOUT_FRAGMENTWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.fragment_work_orders_staff, LAYOUT_FRAGMENTWORKORDERSSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_add_admins, LAYOUT_ITEMADDADMINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_addon_amenity, LAYOUT_ITEMADDONAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_addon_amenity_label, LAYOUT_ITEMADDONAMENITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_amenity_custom_layout, LAYOUT_ITEMAMENITYCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_amenity_list, LAYOUT_ITEMAMENITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_assignments, LAYOUT_ITEMASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_chat_seller, LAYOUT_ITEMCHATSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_event_occurrence, LAYOUT_ITEMEVENTOCCURRENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_event_rsvp_occurrence, LAYOUT_ITEMEVENTRSVPOCCURRENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_incoming_message, LAYOUT_ITEMINCOMINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_sollarix_device_list, LAYOUT_ITEMIOTASDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_sollarix_room_header, LAYOUT_ITEMIOTASROOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_sollarix_thermostat_action, LAYOUT_ITEMIOTASTHERMOSTATACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_market_place_category, LAYOUT_ITEMMARKETPLACECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_market_place_incoming_message, LAYOUT_ITEMMARKETPLACEINCOMINGMESSAGE);
    // Puts 139 and then 140. Here too the file name decides the order of puts, and lookup is
    // unaffected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_market_place_outgoing_message, LAYOUT_ITEMMARKETPLACEOUTGOINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_marketplace_list, LAYOUT_ITEMMARKETPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_newsfeed, LAYOUT_ITEMNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_newsfeed_filter, LAYOUT_ITEMNEWSFEEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_notifications_section, LAYOUT_ITEMNOTIFICATIONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_outgoing_message, LAYOUT_ITEMOUTGOINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_participants, LAYOUT_ITEMPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_people, LAYOUT_ITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_poll_anwer, LAYOUT_ITEMPOLLANWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_polls, LAYOUT_ITEMPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_progress_loader, LAYOUT_ITEMPROGRESSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_range_price_layout, LAYOUT_ITEMRANGEPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_recent_elevator, LAYOUT_ITEMRECENTELEVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservation_question_layout, LAYOUT_ITEMRESERVATIONQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservation_question_signature_type, LAYOUT_ITEMRESERVATIONQUESTIONSIGNATURETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_checkbox, LAYOUT_ITEMRESERVATIONSQUESTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_multy_type, LAYOUT_ITEMRESERVATIONSQUESTIONMULTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_paragraph_answer, LAYOUT_ITEMRESERVATIONSQUESTIONPARAGRAPHANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_reservations_question_short_answer, LAYOUT_ITEMRESERVATIONSQUESTIONSHORTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_resident, LAYOUT_ITEMRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_shimmer_layout, LAYOUT_ITEMSHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_user_profile_options, LAYOUT_ITEMUSERPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.item_valet_resident, LAYOUT_ITEMVALETRESIDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_availability_block, LAYOUT_LAYOUTAVAILABILITYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_circle_item, LAYOUT_LAYOUTCIRCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_make_post_visible, LAYOUT_LAYOUTMAKEPOSTVISIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_package_search, LAYOUT_LAYOUTPACKAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_resident_item, LAYOUT_LAYOUTRESIDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.layout_smart_home_component, LAYOUT_LAYOUTSMARTHOMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.lease_options_bottom_sheet, LAYOUT_LEASEOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.lease_renewal_list_item, LAYOUT_LEASERENEWALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_home_feed_item, LAYOUT_LISTHOMEFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_home_weather_item, LAYOUT_LISTHOMEWEATHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_amenity_search, LAYOUT_LISTITEMAMENITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_discover_link, LAYOUT_LISTITEMDISCOVERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_feature, LAYOUT_LISTITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_guest, LAYOUT_LISTITEMGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_home_discover_link, LAYOUT_LISTITEMHOMEDISCOVERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_property_contact, LAYOUT_LISTITEMPROPERTYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_quick_action, LAYOUT_LISTITEMQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_slot_amenity, LAYOUT_LISTITEMSLOTAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_slot_date, LAYOUT_LISTITEMSLOTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.list_item_work_order, LAYOUT_LISTITEMWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.mka_proxy_item, LAYOUT_MKAPROXYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.package_list_item, LAYOUT_PACKAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_list_fragment, LAYOUT_RENEWALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_offer_details_fragment, LAYOUT_RENEWALOFFERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.renewal_offer_summary_fragment, LAYOUT_RENEWALOFFERSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.rentable_list_item, LAYOUT_RENTABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.resident_list_header_item, LAYOUT_RESIDENTLISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.resident_no_reservation_item, LAYOUT_RESIDENTNORESERVATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.shimmer_list_item_placeholder, LAYOUT_SHIMMERLISTITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.shimmer_placeholder_header, LAYOUT_SHIMMERPLACEHOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.slide_image, LAYOUT_SLIDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.slide_image_list, LAYOUT_SLIDEIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.staff_reservation_list_item, LAYOUT_STAFFRESERVATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.status_filter_list_item, LAYOUT_STATUSFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.toolbar_menu, LAYOUT_TOOLBARMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.toolbar_with_status, LAYOUT_TOOLBARWITHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.valet_fragment, LAYOUT_VALETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_change_language, LAYOUT_VIEWCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_post_type, LAYOUT_VIEWPOSTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_visit, LAYOUT_VIEWVISIT);
    // Last of the 206 puts. The count here, the capacity passed to SparseIntArray, and the number
    // of constants all agree at 206.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlero.riseliving.R.layout.view_visit_pass, LAYOUT_VIEWVISITPASS);
  }

  /**
   * Handles internal ids 1 to 50, the ids for which getDataBinder computes (id - 1) / 50 = 0. In
   * each case the view's tag is compared with the one string its layout uses. A match builds the
   * binding over the given component and view. A mismatch throws IllegalArgumentException that
   * names the expected layout and the tag that arrived. The tag is never null here, because
   * getDataBinder throws before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases run in numeric order of their ids, 1 through 50. The order of cases in a switch has no
    // effect on which one matches.
    switch(internalId) {
      case LAYOUT_ACTIVITYADDCARDADYEN: {
        // The expected string is "layout/", then the layout file name, then "_0". Calling equals
        // on the literal means a tag of any type can be compared: a tag that is not a String is
        // simply unequal and leads to the throw below.
        if ("layout/activity_add_card_adyen_0".equals(tag)) {
          return new ActivityAddCardAdyenBindingImpl(component, view);
        }
        // Reached when the tag names a different layout or is not a String at all. The message
        // adds the received tag through string concatenation, so the mismatch is visible in the
        // log. Throwing instead of returning null stops a view from one layout from being bound by
        // another layout's class.
        throw new IllegalArgumentException("The tag for activity_add_card_adyen is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCREATEPACKAGE: {
        if ("layout/activity_create_package_0".equals(tag)) {
          return new ActivityCreatePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_package is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGROUPINFO: {
        if ("layout/activity_group_info_0".equals(tag)) {
          return new ActivityGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMESSAGESSTAFF: {
        if ("layout/activity_messages_staff_0".equals(tag)) {
          return new ActivityMessagesStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_staff is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEIGHBORS: {
        if ("layout/activity_neighbors_0".equals(tag)) {
          return new ActivityNeighborsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_neighbors is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPACKAGEDETAIL: {
        if ("layout/activity_package_detail_0".equals(tag)) {
          return new ActivityPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTUNITRESIDENT: {
        if ("layout/activity_select_unit_resident_0".equals(tag)) {
          return new ActivitySelectUnitResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_unit_resident is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTAFFHOST: {
        if ("layout/activity_staff_host_0".equals(tag)) {
          return new ActivityStaffHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_host is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTAFFMKALIST: {
        if ("layout/activity_staff_mka_list_0".equals(tag)) {
          return new ActivityStaffMkaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_mka_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERWORKORDERLIST: {
        if ("layout/adapter_work_order_list_0".equals(tag)) {
          return new AdapterWorkOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_work_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_AMENITYFILTERLISTITEM: {
        if ("layout/amenity_filter_list_item_0".equals(tag)) {
          return new AmenityFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenity_filter_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_AMENITYLAYOUTITEM: {
        if ("layout/amenity_layout_item_0".equals(tag)) {
          return new AmenityLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amenity_layout_item is invalid. Received: " + tag);
      }
      case LAYOUT_BLUBOXITEM: {
        if ("layout/blubox_item_0".equals(tag)) {
          return new BluboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blubox_item is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETATTACHEMENTOPTION: {
        if ("layout/bottom_sheet_attachement_option_0".equals(tag)) {
          return new BottomSheetAttachementOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_attachement_option is invalid. Received: " + tag);
      }
      // Case for id 18. It sits in this method because (18 - 1) / 50 = 0, the same group as its
      // neighbours 17 and 19.
      case LAYOUT_BOTTOMSHEETIOTASTHERMOSTATMODE: {
        if ("layout/bottom_sheet_sollarix_thermostat_mode_0".equals(tag)) {
          return new BottomSheetSollarixThermostatModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sollarix_thermostat_mode is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETEVENTFILTER: {
        if ("layout/bottomsheet_event_filter_0".equals(tag)) {
          return new BottomsheetEventFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_event_filter is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETMARKETPLACEFILTER: {
        if ("layout/bottomsheet_market_place_filter_0".equals(tag)) {
          return new BottomsheetMarketPlaceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_market_place_filter is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETNEWSFEEDFILTER: {
        if ("layout/bottomsheet_news_feed_filter_0".equals(tag)) {
          return new BottomsheetNewsFeedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_news_feed_filter is invalid. Received: " + tag);
      }
      case LAYOUT_CABLISTITEM: {
        if ("layout/cab_list_item_0".equals(tag)) {
          return new CabListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cab_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_COMMENTPOSTLAYOUT: {
        if ("layout/comment_post_layout_0".equals(tag)) {
          return new CommentPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_post_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGASSIGNMENTSACTION: {
        if ("layout/dialog_assignments_action_0".equals(tag)) {
          return new DialogAssignmentsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_assignments_action is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCLOSEORDER: {
        if ("layout/dialog_close_order_0".equals(tag)) {
          return new DialogCloseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_order is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNEWSFEEDACTION: {
        if ("layout/dialog_news_feed_action_0".equals(tag)) {
          return new DialogNewsFeedActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_feed_action is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDASSIGNMENT: {
        if ("layout/fragment_add_assignment_0".equals(tag)) {
          return new FragmentAddAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_assignment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEDITEMERGENCYWORKORDER: {
        if ("layout/fragment_add_edit_emergency_work_order_0".equals(tag)) {
          return new FragmentAddEditEmergencyWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_emergency_work_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEDITLABOR: {
        if ("layout/fragment_add_edit_labor_0".equals(tag)) {
          return new FragmentAddEditLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_labor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEDITMATERIAL: {
        if ("layout/fragment_add_edit_material_0".equals(tag)) {
          return new FragmentAddEditMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_material is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEDITNORMALWORKORDER: {
        if ("layout/fragment_add_edit_normal_work_order_0".equals(tag)) {
          return new FragmentAddEditNormalWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_normal_work_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDEDITTASK: {
        if ("layout/fragment_add_edit_task_0".equals(tag)) {
          return new FragmentAddEditTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_task is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDMARKETPLACE: {
        if ("layout/fragment_add_market_place_0".equals(tag)) {
          return new FragmentAddMarketPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_market_place is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDNEWSFEED: {
        if ("layout/fragment_add_news_feed_0".equals(tag)) {
          return new FragmentAddNewsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_news_feed is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDON: {
        if ("layout/fragment_addon_0".equals(tag)) {
          return new FragmentAddonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addon is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAMENITIES: {
        if ("layout/fragment_amenities_0".equals(tag)) {
          return new FragmentAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenities is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAMENITYDETAILS: {
        if ("layout/fragment_amenity_details_0".equals(tag)) {
          return new FragmentAmenityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAMENITYFILTER: {
        if ("layout/fragment_amenity_filter_0".equals(tag)) {
          return new FragmentAmenityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTASSIGNMENTSDETAILS: {
        if ("layout/fragment_assignments_details_0".equals(tag)) {
          return new FragmentAssignmentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignments_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTASSIGNMENTSLIST: {
        if ("layout/fragment_assignments_list_0".equals(tag)) {
          return new FragmentAssignmentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignments_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBLUBOXLOGIN: {
        if ("layout/fragment_blubox_login_0".equals(tag)) {
          return new FragmentBluboxLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blubox_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCABSELECTION: {
        if ("layout/fragment_cab_selection_0".equals(tag)) {
          return new FragmentCabSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cab_selection is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCALLELEVATOR: {
        if ("layout/fragment_call_elevator_0".equals(tag)) {
          return new FragmentCallElevatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_elevator is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGELANGUAGE: {
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMONTYPE: {
        if ("layout/fragment_common_type_0".equals(tag)) {
          return new FragmentCommonTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMMUNITYSTAFF: {
        if ("layout/fragment_community_staff_0".equals(tag)) {
          return new FragmentCommunityStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_staff is invalid. Received: " + tag);
      }
      // Id 50, the last one this method handles. Id 51 gives index 1 and goes to
      // internalGetViewDataBinding1 instead.
      case LAYOUT_FRAGMENTCOMPLETETASK: {
        if ("layout/fragment_complete_task_0".equals(tag)) {
          return new FragmentCompleteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_task is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this switch. With the constants as they stand,
    // every id from 1 to 50 has one, so for a valid id this line is not reached.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, for which (id - 1) / 50 = 1. Like the other switch methods, it
   * builds the binding when the tag matches the layout's string exactly and throws
   * IllegalArgumentException otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: index 50 / 50 = 1 puts the first case of this group here.
      case LAYOUT_FRAGMENTCUSTOMLAYOUT: {
        if ("layout/fragment_custom_layout_0".equals(tag)) {
          return new FragmentCustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCUSTOMQUESTIONS: {
        if ("layout/fragment_custom_questions_0".equals(tag)) {
          return new FragmentCustomQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_questions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDATEFILTER: {
        if ("layout/fragment_date_filter_0".equals(tag)) {
          return new FragmentDateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISCOVERCATEGORYLINK: {
        if ("layout/fragment_discover_category_link_0".equals(tag)) {
          return new FragmentDiscoverCategoryLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_category_link is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISCOVERDETAIL: {
        if ("layout/fragment_discover_detail_0".equals(tag)) {
          return new FragmentDiscoverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISCOVERLINK: {
        if ("layout/fragment_discover_link_0".equals(tag)) {
          return new FragmentDiscoverLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_link is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTELEVATORSUCCESS: {
        if ("layout/fragment_elevator_success_0".equals(tag)) {
          return new FragmentElevatorSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elevator_success is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEVENTATTENDINGGUESTS: {
        if ("layout/fragment_event_attending_guests_0".equals(tag)) {
          return new FragmentEventAttendingGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_attending_guests is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEVENTDETAILS: {
        if ("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      // Id 61, listed before id 62's case even though its constant is declared after. Both belong
      // to this method.
      case LAYOUT_FRAGMENTEVENTTYPE: {
        if ("layout/fragment_event_type_0".equals(tag)) {
          return new FragmentEventTypeBindingImpl(component, view);
        }
        // Example: pass a view inflated from fragment_events (tag "layout/fragment_events_0") with
        // R.layout.fragment_event_type. The table gives 61, which routes here, the equals fails,
        // and this throws with "Received: layout/fragment_events_0" instead of building the wrong
        // binding.
        throw new IllegalArgumentException("The tag for fragment_event_type is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEVENTS: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFEATURES: {
        if ("layout/fragment_features_0".equals(tag)) {
          return new FragmentFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_features is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFULLDAYBOOKING: {
        if ("layout/fragment_fullday_booking_0".equals(tag)) {
          return new FragmentFulldayBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullday_booking is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEDISCOVERLINK: {
        if ("layout/fragment_home_discover_link_0".equals(tag)) {
          return new FragmentHomeDiscoverLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_discover_link is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIOTASSMARTHOME: {
        if ("layout/fragment_sollarix_smart_home_0".equals(tag)) {
          return new FragmentSollarixSmartHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sollarix_smart_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIOTASTHERMOSTATMANAGE: {
        if ("layout/fragment_sollarix_thermostat_manage_0".equals(tag)) {
          return new FragmentSollarixThermostatManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sollarix_thermostat_manage is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLABOR: {
        if ("layout/fragment_labor_0".equals(tag)) {
          return new FragmentLaborBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_labor is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLARGEELEVATOR: {
        if ("layout/fragment_large_elevator_0".equals(tag)) {
          return new FragmentLargeElevatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_large_elevator is invalid. Received: " + tag);
      }
      // Worked path for id 70: getDataBinder computes 69 / 50 = 1 and calls this method, and the
      // tag "layout/fragment_login_0" passes this check.
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMAKEAMENITY: {
        if ("layout/fragment_make_amenity_0".equals(tag)) {
          return new FragmentMakeAmenityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_amenity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMANAGEMENTUPDATE: {
        if ("layout/fragment_management_update_0".equals(tag)) {
          return new FragmentManagementUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_update is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETPLACECATEGORYLIST: {
        if ("layout/fragment_market_place_category_list_0".equals(tag)) {
          return new FragmentMarketPlaceCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_category_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETPLACECHATSELLER: {
        if ("layout/fragment_market_place_chat_seller_0".equals(tag)) {
          return new FragmentMarketPlaceChatSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_chat_seller is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETPLACEDETAIL: {
        if ("layout/fragment_market_place_detail_0".equals(tag)) {
          return new FragmentMarketPlaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETPLACELIST: {
        if ("layout/fragment_market_place_list_0".equals(tag)) {
          return new FragmentMarketPlaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_place_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMATERIALS: {
        if ("layout/fragment_materials_0".equals(tag)) {
          return new FragmentMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_materials is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWBOOKING: {
        if ("layout/fragment_new_booking_0".equals(tag)) {
          return new FragmentNewBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_booking is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWSFEEDDETAIL: {
        if ("layout/fragment_news_feed_detail_0".equals(tag)) {
          return new FragmentNewsFeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWSFEEDFILTER: {
        if ("layout/fragment_news_feed_filter_0".equals(tag)) {
          return new FragmentNewsFeedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWSFEEDLIST: {
        if ("layout/fragment_news_feed_list_0".equals(tag)) {
          return new FragmentNewsFeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_feed_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPENPATHDOORLIST: {
        if ("layout/fragment_openpathdoor_list_0".equals(tag)) {
          return new FragmentOpenpathdoorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_openpathdoor_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPACKAGE: {
        if ("layout/fragment_package_0".equals(tag)) {
          return new FragmentPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPACKAGELIST: {
        if ("layout/fragment_package_list_0".equals(tag)) {
          return new FragmentPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPACKAGELOCATION: {
        if ("layout/fragment_package_location_0".equals(tag)) {
          return new FragmentPackageLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_location is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPEOPLE: {
        if ("layout/fragment_people_0".equals(tag)) {
          return new FragmentPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPOLLDETAIL: {
        if ("layout/fragment_poll_detail_0".equals(tag)) {
          return new FragmentPollDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROPERTYCONTACT: {
        if ("layout/fragment_property_contact_0".equals(tag)) {
          return new FragmentPropertyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_contact is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESERVATIONCONFIRMATION: {
        if ("layout/fragment_reservation_confirmation_0".equals(tag)) {
          return new FragmentReservationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESERVATIONDISCLAIMER: {
        if ("layout/fragment_reservation_disclaimer_0".equals(tag)) {
          return new FragmentReservationDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_disclaimer is invalid. Received: " + tag);
      }
      // Id 92, listed before id 93 below to follow numeric order.
      case LAYOUT_FRAGMENTRESERVATIONSIGNATURE: {
        if ("layout/fragment_reservation_signature_0".equals(tag)) {
          return new FragmentReservationSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_signature is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESERVATIONSDETAILS: {
        if ("layout/fragment_reservations_details_0".equals(tag)) {
          return new FragmentReservationsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservations_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESIDENTHOME: {
        if ("layout/fragment_resident_home_0".equals(tag)) {
          return new FragmentResidentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resident_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESIDENTLIST: {
        if ("layout/fragment_resident_list_0".equals(tag)) {
          return new FragmentResidentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resident_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRESIDENTSRESERVATIONLIST: {
        if ("layout/fragment_residents_reservation_list_0".equals(tag)) {
          return new FragmentResidentsReservationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_residents_reservation_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCHLAGESTAFFDOOR: {
        if ("layout/fragment_schlage_staff_door_0".equals(tag)) {
          return new FragmentSchlageStaffDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schlage_staff_door is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCHLAGESTAFFNEARBYDOOR: {
        if ("layout/fragment_schlage_staff_near_by_door_0".equals(tag)) {
          return new FragmentSchlageStaffNearByDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schlage_staff_near_by_door is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 100, the last in this group; (100 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTSEARCHCRITERIA: {
        if ("layout/fragment_search_criteria_0".equals(tag)) {
          return new FragmentSearchCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_criteria is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Every id from 51 to 100 has one, so a valid id
    // does not end here.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, for which (id - 1) / 50 = 2. The check is the same as in the
   * other switch methods: an exact tag match builds the binding, and anything else throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: index 100 / 50 = 2 opens the third group.
      case LAYOUT_FRAGMENTSELECTASSIGNMENTCATEGORY: {
        if ("layout/fragment_select_assignment_category_0".equals(tag)) {
          return new FragmentSelectAssignmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_assignment_category is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTPROPERTY: {
        if ("layout/fragment_select_property_0".equals(tag)) {
          return new FragmentSelectPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_property is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTRESIDENT: {
        if ("layout/fragment_select_resident_0".equals(tag)) {
          return new FragmentSelectResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_resident is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTUNIT: {
        if ("layout/fragment_select_unit_0".equals(tag)) {
          return new FragmentSelectUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_unit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUPSTEPONE: {
        if ("layout/fragment_sign_up_step_one_0".equals(tag)) {
          return new FragmentSignUpStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_step_one is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNUPSTEPTWO: {
        if ("layout/fragment_sign_up_step_two_0".equals(tag)) {
          return new FragmentSignUpStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_step_two is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSLOTBOOKING: {
        if ("layout/fragment_slot_booking_0".equals(tag)) {
          return new FragmentSlotBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slot_booking is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTAFFRESERVATIONFILTERSCREEN: {
        if ("layout/fragment_staff_reservation_filter_screen_0".equals(tag)) {
          return new FragmentStaffReservationFilterScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_reservation_filter_screen is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTAFFRESERVATIONLIST: {
        if ("layout/fragment_staff_reservationlist_0".equals(tag)) {
          return new FragmentStaffReservationlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_reservationlist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTATUSFILTER: {
        if ("layout/fragment_status_filter_0".equals(tag)) {
          return new FragmentStatusFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTASKDETAILS: {
        if ("layout/fragment_task_details_0".equals(tag)) {
          return new FragmentTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTASKLIST: {
        if ("layout/fragment_task_list_0".equals(tag)) {
          return new FragmentTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTASKSTAB: {
        if ("layout/fragment_tasks_tab_0".equals(tag)) {
          return new FragmentTasksTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks_tab is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUNITRESIDENT: {
        if ("layout/fragment_unit_resident_0".equals(tag)) {
          return new FragmentUnitResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_resident is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVALETDETAILS: {
        if ("layout/fragment_valet_details_0".equals(tag)) {
          return new FragmentValetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valet_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKORDER: {
        if ("layout/fragment_work_order_0".equals(tag)) {
          return new FragmentWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_order is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKORDERDETAIL: {
        if ("layout/fragment_work_order_detail_0".equals(tag)) {
          return new FragmentWorkOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKORDERLIST: {
        if ("layout/fragment_work_order_list_0".equals(tag)) {
          return new FragmentWorkOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKORDERSSTAFF: {
        if ("layout/fragment_work_orders_staff_0".equals(tag)) {
          return new FragmentWorkOrdersStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_orders_staff is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDADMINS: {
        if ("layout/item_add_admins_0".equals(tag)) {
          return new ItemAddAdminsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_admins is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDONAMENITY: {
        if ("layout/item_addon_amenity_0".equals(tag)) {
          return new ItemAddonAmenityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addon_amenity is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDONAMENITYLABEL: {
        if ("layout/item_addon_amenity_label_0".equals(tag)) {
          return new ItemAddonAmenityLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addon_amenity_label is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAMENITYCUSTOMLAYOUT: {
        if ("layout/item_amenity_custom_layout_0".equals(tag)) {
          return new ItemAmenityCustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenity_custom_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAMENITYLIST: {
        if ("layout/item_amenity_list_0".equals(tag)) {
          return new ItemAmenityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenity_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMASSIGNMENTS: {
        if ("layout/item_assignments_0".equals(tag)) {
          return new ItemAssignmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignments is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHATSELLER: {
        if ("layout/item_chat_seller_0".equals(tag)) {
          return new ItemChatSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_seller is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEVENTOCCURRENCE: {
        if ("layout/item_event_occurrence_0".equals(tag)) {
          return new ItemEventOccurrenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_occurrence is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEVENTRSVPOCCURRENCE: {
        if ("layout/item_event_rsvp_occurrence_0".equals(tag)) {
          return new ItemEventRsvpOccurrenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_rsvp_occurrence is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINCOMINGMESSAGE: {
        if ("layout/item_incoming_message_0".equals(tag)) {
          return new ItemIncomingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incoming_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIOTASDEVICELIST: {
        if ("layout/item_sollarix_device_list_0".equals(tag)) {
          return new ItemSollarixDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sollarix_device_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIOTASROOMHEADER: {
        if ("layout/item_sollarix_room_header_0".equals(tag)) {
          return new ItemSollarixRoomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sollarix_room_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIOTASTHERMOSTATACTION: {
        if ("layout/item_sollarix_thermostat_action_0".equals(tag)) {
          return new ItemSollarixThermostatActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sollarix_thermostat_action is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMARKETPLACECATEGORY: {
        if ("layout/item_market_place_category_0".equals(tag)) {
          return new ItemMarketPlaceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_place_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMARKETPLACEINCOMINGMESSAGE: {
        if ("layout/item_market_place_incoming_message_0".equals(tag)) {
          return new ItemMarketPlaceIncomingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_place_incoming_message is invalid. Received: " + tag);
      }
      // Id 139, listed before id 140 below although its constant is declared after it. Both ids
      // give index 2.
      case LAYOUT_ITEMMARKETPLACEOUTGOINGMESSAGE: {
        if ("layout/item_market_place_outgoing_message_0".equals(tag)) {
          return new ItemMarketPlaceOutgoingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_place_outgoing_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMARKETPLACELIST: {
        if ("layout/item_marketplace_list_0".equals(tag)) {
          return new ItemMarketplaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketplace_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWSFEED: {
        if ("layout/item_newsfeed_0".equals(tag)) {
          return new ItemNewsfeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newsfeed is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNEWSFEEDFILTER: {
        if ("layout/item_newsfeed_filter_0".equals(tag)) {
          return new ItemNewsfeedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newsfeed_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATIONSSECTION: {
        if ("layout/item_notifications_section_0".equals(tag)) {
          return new ItemNotificationsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMOUTGOINGMESSAGE: {
        if ("layout/item_outgoing_message_0".equals(tag)) {
          return new ItemOutgoingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outgoing_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPARTICIPANTS: {
        if ("layout/item_participants_0".equals(tag)) {
          return new ItemParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participants is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPEOPLE: {
        if ("layout/item_people_0".equals(tag)) {
          return new ItemPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLLANWER: {
        if ("layout/item_poll_anwer_0".equals(tag)) {
          return new ItemPollAnwerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_anwer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLLS: {
        if ("layout/item_polls_0".equals(tag)) {
          return new ItemPollsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polls is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROGRESSLOADER: {
        if ("layout/item_progress_loader_0".equals(tag)) {
          return new ItemProgressLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_loader is invalid. Received: " + tag);
      }
      // Id 150, the last in this group. Id 151 gives index 3 and goes to
      // internalGetViewDataBinding3.
      case LAYOUT_ITEMRANGEPRICELAYOUT: {
        if ("layout/item_range_price_layout_0".equals(tag)) {
          return new ItemRangePriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_range_price_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that this switch lacks. Ids 101 to 150 all have a case here.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, for which (id - 1) / 50 = 3. An exact tag match builds the
   * binding; any other tag throws IllegalArgumentException with the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: index 150 / 50 = 3 makes this the first case of the fourth group.
      case LAYOUT_ITEMRECENTELEVATOR: {
        if ("layout/item_recent_elevator_0".equals(tag)) {
          return new ItemRecentElevatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_elevator is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESERVATIONQUESTIONLAYOUT: {
        if ("layout/item_reservation_question_layout_0".equals(tag)) {
          return new ItemReservationQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_question_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESERVATIONQUESTIONSIGNATURETYPE: {
        if ("layout/item_reservation_question_signature_type_0".equals(tag)) {
          return new ItemReservationQuestionSignatureTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_question_signature_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESERVATIONSQUESTIONCHECKBOX: {
        if ("layout/item_reservations_question_checkbox_0".equals(tag)) {
          return new ItemReservationsQuestionCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservations_question_checkbox is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESERVATIONSQUESTIONMULTYTYPE: {
        if ("layout/item_reservations_question_multy_type_0".equals(tag)) {
          return new ItemReservationsQuestionMultyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservations_question_multy_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESERVATIONSQUESTIONPARAGRAPHANSWER: {
        if ("layout/item_reservations_question_paragraph_answer_0".equals(tag)) {
          return new ItemReservationsQuestionParagraphAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservations_question_paragraph_answer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESERVATIONSQUESTIONSHORTANSWER: {
        if ("layout/item_reservations_question_short_answer_0".equals(tag)) {
          return new ItemReservationsQuestionShortAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservations_question_short_answer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRESIDENT: {
        if ("layout/item_resident_0".equals(tag)) {
          return new ItemResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resident is invalid. Received: " + tag);
      }
      // Cases in this method cover several kinds of layout (list items, bottom sheets, renewal
      // screens and toolbars). The kind plays no part in routing; only the internal id does.
      case LAYOUT_ITEMSHIMMERLAYOUT: {
        if ("layout/item_shimmer_layout_0".equals(tag)) {
          return new ItemShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shimmer_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUSERPROFILEOPTIONS: {
        if ("layout/item_user_profile_options_0".equals(tag)) {
          return new ItemUserProfileOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_options is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVALETRESIDENT: {
        if ("layout/item_valet_resident_0".equals(tag)) {
          return new ItemValetResidentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valet_resident is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTAVAILABILITYBLOCK: {
        if ("layout/layout_availability_block_0".equals(tag)) {
          return new LayoutAvailabilityBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_availability_block is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCIRCLEITEM: {
        if ("layout/layout_circle_item_0".equals(tag)) {
          return new LayoutCircleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_circle_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMAKEPOSTVISIBLE: {
        if ("layout/layout_make_post_visible_0".equals(tag)) {
          return new LayoutMakePostVisibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_post_visible is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPACKAGESEARCH: {
        if ("layout/layout_package_search_0".equals(tag)) {
          return new LayoutPackageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_package_search is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTRESIDENTITEM: {
        if ("layout/layout_resident_item_0".equals(tag)) {
          return new LayoutResidentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_resident_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSMARTHOMECOMPONENT: {
        if ("layout/layout_smart_home_component_0".equals(tag)) {
          return new LayoutSmartHomeComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_smart_home_component is invalid. Received: " + tag);
      }
      case LAYOUT_LEASEOPTIONSBOTTOMSHEET: {
        if ("layout/lease_options_bottom_sheet_0".equals(tag)) {
          return new LeaseOptionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lease_options_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_LEASERENEWALLISTITEM: {
        if ("layout/lease_renewal_list_item_0".equals(tag)) {
          return new LeaseRenewalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lease_renewal_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTHOMEFEEDITEM: {
        if ("layout/list_home_feed_item_0".equals(tag)) {
          return new ListHomeFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_feed_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTHOMEWEATHERITEM: {
        if ("layout/list_home_weather_item_0".equals(tag)) {
          return new ListHomeWeatherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_weather_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMAMENITYSEARCH: {
        if ("layout/list_item_amenity_search_0".equals(tag)) {
          return new ListItemAmenitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_amenity_search is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMDISCOVERLINK: {
        if ("layout/list_item_discover_link_0".equals(tag)) {
          return new ListItemDiscoverLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover_link is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMEVENT: {
        if ("layout/list_item_event_0".equals(tag)) {
          return new ListItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMFEATURE: {
        if ("layout/list_item_feature_0".equals(tag)) {
          return new ListItemFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_feature is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMGUEST: {
        if ("layout/list_item_guest_0".equals(tag)) {
          return new ListItemGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_guest is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMHEADER: {
        if ("layout/list_item_header_0".equals(tag)) {
          return new ListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMHOMEDISCOVERLINK: {
        if ("layout/list_item_home_discover_link_0".equals(tag)) {
          return new ListItemHomeDiscoverLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_discover_link is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMPROPERTYCONTACT: {
        if ("layout/list_item_property_contact_0".equals(tag)) {
          return new ListItemPropertyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_property_contact is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMQUICKACTION: {
        if ("layout/list_item_quick_action_0".equals(tag)) {
          return new ListItemQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quick_action is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSLOTAMENITY: {
        if ("layout/list_item_slot_amenity_0".equals(tag)) {
          return new ListItemSlotAmenityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_slot_amenity is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSLOTDATE: {
        if ("layout/list_item_slot_date_0".equals(tag)) {
          return new ListItemSlotDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_slot_date is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMWORKORDER: {
        if ("layout/list_item_work_order_0".equals(tag)) {
          return new ListItemWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_work_order is invalid. Received: " + tag);
      }
      case LAYOUT_MKAPROXYITEM: {
        if ("layout/mka_proxy_item_0".equals(tag)) {
          return new MkaProxyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mka_proxy_item is invalid. Received: " + tag);
      }
      case LAYOUT_PACKAGELISTITEM: {
        if ("layout/package_list_item_0".equals(tag)) {
          return new PackageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_RENEWALLISTFRAGMENT: {
        if ("layout/renewal_list_fragment_0".equals(tag)) {
          return new RenewalListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_list_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_RENEWALOFFERDETAILSFRAGMENT: {
        if ("layout/renewal_offer_details_fragment_0".equals(tag)) {
          return new RenewalOfferDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_offer_details_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_RENEWALOFFERSUMMARYFRAGMENT: {
        if ("layout/renewal_offer_summary_fragment_0".equals(tag)) {
          return new RenewalOfferSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_offer_summary_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_RENTABLELISTITEM: {
        if ("layout/rentable_list_item_0".equals(tag)) {
          return new RentableListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rentable_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_RESIDENTLISTHEADERITEM: {
        if ("layout/resident_list_header_item_0".equals(tag)) {
          return new ResidentListHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resident_list_header_item is invalid. Received: " + tag);
      }
      case LAYOUT_RESIDENTNORESERVATIONITEM: {
        if ("layout/resident_no_reservation_item_0".equals(tag)) {
          return new ResidentNoReservationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resident_no_reservation_item is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERLISTITEMPLACEHOLDER: {
        if ("layout/shimmer_list_item_placeholder_0".equals(tag)) {
          return new ShimmerListItemPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_list_item_placeholder is invalid. Received: " + tag);
      }
      case LAYOUT_SHIMMERPLACEHOLDERHEADER: {
        if ("layout/shimmer_placeholder_header_0".equals(tag)) {
          return new ShimmerPlaceholderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_placeholder_header is invalid. Received: " + tag);
      }
      case LAYOUT_SLIDEIMAGE: {
        if ("layout/slide_image_0".equals(tag)) {
          return new SlideImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_image is invalid. Received: " + tag);
      }
      case LAYOUT_SLIDEIMAGELIST: {
        if ("layout/slide_image_list_0".equals(tag)) {
          return new SlideImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_image_list is invalid. Received: " + tag);
      }
      case LAYOUT_STAFFRESERVATIONLISTITEM: {
        if ("layout/staff_reservation_list_item_0".equals(tag)) {
          return new StaffReservationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staff_reservation_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_STATUSFILTERLISTITEM: {
        if ("layout/status_filter_list_item_0".equals(tag)) {
          return new StatusFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_filter_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARMENU: {
        if ("layout/toolbar_menu_0".equals(tag)) {
          return new ToolbarMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_menu is invalid. Received: " + tag);
      }
      // Id 200, the last in this group: (200 - 1) / 50 = 3.
      case LAYOUT_TOOLBARWITHSTATUS: {
        if ("layout/toolbar_with_status_0".equals(tag)) {
          return new ToolbarWithStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_status is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch lacks. Every id from 151 to 200 has a case, so a valid id
    // does not end here.
    return null;
  }

  /**
   * Handles internal ids 201 to 206, for which (id - 1) / 50 = 4. This group is not full, so a new
   * layout numbered 207 to 250 would need its case added here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: index 200 / 50 = 4 opens the fifth group.
      case LAYOUT_VALETFRAGMENT: {
        if ("layout/valet_fragment_0".equals(tag)) {
          return new ValetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for valet_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCHANGELANGUAGE: {
        if ("layout/view_change_language_0".equals(tag)) {
          return new ViewChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_change_language is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPOSTTYPE: {
        if ("layout/view_post_type_0".equals(tag)) {
          return new ViewPostTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_type is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWVISIT: {
        if ("layout/view_visit_0".equals(tag)) {
          return new ViewVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_visit is invalid. Received: " + tag);
      }
      // Id 206, the highest internal id. Its tag must be "layout/view_visit_pass_0" exactly, or
      // the call throws.
      case LAYOUT_VIEWVISITPASS: {
        if ("layout/view_visit_pass_0".equals(tag)) {
          return new ViewVisitPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_visit_pass is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. With ids ending at 206, every id routed to
    // this method has one.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for a view that is already inflated. Example:
   * R.layout.fragment_login gives 70 from the table, 70 - 1 = 69 and 69 / 50 = 1, and
   * internalGetViewDataBinding1 checks that the tag equals "layout/fragment_login_0" before
   * building FragmentLoginBindingImpl. It returns null for a layout id not in the table and throws
   * when the tag is missing or belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any layout id that was never put into the table, because that is
    // SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 to 206 are ever stored, so a positive result always falls into one of the
    // five groups below.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, so the caller has to pass the view that carries
      // the layout's tag string. The case chosen below then ties that string to layoutId.
      final Object tag = view.getTag();
      // Fails here with a plain RuntimeException before any case compares the tag. For that reason
      // none of the switch methods needs its own null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 makes the index zero-based, so that each group holds exactly fifty ids: 1–50
      // give 0, 51–100 give 1, 101–150 give 2, 151–200 give 3 and 201–206 give 4. Without it, id
      // 50 would give 1 and be sent to internalGetViewDataBinding1, which has no case for it.
      int previousLayoutIndex = localizedLayoutId - 1;
      // Integer division truncates, so 149 / 50 is 2 and not 2.98. That keeps ids 101 through 150
      // together in one group.
      switch((previousLayoutIndex / 50)) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is not in the table. It would also be returned for an index
    // above 4, which the current ids never produce.
    return null;
  }

  /**
   * Variant for a layout that yields an array of views. It returns null for a null or empty array
   * and for a layout id not in the table. For a layout id in the table it throws when the first
   * view has no tag. No branch here builds a binding, so a call that passes the tag check also
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the layout resource id for a root tag of the same form the cases check. Example:
   * "layout/view_empty_0" gives R.layout.view_empty. A null tag or any string not in the map, such
   * as "layout/view_empty_1", gives 0, the value getDataBinder also treats as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so a null tag would also give 0 through the map lookup. The
    // check makes that result explicit and skips hashing.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here for the first time initializes the nested class and
    // fills its map. That happens on the first call with a non-null tag, not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal straight from an int method when the
    // key is missing would throw NullPointerException on auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for a numeric id. For example 69 gives "viewModel" and 0
   * gives "_all". Ids outside 0 to 71 give null, because SparseArray.get returns null for a
   * missing key, and the result is passed on without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys initializes that nested class on the first call, so its 72 puts
    // run only if a property id is ever turned into a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with one new mapper from the library's base adapters package on each call.
   * The capacity 1 matches the single add, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on every call, so two calls never return the same mapper object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 72 entries, for ids 0 to 71 with no gaps. The capacity of 72 given to SparseArray equals
   * that count, so filling the array needs no reallocation. As a static nested class it is
   * initialized only when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 is "_all", the library's name for a change that covers all properties at once instead
      // of one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionName");
      sKeys.put(2, "amenityItem");
      sKeys.put(3, "assignmentDetailResponse");
      sKeys.put(4, "assignmentItem");
      sKeys.put(5, "assignmentsItem");
      sKeys.put(6, "chatItem");
      sKeys.put(7, "chatSellerItem");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "commentCount");
      sKeys.put(10, "customAnswer");
      sKeys.put(11, "customQuestion");
      sKeys.put(12, "dataManager");
      sKeys.put(13, "dataManagerObject");
      sKeys.put(14, "dbHelper");
      sKeys.put(15, "discoverItem");
      sKeys.put(16, "emptyMessage");
      sKeys.put(17, "eventAttendingUser");
      sKeys.put(18, "eventItem");
      sKeys.put(19, "eventOccurrence");
      sKeys.put(20, "featureItem");
      sKeys.put(21, "headerItem");
      sKeys.put(22, "homeNewsFeedItem");
      sKeys.put(23, "sollarixRoomItem");
      sKeys.put(24, "sollarixViewModel");
      sKeys.put(25, "isAllDayEvent");
      sKeys.put(26, "isEquipmentAvailable");
      sKeys.put(27, "isHrRequired");
      sKeys.put(28, "isLoader");
      sKeys.put(29, "isResident");
      sKeys.put(30, "isRiseReceiveEnable");
      sKeys.put(31, "isSelected");
      sKeys.put(32, "isSignatureAdded");
      sKeys.put(33, "isSuperStaff");
      // Id 34: convertBrIdToString(34) returns "isVisible". Each id maps to exactly one name, and
      // each name appears once.
      sKeys.put(34, "isVisible");
      sKeys.put(35, "isWorkOrderManager");
      sKeys.put(36, "item");
      sKeys.put(37, "itemPosition");
      sKeys.put(38, "leaseOffers");
      sKeys.put(39, "listItemViewModel");
      sKeys.put(40, "manager");
      sKeys.put(41, "marketPlaceCategoryItem");
      sKeys.put(42, "marketPlaceItem");
      sKeys.put(43, "messageItem");
      sKeys.put(44, "newsFeedData");
      sKeys.put(45, "newsFeedFilterItem");
      sKeys.put(46, "newsFeedItem");
      sKeys.put(47, "notificationsItem");
      sKeys.put(48, "option");
      sKeys.put(49, "packageItem");
      sKeys.put(50, "pollDetailData");
      sKeys.put(51, "pollOptionData");
      sKeys.put(52, "position");
      sKeys.put(53, "postType");
      sKeys.put(54, "profileMaster");
      sKeys.put(55, "propertyContact");
      sKeys.put(56, "propertyData");
      sKeys.put(57, "quickActionItem");
      sKeys.put(58, "rentableItems");
      sKeys.put(59, "serviceData");
      sKeys.put(60, "staffReservationListItem");
      sKeys.put(61, "statusModel");
      sKeys.put(62, "taskDetail");
      sKeys.put(63, "taskItem");
      sKeys.put(64, "title");
      sKeys.put(65, "updateCloseRequest");
      sKeys.put(66, "userContact");
      sKeys.put(67, "userContactItem");
      sKeys.put(68, "userType");
      sKeys.put(69, "viewModel");
      sKeys.put(70, "visit");
      // 71 is the highest id. A new property given id 72 would take the array past its starting
      // capacity of 72, and SparseArray would grow to hold it.
      sKeys.put(71, "workOrderItem");
    }
  }

  /**
   * Keyed by the full tag string, the same literal each case in the switch methods compares
   * against, with the R.layout id as the value. It has 206 entries, one for each internal id.
   * Changing a string here without changing its case, or the other way round, makes getLayoutId
   * and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 206 is rounded up by HashMap to 256 buckets, and with the default load factor
     * of 0.75 the resize threshold is 192. So the 193rd put doubles the table to 512 while the
     * static block runs, and lookups after that are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(206);

    static {
      // Each key is "layout/" plus the file name plus "_0", matching the literal in the case for
      // internal id 1 in internalGetViewDataBinding0. The value is the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, so the two tables together link tag, resource id and
      // internal id.
      sKeys.put("layout/activity_add_card_adyen_0", com.garlero.riseliving.R.layout.activity_add_card_adyen);
      sKeys.put("layout/activity_chat_0", com.garlero.riseliving.R.layout.activity_chat);
      sKeys.put("layout/activity_create_package_0", com.garlero.riseliving.R.layout.activity_create_package);
      sKeys.put("layout/activity_group_info_0", com.garlero.riseliving.R.layout.activity_group_info);
      sKeys.put("layout/activity_launch_0", com.garlero.riseliving.R.layout.activity_launch);
      sKeys.put("layout/activity_messages_staff_0", com.garlero.riseliving.R.layout.activity_messages_staff);
      sKeys.put("layout/activity_neighbors_0", com.garlero.riseliving.R.layout.activity_neighbors);
      sKeys.put("layout/activity_package_detail_0", com.garlero.riseliving.R.layout.activity_package_detail);
      sKeys.put("layout/activity_select_unit_resident_0", com.garlero.riseliving.R.layout.activity_select_unit_resident);
      sKeys.put("layout/activity_staff_host_0", com.garlero.riseliving.R.layout.activity_staff_host);
      sKeys.put("layout/activity_staff_mka_list_0", com.garlero.riseliving.R.layout.activity_staff_mka_list);
      sKeys.put("layout/activity_welcome_0", com.garlero.riseliving.R.layout.activity_welcome);
      sKeys.put("layout/adapter_work_order_list_0", com.garlero.riseliving.R.layout.adapter_work_order_list);
      sKeys.put("layout/amenity_filter_list_item_0", com.garlero.riseliving.R.layout.amenity_filter_list_item);
      sKeys.put("layout/amenity_layout_item_0", com.garlero.riseliving.R.layout.amenity_layout_item);
      sKeys.put("layout/blubox_item_0", com.garlero.riseliving.R.layout.blubox_item);
      sKeys.put("layout/bottom_sheet_attachement_option_0", com.garlero.riseliving.R.layout.bottom_sheet_attachement_option);
      // Key and value follow the same rule as every other entry. This is the reverse of the
      // mapping that sends internal id 18 through internalGetViewDataBinding0.
      sKeys.put("layout/bottom_sheet_sollarix_thermostat_mode_0", com.garlero.riseliving.R.layout.bottom_sheet_sollarix_thermostat_mode);
      sKeys.put("layout/bottomsheet_event_filter_0", com.garlero.riseliving.R.layout.bottomsheet_event_filter);
      sKeys.put("layout/bottomsheet_market_place_filter_0", com.garlero.riseliving.R.layout.bottomsheet_market_place_filter);
      sKeys.put("layout/bottomsheet_news_feed_filter_0", com.garlero.riseliving.R.layout.bottomsheet_news_feed_filter);
      sKeys.put("layout/cab_list_item_0", com.garlero.riseliving.R.layout.cab_list_item);
      sKeys.put("layout/comment_post_layout_0", com.garlero.riseliving.R.layout.comment_post_layout);
      sKeys.put("layout/dialog_assignments_action_0", com.garlero.riseliving.R.layout.dialog_assignments_action);
      sKeys.put("layout/dialog_close_order_0", com.garlero.riseliving.R.layout.dialog_close_order);
      sKeys.put("layout/dialog_news_feed_action_0", com.garlero.riseliving.R.layout.dialog_news_feed_action);
      sKeys.put("layout/fragment_about_app_0", com.garlero.riseliving.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_add_assignment_0", com.garlero.riseliving.R.layout.fragment_add_assignment);
      sKeys.put("layout/fragment_add_edit_emergency_work_order_0", com.garlero.riseliving.R.layout.fragment_add_edit_emergency_work_order);
      sKeys.put("layout/fragment_add_edit_labor_0", com.garlero.riseliving.R.layout.fragment_add_edit_labor);
      sKeys.put("layout/fragment_add_edit_material_0", com.garlero.riseliving.R.layout.fragment_add_edit_material);
      sKeys.put("layout/fragment_add_edit_normal_work_order_0", com.garlero.riseliving.R.layout.fragment_add_edit_normal_work_order);
      sKeys.put("layout/fragment_add_edit_task_0", com.garlero.riseliving.R.layout.fragment_add_edit_task);
      sKeys.put("layout/fragment_add_market_place_0", com.garlero.riseliving.R.layout.fragment_add_market_place);
      sKeys.put("layout/fragment_add_news_feed_0", com.garlero.riseliving.R.layout.fragment_add_news_feed);
      sKeys.put("layout/fragment_addon_0", com.garlero.riseliving.R.layout.fragment_addon);
      sKeys.put("layout/fragment_amenities_0", com.garlero.riseliving.R.layout.fragment_amenities);
      sKeys.put("layout/fragment_amenity_details_0", com.garlero.riseliving.R.layout.fragment_amenity_details);
      sKeys.put("layout/fragment_amenity_filter_0", com.garlero.riseliving.R.layout.fragment_amenity_filter);
      sKeys.put("layout/fragment_assignments_details_0", com.garlero.riseliving.R.layout.fragment_assignments_details);
      sKeys.put("layout/fragment_assignments_list_0", com.garlero.riseliving.R.layout.fragment_assignments_list);
      sKeys.put("layout/fragment_blubox_login_0", com.garlero.riseliving.R.layout.fragment_blubox_login);
      sKeys.put("layout/fragment_cab_selection_0", com.garlero.riseliving.R.layout.fragment_cab_selection);
      sKeys.put("layout/fragment_call_elevator_0", com.garlero.riseliving.R.layout.fragment_call_elevator);
      sKeys.put("layout/fragment_change_language_0", com.garlero.riseliving.R.layout.fragment_change_language);
      sKeys.put("layout/fragment_change_password_0", com.garlero.riseliving.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_common_type_0", com.garlero.riseliving.R.layout.fragment_common_type);
      sKeys.put("layout/fragment_community_0", com.garlero.riseliving.R.layout.fragment_community);
      sKeys.put("layout/fragment_community_staff_0", com.garlero.riseliving.R.layout.fragment_community_staff);
      sKeys.put("layout/fragment_complete_task_0", com.garlero.riseliving.R.layout.fragment_complete_task);
      sKeys.put("layout/fragment_custom_layout_0", com.garlero.riseliving.R.layout.fragment_custom_layout);
      sKeys.put("layout/fragment_custom_questions_0", com.garlero.riseliving.R.layout.fragment_custom_questions);
      sKeys.put("layout/fragment_date_filter_0", com.garlero.riseliving.R.layout.fragment_date_filter);
      sKeys.put("layout/fragment_discover_category_link_0", com.garlero.riseliving.R.layout.fragment_discover_category_link);
      sKeys.put("layout/fragment_discover_detail_0", com.garlero.riseliving.R.layout.fragment_discover_detail);
      sKeys.put("layout/fragment_discover_link_0", com.garlero.riseliving.R.layout.fragment_discover_link);
      sKeys.put("layout/fragment_edit_profile_0", com.garlero.riseliving.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_elevator_success_0", com.garlero.riseliving.R.layout.fragment_elevator_success);
      sKeys.put("layout/fragment_event_attending_guests_0", com.garlero.riseliving.R.layout.fragment_event_attending_guests);
      sKeys.put("layout/fragment_event_details_0", com.garlero.riseliving.R.layout.fragment_event_details);
      sKeys.put("layout/fragment_event_type_0", com.garlero.riseliving.R.layout.fragment_event_type);
      sKeys.put("layout/fragment_events_0", com.garlero.riseliving.R.layout.fragment_events);
      sKeys.put("layout/fragment_features_0", com.garlero.riseliving.R.layout.fragment_features);
      sKeys.put("layout/fragment_fullday_booking_0", com.garlero.riseliving.R.layout.fragment_fullday_booking);
      sKeys.put("layout/fragment_home_discover_link_0", com.garlero.riseliving.R.layout.fragment_home_discover_link);
      sKeys.put("layout/fragment_sollarix_smart_home_0", com.garlero.riseliving.R.layout.fragment_sollarix_smart_home);
      sKeys.put("layout/fragment_sollarix_thermostat_manage_0", com.garlero.riseliving.R.layout.fragment_sollarix_thermostat_manage);
      sKeys.put("layout/fragment_labor_0", com.garlero.riseliving.R.layout.fragment_labor);
      sKeys.put("layout/fragment_large_elevator_0", com.garlero.riseliving.R.layout.fragment_large_elevator);
      // getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login. Passing that id to
      // getDataBinder leads back to internal id 70 and the same tag string.
      sKeys.put("layout/fragment_login_0", com.garlero.riseliving.R.layout.fragment_login);
      sKeys.put("layout/fragment_make_amenity_0", com.garlero.riseliving.R.layout.fragment_make_amenity);
      sKeys.put("layout/fragment_management_update_0", com.garlero.riseliving.R.layout.fragment_management_update);
      sKeys.put("layout/fragment_market_place_category_list_0", com.garlero.riseliving.R.layout.fragment_market_place_category_list);
      sKeys.put("layout/fragment_market_place_chat_seller_0", com.garlero.riseliving.R.layout.fragment_market_place_chat_seller);
      sKeys.put("layout/fragment_market_place_detail_0", com.garlero.riseliving.R.layout.fragment_market_place_detail);
      sKeys.put("layout/fragment_market_place_list_0", com.garlero.riseliving.R.layout.fragment_market_place_list);
      sKeys.put("layout/fragment_materials_0", com.garlero.riseliving.R.layout.fragment_materials);
      sKeys.put("layout/fragment_new_booking_0", com.garlero.riseliving.R.layout.fragment_new_booking);
      sKeys.put("layout/fragment_news_feed_detail_0", com.garlero.riseliving.R.layout.fragment_news_feed_detail);
      sKeys.put("layout/fragment_news_feed_filter_0", com.garlero.riseliving.R.layout.fragment_news_feed_filter);
      sKeys.put("layout/fragment_news_feed_list_0", com.garlero.riseliving.R.layout.fragment_news_feed_list);
      sKeys.put("layout/fragment_notifications_0", com.garlero.riseliving.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_openpathdoor_list_0", com.garlero.riseliving.R.layout.fragment_openpathdoor_list);
      sKeys.put("layout/fragment_package_0", com.garlero.riseliving.R.layout.fragment_package);
      sKeys.put("layout/fragment_package_list_0", com.garlero.riseliving.R.layout.fragment_package_list);
      sKeys.put("layout/fragment_package_location_0", com.garlero.riseliving.R.layout.fragment_package_location);
      sKeys.put("layout/fragment_people_0", com.garlero.riseliving.R.layout.fragment_people);
      sKeys.put("layout/fragment_poll_detail_0", com.garlero.riseliving.R.layout.fragment_poll_detail);
      sKeys.put("layout/fragment_property_contact_0", com.garlero.riseliving.R.layout.fragment_property_contact);
      sKeys.put("layout/fragment_reservation_confirmation_0", com.garlero.riseliving.R.layout.fragment_reservation_confirmation);
      sKeys.put("layout/fragment_reservation_disclaimer_0", com.garlero.riseliving.R.layout.fragment_reservation_disclaimer);
      sKeys.put("layout/fragment_reservation_signature_0", com.garlero.riseliving.R.layout.fragment_reservation_signature);
      sKeys.put("layout/fragment_reservations_details_0", com.garlero.riseliving.R.layout.fragment_reservations_details);
      sKeys.put("layout/fragment_resident_home_0", com.garlero.riseliving.R.layout.fragment_resident_home);
      sKeys.put("layout/fragment_resident_list_0", com.garlero.riseliving.R.layout.fragment_resident_list);
      sKeys.put("layout/fragment_residents_reservation_list_0", com.garlero.riseliving.R.layout.fragment_residents_reservation_list);
      sKeys.put("layout/fragment_schlage_staff_door_0", com.garlero.riseliving.R.layout.fragment_schlage_staff_door);
      sKeys.put("layout/fragment_schlage_staff_near_by_door_0", com.garlero.riseliving.R.layout.fragment_schlage_staff_near_by_door);
      sKeys.put("layout/fragment_search_0", com.garlero.riseliving.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_criteria_0", com.garlero.riseliving.R.layout.fragment_search_criteria);
      sKeys.put("layout/fragment_select_assignment_category_0", com.garlero.riseliving.R.layout.fragment_select_assignment_category);
      sKeys.put("layout/fragment_select_property_0", com.garlero.riseliving.R.layout.fragment_select_property);
      sKeys.put("layout/fragment_select_resident_0", com.garlero.riseliving.R.layout.fragment_select_resident);
      sKeys.put("layout/fragment_select_unit_0", com.garlero.riseliving.R.layout.fragment_select_unit);
      sKeys.put("layout/fragment_settings_0", com.garlero.riseliving.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_up_step_one_0", com.garlero.riseliving.R.layout.fragment_sign_up_step_one);
      sKeys.put("layout/fragment_sign_up_step_two_0", com.garlero.riseliving.R.layout.fragment_sign_up_step_two);
      sKeys.put("layout/fragment_slot_booking_0", com.garlero.riseliving.R.layout.fragment_slot_booking);
      sKeys.put("layout/fragment_staff_reservation_filter_screen_0", com.garlero.riseliving.R.layout.fragment_staff_reservation_filter_screen);
      sKeys.put("layout/fragment_staff_reservationlist_0", com.garlero.riseliving.R.layout.fragment_staff_reservationlist);
      sKeys.put("layout/fragment_status_filter_0", com.garlero.riseliving.R.layout.fragment_status_filter);
      sKeys.put("layout/fragment_support_0", com.garlero.riseliving.R.layout.fragment_support);
      sKeys.put("layout/fragment_task_details_0", com.garlero.riseliving.R.layout.fragment_task_details);
      sKeys.put("layout/fragment_task_list_0", com.garlero.riseliving.R.layout.fragment_task_list);
      sKeys.put("layout/fragment_tasks_tab_0", com.garlero.riseliving.R.layout.fragment_tasks_tab);
      sKeys.put("layout/fragment_unit_resident_0", com.garlero.riseliving.R.layout.fragment_unit_resident);
      sKeys.put("layout/fragment_user_profile_0", com.garlero.riseliving.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_valet_details_0", com.garlero.riseliving.R.layout.fragment_valet_details);
      sKeys.put("layout/fragment_work_order_0", com.garlero.riseliving.R.layout.fragment_work_order);
      sKeys.put("layout/fragment_work_order_detail_0", com.garlero.riseliving.R.layout.fragment_work_order_detail);
      sKeys.put("layout/fragment_work_order_list_0", com.garlero.riseliving.R.layout.fragment_work_order_list);
      sKeys.put("layout/fragment_work_orders_staff_0", com.garlero.riseliving.R.layout.fragment_work_orders_staff);
      sKeys.put("layout/item_add_admins_0", com.garlero.riseliving.R.layout.item_add_admins);
      sKeys.put("layout/item_addon_amenity_0", com.garlero.riseliving.R.layout.item_addon_amenity);
      sKeys.put("layout/item_addon_amenity_label_0", com.garlero.riseliving.R.layout.item_addon_amenity_label);
      sKeys.put("layout/item_amenity_custom_layout_0", com.garlero.riseliving.R.layout.item_amenity_custom_layout);
      sKeys.put("layout/item_amenity_list_0", com.garlero.riseliving.R.layout.item_amenity_list);
      sKeys.put("layout/item_assignments_0", com.garlero.riseliving.R.layout.item_assignments);
      sKeys.put("layout/item_chat_seller_0", com.garlero.riseliving.R.layout.item_chat_seller);
      sKeys.put("layout/item_event_occurrence_0", com.garlero.riseliving.R.layout.item_event_occurrence);
      sKeys.put("layout/item_event_rsvp_occurrence_0", com.garlero.riseliving.R.layout.item_event_rsvp_occurrence);
      sKeys.put("layout/item_image_0", com.garlero.riseliving.R.layout.item_image);
      sKeys.put("layout/item_incoming_message_0", com.garlero.riseliving.R.layout.item_incoming_message);
      sKeys.put("layout/item_sollarix_device_list_0", com.garlero.riseliving.R.layout.item_sollarix_device_list);
      sKeys.put("layout/item_sollarix_room_header_0", com.garlero.riseliving.R.layout.item_sollarix_room_header);
      sKeys.put("layout/item_sollarix_thermostat_action_0", com.garlero.riseliving.R.layout.item_sollarix_thermostat_action);
      sKeys.put("layout/item_market_place_category_0", com.garlero.riseliving.R.layout.item_market_place_category);
      sKeys.put("layout/item_market_place_incoming_message_0", com.garlero.riseliving.R.layout.item_market_place_incoming_message);
      sKeys.put("layout/item_market_place_outgoing_message_0", com.garlero.riseliving.R.layout.item_market_place_outgoing_message);
      sKeys.put("layout/item_marketplace_list_0", com.garlero.riseliving.R.layout.item_marketplace_list);
      sKeys.put("layout/item_newsfeed_0", com.garlero.riseliving.R.layout.item_newsfeed);
      sKeys.put("layout/item_newsfeed_filter_0", com.garlero.riseliving.R.layout.item_newsfeed_filter);
      sKeys.put("layout/item_notifications_section_0", com.garlero.riseliving.R.layout.item_notifications_section);
      sKeys.put("layout/item_outgoing_message_0", com.garlero.riseliving.R.layout.item_outgoing_message);
      sKeys.put("layout/item_participants_0", com.garlero.riseliving.R.layout.item_participants);
      sKeys.put("layout/item_people_0", com.garlero.riseliving.R.layout.item_people);
      sKeys.put("layout/item_poll_anwer_0", com.garlero.riseliving.R.layout.item_poll_anwer);
      sKeys.put("layout/item_polls_0", com.garlero.riseliving.R.layout.item_polls);
      sKeys.put("layout/item_progress_loader_0", com.garlero.riseliving.R.layout.item_progress_loader);
      sKeys.put("layout/item_range_price_layout_0", com.garlero.riseliving.R.layout.item_range_price_layout);
      sKeys.put("layout/item_recent_elevator_0", com.garlero.riseliving.R.layout.item_recent_elevator);
      sKeys.put("layout/item_reservation_question_layout_0", com.garlero.riseliving.R.layout.item_reservation_question_layout);
      sKeys.put("layout/item_reservation_question_signature_type_0", com.garlero.riseliving.R.layout.item_reservation_question_signature_type);
      sKeys.put("layout/item_reservations_question_checkbox_0", com.garlero.riseliving.R.layout.item_reservations_question_checkbox);
      sKeys.put("layout/item_reservations_question_multy_type_0", com.garlero.riseliving.R.layout.item_reservations_question_multy_type);
      sKeys.put("layout/item_reservations_question_paragraph_answer_0", com.garlero.riseliving.R.layout.item_reservations_question_paragraph_answer);
      sKeys.put("layout/item_reservations_question_short_answer_0", com.garlero.riseliving.R.layout.item_reservations_question_short_answer);
      sKeys.put("layout/item_resident_0", com.garlero.riseliving.R.layout.item_resident);
      sKeys.put("layout/item_shimmer_layout_0", com.garlero.riseliving.R.layout.item_shimmer_layout);
      sKeys.put("layout/item_task_0", com.garlero.riseliving.R.layout.item_task);
      sKeys.put("layout/item_user_profile_options_0", com.garlero.riseliving.R.layout.item_user_profile_options);
      sKeys.put("layout/item_valet_resident_0", com.garlero.riseliving.R.layout.item_valet_resident);
      sKeys.put("layout/layout_availability_block_0", com.garlero.riseliving.R.layout.layout_availability_block);
      sKeys.put("layout/layout_circle_item_0", com.garlero.riseliving.R.layout.layout_circle_item);
      sKeys.put("layout/layout_make_post_visible_0", com.garlero.riseliving.R.layout.layout_make_post_visible);
      sKeys.put("layout/layout_package_search_0", com.garlero.riseliving.R.layout.layout_package_search);
      sKeys.put("layout/layout_resident_item_0", com.garlero.riseliving.R.layout.layout_resident_item);
      sKeys.put("layout/layout_smart_home_component_0", com.garlero.riseliving.R.layout.layout_smart_home_component);
      sKeys.put("layout/lease_options_bottom_sheet_0", com.garlero.riseliving.R.layout.lease_options_bottom_sheet);
      sKeys.put("layout/lease_renewal_list_item_0", com.garlero.riseliving.R.layout.lease_renewal_list_item);
      sKeys.put("layout/list_home_feed_item_0", com.garlero.riseliving.R.layout.list_home_feed_item);
      sKeys.put("layout/list_home_weather_item_0", com.garlero.riseliving.R.layout.list_home_weather_item);
      sKeys.put("layout/list_item_amenity_search_0", com.garlero.riseliving.R.layout.list_item_amenity_search);
      sKeys.put("layout/list_item_discover_link_0", com.garlero.riseliving.R.layout.list_item_discover_link);
      sKeys.put("layout/list_item_event_0", com.garlero.riseliving.R.layout.list_item_event);
      sKeys.put("layout/list_item_feature_0", com.garlero.riseliving.R.layout.list_item_feature);
      sKeys.put("layout/list_item_guest_0", com.garlero.riseliving.R.layout.list_item_guest);
      sKeys.put("layout/list_item_header_0", com.garlero.riseliving.R.layout.list_item_header);
      sKeys.put("layout/list_item_home_discover_link_0", com.garlero.riseliving.R.layout.list_item_home_discover_link);
      sKeys.put("layout/list_item_property_contact_0", com.garlero.riseliving.R.layout.list_item_property_contact);
      sKeys.put("layout/list_item_quick_action_0", com.garlero.riseliving.R.layout.list_item_quick_action);
      sKeys.put("layout/list_item_slot_amenity_0", com.garlero.riseliving.R.layout.list_item_slot_amenity);
      sKeys.put("layout/list_item_slot_date_0", com.garlero.riseliving.R.layout.list_item_slot_date);
      sKeys.put("layout/list_item_work_order_0", com.garlero.riseliving.R.layout.list_item_work_order);
      sKeys.put("layout/mka_proxy_item_0", com.garlero.riseliving.R.layout.mka_proxy_item);
      sKeys.put("layout/package_list_item_0", com.garlero.riseliving.R.layout.package_list_item);
      sKeys.put("layout/renewal_list_fragment_0", com.garlero.riseliving.R.layout.renewal_list_fragment);
      sKeys.put("layout/renewal_offer_details_fragment_0", com.garlero.riseliving.R.layout.renewal_offer_details_fragment);
      sKeys.put("layout/renewal_offer_summary_fragment_0", com.garlero.riseliving.R.layout.renewal_offer_summary_fragment);
      sKeys.put("layout/rentable_list_item_0", com.garlero.riseliving.R.layout.rentable_list_item);
      sKeys.put("layout/resident_list_header_item_0", com.garlero.riseliving.R.layout.resident_list_header_item);
      sKeys.put("layout/resident_no_reservation_item_0", com.garlero.riseliving.R.layout.resident_no_reservation_item);
      sKeys.put("layout/shimmer_list_item_placeholder_0", com.garlero.riseliving.R.layout.shimmer_list_item_placeholder);
      sKeys.put("layout/shimmer_placeholder_header_0", com.garlero.riseliving.R.layout.shimmer_placeholder_header);
      sKeys.put("layout/slide_image_0", com.garlero.riseliving.R.layout.slide_image);
      sKeys.put("layout/slide_image_list_0", com.garlero.riseliving.R.layout.slide_image_list);
      sKeys.put("layout/staff_reservation_list_item_0", com.garlero.riseliving.R.layout.staff_reservation_list_item);
      sKeys.put("layout/status_filter_list_item_0", com.garlero.riseliving.R.layout.status_filter_list_item);
      sKeys.put("layout/toolbar_menu_0", com.garlero.riseliving.R.layout.toolbar_menu);
      sKeys.put("layout/toolbar_with_status_0", com.garlero.riseliving.R.layout.toolbar_with_status);
      sKeys.put("layout/valet_fragment_0", com.garlero.riseliving.R.layout.valet_fragment);
      sKeys.put("layout/view_change_language_0", com.garlero.riseliving.R.layout.view_change_language);
      // getLayoutId("layout/view_empty_0") returns R.layout.view_empty, the example used in
      // getLayoutId.
      sKeys.put("layout/view_empty_0", com.garlero.riseliving.R.layout.view_empty);
      sKeys.put("layout/view_post_type_0", com.garlero.riseliving.R.layout.view_post_type);
      sKeys.put("layout/view_visit_0", com.garlero.riseliving.R.layout.view_visit);
      // Last of the 206 entries, the counterpart of internal id 206. A new layout needs its own
      // line here, besides the constant, the INTERNAL_LAYOUT_ID_LOOKUP put, the case in the right
      // switch method and the import.
      sKeys.put("layout/view_visit_pass_0", com.garlero.riseliving.R.layout.view_visit_pass);
    }
  }
}
