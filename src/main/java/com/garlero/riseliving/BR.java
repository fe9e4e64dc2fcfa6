/*
 * Holds the integer ids that the data-binding classes use to name bindable variables and
 * properties. A binding's setVariable compares its id argument against these constants to choose a
 * setter, as ActivityChatBindingImpl does with clickListener. Every id is a compile-time constant,
 * so callers inline the value. The values shown run from 0 to 71 in steps of one, with no repeats,
 * and two ids sharing a value would make a binding route an object to the wrong setter.
 */
package com.garlero.riseliving;

/**
 * Carries no state beyond static final ints, so reading an id never depends on initialisation
 * order.
 */
public class BR {
  /**
   * Id 0 is the data-binding library's "all properties" id, sent when a whole object changes
   * rather than a single field, so no variable here is given 0.
   */
  public static final int _all = 0;

  public static final int actionName = 1;

  public static final int amenityItem = 2;

  public static final int assignmentDetailResponse = 3;

  public static final int assignmentItem = 4;

  public static final int assignmentsItem = 5;

  public static final int chatItem = 6;

  public static final int chatSellerItem = 7;

  /**
   * ActivityChatBindingImpl.setVariable matches value 8 to pass an Object to setClickListener. Any
   * other id falls through there and returns false.
   */
  public static final int clickListener = 8;

  public static final int commentCount = 9;

  public static final int customAnswer = 10;

  public static final int customQuestion = 11;

  public static final int dataManager = 12;

  public static final int dataManagerObject = 13;

  public static final int dbHelper = 14;

  public static final int discoverItem = 15;

  public static final int emptyMessage = 16;

  public static final int eventAttendingUser = 17;

  public static final int eventItem = 18;

  public static final int eventOccurrence = 19;

  public static final int featureItem = 20;

  public static final int headerItem = 21;

  public static final int homeNewsFeedItem = 22;

  public static final int sollarixRoomItem = 23;

  public static final int sollarixViewModel = 24;

  public static final int isAllDayEvent = 25;

  public static final int isEquipmentAvailable = 26;

  public static final int isHrRequired = 27;

  public static final int isLoader = 28;

  public static final int isResident = 29;

  public static final int isRiseReceiveEnable = 30;

  public static final int isSelected = 31;

  public static final int isSignatureAdded = 32;

  public static final int isSuperStaff = 33;

  public static final int isVisible = 34;

  public static final int isWorkOrderManager = 35;

  public static final int item = 36;

  public static final int itemPosition = 37;

  public static final int leaseOffers = 38;

  public static final int listItemViewModel = 39;

  public static final int manager = 40;

  public static final int marketPlaceCategoryItem = 41;

  public static final int marketPlaceItem = 42;

  public static final int messageItem = 43;

  public static final int newsFeedData = 44;

  public static final int newsFeedFilterItem = 45;

  public static final int newsFeedItem = 46;

  public static final int notificationsItem = 47;

  public static final int option = 48;

  public static final int packageItem = 49;

  public static final int pollDetailData = 50;

  public static final int pollOptionData = 51;

  public static final int position = 52;

  public static final int postType = 53;

  public static final int profileMaster = 54;

  public static final int propertyContact = 55;

  public static final int propertyData = 56;

  public static final int quickActionItem = 57;

  public static final int rentableItems = 58;

  public static final int serviceData = 59;

  public static final int staffReservationListItem = 60;

  public static final int statusModel = 61;

  public static final int taskDetail = 62;

  public static final int taskItem = 63;

  public static final int title = 64;

  public static final int updateCloseRequest = 65;

  public static final int userContact = 66;

  public static final int userContactItem = 67;

  public static final int userType = 68;

  public static final int viewModel = 69;

  public static final int visit = 70;

  /**
   * The highest id. Adding a variable means taking the next free value so that the ids stay
   * distinct.
   */
  public static final int workOrderItem = 71;
}
