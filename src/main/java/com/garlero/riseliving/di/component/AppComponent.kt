/*
 * Declares one contract through which callers get the ServerAPI network interface and request
 * objects for staff tasks, activities, news, polls, reservations, amenities, workorders, packages,
 * visitors, signatures and resident valet and news operations. It holds no state and no logic.
 * Every member is abstract, so an implementation decides how each object is built and whether
 * repeated access returns the same instance. Seven members are functions and the rest are
 * read-only properties. This changes the call syntax, component.loginRequest versus
 * component.addValetRequest(), but not what the interface promises.
 */
package com.garlero.riseliving.di.component

import com.garlero.riseliving.models.common.workorders.ReopenWorkorderRequest
import com.garlero.riseliving.models.common.workorders.StartWorkorderRequest
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.resident.managment_news.ResidentNewsRequest
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetAddCommentRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetCancelRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetListRequest
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.AddSignatureRequest
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.ContactRequest
import com.garlero.riseliving.models.staff.CreateNewsRequest
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.models.staff.NotificationsCountRequest
import com.garlero.riseliving.models.staff.PollsListRequest
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.NewsDetailsRequest
import com.garlero.riseliving.models.staff.details.PackageDetailsRequest
import com.garlero.riseliving.models.staff.details.ReservationsDetailsRequest
import com.garlero.riseliving.models.staff.details.TaskDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.details.VisitorsDetailsRequest
import com.garlero.riseliving.models.staff.details.WorkorderEmergencyDetailsRequest
import com.garlero.riseliving.models.staff.details.WorkorderNormalDetailsRequest
import com.garlero.riseliving.models.staff.lists.ActivitiesListRequest
import com.garlero.riseliving.models.staff.lists.TaskListRequest
import com.garlero.riseliving.models.staff.lists.WorkorderEmergencyListRequest
import com.garlero.riseliving.models.staff.lists.WorkorderNormalListRequest
import com.garlero.riseliving.models.staff.newsfeed.PollDetailsRequest
import com.garlero.riseliving.models.staff.newsfeed.SubmitPollRequest
import com.garlero.riseliving.models.staff.reservations.AddReservationsRequest
import com.garlero.riseliving.models.staff.reservations.AmenityDetailsRequest
import com.garlero.riseliving.models.staff.reservations.CancelReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ConfirmReservationRequest
import com.garlero.riseliving.models.staff.reservations.ListAmenityRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.RejectReservationRequest
import com.garlero.riseliving.models.staff.reservations.UpdateReservationsRequest
import com.garlero.riseliving.models.staff.tasks.AddThreadTaskRequest
import com.garlero.riseliving.models.staff.tasks.CloseTaskStaffRequest
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffRequest
import com.garlero.riseliving.models.staff.tasks.EstimateTaskRequest
import com.garlero.riseliving.models.staff.tasks.StaffListRequest
import com.garlero.riseliving.models.staff.tasks.TasksStaffRequest
import com.garlero.riseliving.network.ServerAPI

/**
 * Each implementation must supply every member. Adding a member here means adding it to each
 * implementing class, and renaming or removing one breaks every caller that reads it, so odd
 * spellings such as addActivityComentRequest must be kept as they are.
 */
interface AppComponent {
    /**
     * The five resident valet members are declared as functions rather than properties. Kotlin
     * callers must invoke them with parentheses, and turning one into a val changes every call
     * site.
     */
    fun residentValetListRequest(): ResidentValetListRequest

    fun residentValetAddCommentRequest(): ResidentValetAddCommentRequest

    fun residentValetDetailsRequest(): ResidentValetDetailsRequest

    fun residentValetCancelRequest(): ResidentValetCancelRequest

    fun addValetRequest(): AddValetRequest

    val addEditTaskRequest: AddEditTaskRequest

    fun createNewsRequest(): CreateNewsRequest

    val contactsRequest: ContactRequest

    /**
     * This is the only member that is not a request model: it is the network interface from the
     * network package. Exposing it next to the requests lets a caller reach both through the same
     * component.
     */
    val serverAPI: ServerAPI

    val notificationsCountRequest: NotificationsCountRequest

    val addActivityComentRequest: AddActivityComentRequest

    /**
     * This type comes from models.common.workorders, as do startWorkorderRequest and
     * workorderEmergencyUpdateCloseRequest. The workorder detail and list members take their
     * classes from models.staff instead.
     */
    val reopenWorkorderRequest: ReopenWorkorderRequest

    val activitiesListRequest: ActivitiesListRequest

    val reservationsDetailsRequest: ReservationsDetailsRequest

    val staffListRequest: StaffListRequest

    val closeTaskStaffRequest: CloseTaskStaffRequest

    val activityDetailsRequest: ActivityDetailsRequest

    val workorderNormalDetailsRequest: WorkorderNormalDetailsRequest

    val workorderEmergencyDetailsRequest: WorkorderEmergencyDetailsRequest

    val workorderEmergencyUpdateCloseRequest: WorkorderEmergencyUpdateCloseRequest

    val updateReservationsRequest: UpdateReservationsRequest

    val taskDetailsRequest: TaskDetailsRequest

    val cancelReservationsRequest: CancelReservationsRequest

    val confirmReservationRequest: ConfirmReservationRequest

    val amenityDetailsRequest: AmenityDetailsRequest

    val submitPollRequest: SubmitPollRequest

    val valetDetailsRequest: ValetDetailsRequest

    val tasksStaffRequest: TasksStaffRequest

    val addThreadRequest: AddThreadRequest

    val taskListRequest: TaskListRequest

    val workorderEmergencyListRequest: WorkorderEmergencyListRequest

    val workorderNormalListRequest: WorkorderNormalListRequest

    val loginRequest: LoginRequest

    val rejectReservationRequest: RejectReservationRequest

    val listAmenityRequest: ListAmenityRequest

    val listReservationsRequest: ListReservationsRequest

    /**
     * This is the staff AddReservationsRequest from models.staff.reservations.
     * AppResidentComponent exposes a different class with the same simple name, so a file that
     * imports both must qualify one of them.
     */
    val addReservationsRequest: AddReservationsRequest

    val pollsListRequest: PollsListRequest

    val newsDetailsRequest: NewsDetailsRequest

    val pollDetailsRequest: PollDetailsRequest

    val addThreadTaskRequest: AddThreadTaskRequest

    val deleteTaskStaffRequest: DeleteTaskStaffRequest

    /**
     * This is a function among neighbouring properties, so it is called as addActivityRequest(),
     * unlike addActivityComentRequest above.
     */
    fun addActivityRequest(): AddActivityRequest

    val packageDetailsRequest: PackageDetailsRequest

    val startWorkorderRequest: StartWorkorderRequest

    val estimateTaskRequest: EstimateTaskRequest

    val visitorsDetailsRequest: VisitorsDetailsRequest

    val completeTaskRequest: CompleteTaskRequest

    val addSignatureRequest: AddSignatureRequest

    /**
     * The property name does not match its type, ResidentNewsRequest from
     * models.resident.managment_news. A search by class name will not find this accessor.
     */
    val residentManagmentNewsRequest: ResidentNewsRequest
}
