/*
 * Holds named string constants used as service codes; being const, each value is inlined where it
 * is read, so changing one means recompiling the code that uses it.
 */
package com.garlero.riseliving.network.constants

object ServiceSlug {
    const val WORKORDERS = "wo"
    const val WORKORDERS_APPROVE = "woapprove"
    const val WORK_ORDERS_MANAGER = "wom"
    const val CONTACTS = "cmng"
    const val NEWS = "news"
    const val POLLS = "poll"
    const val MARKETPLACE = "mrktplc"
    const val EVENTS = "events"
    /**
     * Same value as EVENTS, so code comparing the string cannot tell the two apart, and in a when
     * over these values only the first matching branch runs.
     */
    const val VIEW_EVENT = "events"
    const val FORMS = "form"
    const val DISCOVER = "discover"
    const val CHAT = "chat"
    const val TASKS = "tasks"
    const val EMERGENCY = "emrgncy"
    const val ACTIVITY_USER = "actl"
    const val EMERGENCY_WORK_ORDER = "ewo"
    const val PACKAGES = "pckg"
    const val GENERAL = "gnrl"
    const val ACCESS_YOUR_RESERVATION = "ayrsrv"
    const val MY_PROFILE = "my_profile"
    const val RENT = "pay"
    /**
     * Shares its value with RENT, so the two names are interchangeable wherever the string is
     * compared.
     */
    const val MAKE_A_PAYMENT = "pay"
    const val CONCIERGE = "concierge"
    const val CONTACT_SUPPORT = "contact_support"
    const val RESERVATIONS = "rsvt"
    const val VISITORS = "bgfd"
    const val ELEVATOR_ACCESS = "elevator_access"
    const val DOOR_ACCESS = "door_access"
    const val QRCODE_SCAN = "qrrsvt"
    const val COMMUNITY = "community"
    const val MOBILE_ACCESS_KEY = "mob_access_key"
    const val ACTIVITY_MANAGER = "actm"
    const val PROPERTY_CONTACTS = "property_contacts"
    const val NORMAL_WORK_ORDERS = "nwo"
    const val MANAGEMENT_UPDATE = "mgmt_updt"
    const val ASSIGNMENTS = "assignments"
    const val SALTO = "salto"
    const val VALET = "cl"
    const val LEASE_RENEWAL = "lease_renewal"
    const val TASKS_MANAGER = "tm"
    const val SOLLARIX_SMART_HOME = "smart_home"
    const val PM_WORK_ORDERS = "pmwo"

    /**
     * These values repeat the constant name in upper case; String equality is case-sensitive, so a
     * lowercase form would not match.
     */
    const val SB_SHUTTLE_TRACKER = "SB_SHUTTLE_TRACKER"
    const val SB_BUILDING_WEBSITE = "SB_BUILDING_WEBSITE"
    const val SB_CONVENE_EVENTS = "SB_CONVENE_EVENTS"
    const val SB_CONVENE_BOOKING = "SB_CONVENE_BOOKING"
    const val SB_NXT_LVL_PRK = "SB_NXT_LVL_PRK"
    const val RESERVATION_APPROVER = "rsvtapvr"
    const val SB_FITNESS_CENTER = "SB_FITNESS_CENTER"
    const val SB_PARKING = "SB_PARKING"
    const val SB_TRANSPORTATION = "SB_TRANSPORTATION"

    /**
     * Differ from the EVENTS and NEWS values, so each compares unequal to its plain counterpart.
     */
    const val UNIT_EVENT = "unit_events"
    const val UNIT_NEWS = "unit_news"
}
