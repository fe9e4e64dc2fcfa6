/*
 * Accumulates a request URL as a string: the constructor takes a base path, and each setParam call
 * appends one key=value pair, joined by '&' unless the URL currently ends with '?'. Most companion
 * keys are written with %5B and %5D, the percent-encoded '[' and ']', so array-style keys such as
 * select_fields[] can be appended several times to send several values. The preset methods only
 * call setParam in a fixed order, so calling several on one instance concatenates their pairs in
 * call order, and url then holds the finished string.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

class RequestHelper (_url: String) {
    // property / accessor forms the callers use
    @JvmName("getUrl_k") fun getUrl() = url

    companion object {
        // General
        const val QUERY_PROPERTY_ID = "filters%5Bproperty_id%5D%5B%5D"
        const val QUERY_STATUS = "filters%5Bstatus%5D"
        const val QUERY_UNIT_ID = "filters%5Bunits_id%5D"
        const val QUERY_UNIT_ID_ARRAY = "filters%5Bunits_id%5D%5B%5D"
        const val QUERY_TASK_ID = "filters%5Btask_id%5D%5B%5D"
        const val QUERY_ASSIGNED_TO = "filters%5Bassigned_to%5D"
        const val QUERY_ASSIGNED_TO_GROUP = "filters%5Bassigned_to_group%5D"
        const val QUERY_ASSIGNED_TO_ARRAY = "filters%5Bassigned_to%5D%5B%5D"
        const val QUERY_ASSIGNED_TO_GROUP_ARRAY = "filters%5Bassigned_to_group%5D%5B%5D"
        const val QUERY_STATUS_ARRAY= "filters%5Btask_status%5D%5B%5D"
        const val QUERY_CREATED_BY = "filters%5Busers_id%5D%5B%5D"
        const val QUERY_ASSIGNED_BY = "filters%5Bassigned_by%5D%5B%5D"
        const val QUERY_PAGE = "page"
        const val QUERY_PER_PAGE = "per_page"
        const val QUERY_TIMESTAMP = "filters%5Btimestamp%5D%5B%5D"
        /**
         * An Int rather than a key: the contact list presets send it as the per_page value.
         */
        const val QUERY_LIMIT_COUNT = 1000
        const val QUERY_IS_DELETED = "filters%5Bis_deleted%5D"
        const val QUERY_DATE_FROM = "filters%5Bdate_from%5D%5B%5D"
        const val QUERY_DATE_TO = "filters%5Bdate_to%5D%5B%5D"
        const val QUERY_PRIORITY = "filters%5Bpriority%5D%5B%5D"
        const val QUERY_PROBLEM_ID = "filters%5Bproblem_id%5D%5B%5D"
        const val QUERY_SERVICE_ID = "filters%5Bservice_id%5D%5B%5D"
        const val QUERY_SERVICE_CATEGORY_ID = "filters%5Bservices_category_id%5D"
        const val QUERY_USER_TYPE_ID = "filters%5Buser_type_id%5D%5B%5D"
        const val QUERY_WORK_ORDER_STATUS = "filters%5Bwork_order_status%5D%5B%5D"
        const val QUERY_YARDI_WORK_ORDER_ID = "filters%5Byardi.id%5D"
        const val QUERY_USERS_SERVICE_CATEGORY_ID = "filters%5Bservice_category_id%5D%5B%5D"
        const val WORK_ORDER_ASSIGNED_GROUP = "work_orders_assigned_group"
        const val WORK_ORDER_ASSIGNED_USER = "work_orders_assigned_user"

        //Sort
        const val SORT_DIRECTION = "sort_direction"
        const val SORT_FIELD = "sort_field"
        const val SORT_ORDER = "sort_order"

        const val FIELD_WORKORDER_CATEGORY_ID = "work_order_category_id"
        const val FIELD_PROPERTY_ID = "property_id"
        const val FIELD_UNIT_ID = "units_id"

        //API
        const val API_ASSIGNMENT_GROUPS = "/api/users/assignment-groups?"
        const val API_TASKS = "/api/tasks?"
        const val API_USERS = "/api/users?"
        const val API_WORK_ORDERS = "/api/workorders?"
        const val API_ADDITIONAL_PACKAGE = "api/packages?"

        const val BUNDLE_IDENTIFIER = "filters%5Bbundle_identifier%5D"
        const val PACKAGE_ROOM_ID = "filters%5Bpackage_room_id%5D%5B%5D"
        const val QUERY_IS_DEFAULT = "filters%5Bis_default%5D"
        /**
         * These four keys keep literal brackets, so they reach the URL unencoded, unlike the
         * %5B/%5D keys above.
         */
        const val QUERY_EXCLUDE_PACKAGE_ID = "filters[excludePackageIds][]"
        const val QUERY_CARRIER = "filters[carrier]"
        const val QUERY_IS_SIGNED = "filters[is_signed]"
        const val QUERY_EXCLUDE_NOTIFY_ID = "filters[notify_id][]"

        const val USERS_ID = "users_id"
        const val ASSIGN_WORK_ORDER_GROUP = "assign_work_orders_to_group"
        const val ASSIGN_WORK_ORDER_USER = "assign_work_orders_to"
        const val QUERY_ASSOCIATED_PROPERTIES = "filters%5Bassociated_properties%5D%5B%5D"
        const val POPULATE_FIELD = "populate_fields%5B%5D"
        const val SELECT_FIELD = "select_fields%5B%5D"
        const val QUERY_NOTIFICATIONS_SERVICE_CATEGORY_ID = "services_category_id%5B%5D"
        const val QUERY_SERVICE_NUMBER = "filters%5Bservice_number%5D"
        const val QUERY_SELECTED_FIELD = "filters%5Bselected_fields%5D%5B%5D"
        const val QUERY_START_DATE = "filters%5Bstartdate%5D"
        const val QUERY_END_DATE = "filters%5Benddate%5D"

        // Filter Staff
        const val TEXT_NAME = "text_name"
        const val DATE_FROM = "date_from"
        const val DATE_TO = "date_to"
        const val NAME = "name"
        const val TIME_FROM = "time_from"
        const val TIME_TO = "time_to"
        const val IS_FULL_DAY = "is_full_day"
        const val IS_SIGN_UP_LIST = "is_sign_up_list"
        const val SKIP_PAGINATION = "skip_pagination"
    }

    /**
     * Starts as the constructor argument and only setParam changes it, always by appending. It
     * must be non-empty before the first setParam, since url.last() throws NoSuchElementException
     * on an empty string.
     */
    var url = _url
        private set

    /**
     * A null value appends nothing, not even the separator; otherwise the value is inserted as
     * given, without encoding. Example: RequestHelper(API_USERS) then setParam(QUERY_PAGE, 2)
     * gives /api/users?page=2, and a following setParam(QUERY_PER_PAGE, 1000) gives
     * /api/users?page=2&per_page=1000.
     */
    fun setParam(key: String, value: String?) {
        value?.let {
            if (url.last() != '?') {
                url += "&"
            }
            url += "$key=$it"
        }
    }

    /**
     * Int overload with the same separator and null rules; string templating writes the number in
     * decimal.
     */
    fun setParam(key: String, value: Int?) {
        value?.let {
            if (url.last() != '?') {
                url += "&"
            }
            url += "$key=$it"
        }
    }

    /**
     * Boolean overload; the value is written as the text true or false.
     */
    fun setParam(key: String, value: Boolean?) {
        value?.let {
            if (url.last() != '?') {
                url += "&"
            }
            url += "$key=$it"
        }
    }

    /**
     * Each SELECT_FIELD call adds another select_fields[] pair, so the five calls send five field
     * names; page defaults to 1.
     */
    fun setUserContactListQueryParams(page: Int = 1) {
        setParam(QUERY_IS_DELETED, false)
        setParam(QUERY_STATUS, true)
        setParam(QUERY_PER_PAGE, QUERY_LIMIT_COUNT)
        setParam(QUERY_PAGE, page)
        setParam(SORT_ORDER, "asc")
        setParam(SORT_FIELD, "firstname")
        setParam(SELECT_FIELD, "firstname")
        setParam(SELECT_FIELD, "lastname")
        setParam(SELECT_FIELD, "is_deleted")
        setParam(SELECT_FIELD, "status")
        setParam(SELECT_FIELD, "property_id")
    }

    /**
     * Same pairs as setUserContactListQueryParams minus the page parameter, so no page number is
     * sent at all.
     */
    fun setUserPMListQueryParams(page: Int = 1) {
        setParam(QUERY_IS_DELETED, false)
        setParam(QUERY_STATUS, true)
        setParam(QUERY_PER_PAGE, QUERY_LIMIT_COUNT)
        setParam(SORT_ORDER, "asc")
        setParam(SORT_FIELD, "firstname")
        setParam(SELECT_FIELD, "firstname")
        setParam(SELECT_FIELD, "lastname")
        setParam(SELECT_FIELD, "is_deleted")
        setParam(SELECT_FIELD, "status")
        setParam(SELECT_FIELD, "property_id")
    }

    /**
     * Adds six more select_fields[] entries and nothing else, so paging and filters come only from
     * other setParam calls on the same instance.
     */
    fun setSelectFieldForUserContactList(){
        setParam(SELECT_FIELD, "available_for_group_chat")
        setParam(SELECT_FIELD, "available_for_chat")
        setParam(SELECT_FIELD, "profile_img")
        setParam(SELECT_FIELD, "email")
        setParam(SELECT_FIELD, "phone_no")
        setParam(SELECT_FIELD, "user_type_id")
    }

    /**
     * The staff, PM and resident presets differ in the user_type_id number sent and in which
     * populate and select fields go with it.
     */
    fun setStaffContactListParams() {
        setParam(QUERY_USER_TYPE_ID, 3)
        setParam(SELECT_FIELD, "associated_properties")
        setParam(POPULATE_FIELD, "staff_roles")
    }

    fun setPMContactListParams() {
        setParam(QUERY_USER_TYPE_ID, 2)
        setParam(POPULATE_FIELD, "staff_roles")
    }

    /**
     * Also sends is_default=false, asks for unit and resident_role to be populated, and selects
     * property_id and units_id.
     */
    fun setResidentContactListParams(){

        setParam(QUERY_USER_TYPE_ID, 4)
        setParam(QUERY_IS_DEFAULT, false)
        setParam(POPULATE_FIELD, "unit")
        setParam(POPULATE_FIELD, "resident_role")
        setParam(SELECT_FIELD, "property_id")
        setParam(SELECT_FIELD, "units_id")
    }

    fun setWorkOrderStaffContactListParams() {
        setParam(QUERY_USER_TYPE_ID, 3)
        setParam(SELECT_FIELD, "associated_properties")
        // The service_category_id[] key is appended twice, once per identifier, so both values go
        // in one request.
        setParam(QUERY_USERS_SERVICE_CATEGORY_ID, "5629c4a03949c780667d5c5d")
        setParam(QUERY_USERS_SERVICE_CATEGORY_ID, "58294041dead7337120f5d9b")
        // An empty string is not null, so this still appends populate_fields[] with nothing after
        // the '='.
        setParam(POPULATE_FIELD, "")
    }
}
