/*
 * Tells Dagger how to build each repository interface the screens depend on, binding each
 * interface to one concrete implementation and handing it the collaborators it needs. Those
 * collaborators come from elsewhere in the graph: an Android Context or Application, DBHelper,
 * DataManager, the ServerAPI and ServerResidentAPI clients, and for the reservation repositories a
 * Realm. None of the providers carries a scope annotation, so Dagger calls the method again for
 * every injection point and each consumer receives its own repository instance. One binding feeds
 * another inside this module: the proxy repository is given the IAccessLogRepository that the last
 * provider builds.
 */
package com.garlero.riseliving.di.module

import android.app.Application
import android.content.Context

import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordRepositoryImpl
import com.garlero.riseliving.ui.common.changePassword.IChangePasswordRepository
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageRepositoryImpl
import com.garlero.riseliving.ui.common.change_language.IChangeLanguageRepository
import com.garlero.riseliving.ui.common.community.filter.repo.INewsFeedFilterRepository
import com.garlero.riseliving.ui.common.community.filter.repo.NewsFeedFilterRepositoryImpl
import com.garlero.riseliving.ui.common.community.newsfeed.INewsFeedRepository
import com.garlero.riseliving.ui.common.community.newsfeed.repository.NewsFeedRepositoryImpl
import com.garlero.riseliving.ui.common.editProfile.EditProfileRepositoryImpl
import com.garlero.riseliving.ui.common.editProfile.IEditProfileRepository
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.amenity.IAmenitiesListRepository
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.confirmation.IConfirmReservationRepository
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationRepositoryImpl
import com.garlero.riseliving.ui.common.reservation.createreservation.ICreateReservationRepository
import com.garlero.riseliving.ui.common.reservation.details.IReservationBookingDetailRepository
import com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailRepositoryImpl
import com.garlero.riseliving.ui.common.settings.ISettingsRepository
import com.garlero.riseliving.ui.common.settings.SettingsRepositoryImpl
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository
import com.garlero.riseliving.ui.common.signupStepOne.repository.SignUpStepOneRepositoryImpl
import com.garlero.riseliving.ui.common.signupStepTwo.repository.ISignUpStepTwoRepository
import com.garlero.riseliving.ui.common.signupStepTwo.repository.SignUpStepTwoRepositoryImpl
import com.garlero.riseliving.ui.common.userProfile.IUserProfileRepository
import com.garlero.riseliving.ui.common.userProfile.UserProfileRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import com.garlero.riseliving.ui.common.workOrderDetails.repository.WorkOrderDetailRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderListRepository
import com.garlero.riseliving.ui.common.workOrderList.repository.IWorkOrderRepository
import com.garlero.riseliving.ui.common.workOrderList.repository.WorkOrderListRepositoryImpl
import com.garlero.riseliving.ui.common.workOrderList.repository.WorkOrderRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.blubox.repository.BluboxRepository
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.SollarixSmartHomeRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.proxy.repository.IProxyRepository
import com.garlero.riseliving.ui.resident.automation.proxy.repository.ProxyRepositoryImpl
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository
import com.garlero.riseliving.ui.resident.contacts.repository.PropertyContactRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.data.repository.AddCardAdyenRepositoryImpl
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.domain.repository.AddCardAdyenRepository
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListRepositoryImpl
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.AddEditWorkOrderRepositoryImpl
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.IAddEditWorkOrderRepository
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterRepositoryImpl
import com.garlero.riseliving.ui.staff.reservations.filters.IAmenityFilterRepository
import com.garlero.riseliving.ui.staff.reservations.reservationList.IStaffReservationListRepository
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.AddEditTaskRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.CompleteTaskRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.SharedTaskRespositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.ITaskListRepository
import com.garlero.riseliving.ui.staff.taskManager.taskList.repository.TaskListRepositoryImpl
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.TaskDetailRepositoryImpl
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.SelectPropertyRepositoryImpl
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.SelectResidentRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.IWorkorderManagerRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.AddEditLaborRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.AddEditMaterialRepositoryImpl
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.Module
import dagger.Provides

import io.realm.Realm

/**
 * Declared as a Kotlin object, so the module keeps no state of its own. Each provider is a plain
 * factory over its parameters, and repositories are not cached here.
 */
@Module
object RepositoryModule {

    /**
     * Builds the profile repository from both API clients plus local storage. Dagger fills these
     * parameters by type, so their declared order has no effect on resolution.
     */
    @Provides
    fun providesUserProfileRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IUserProfileRepository {
        // The constructor receives serverResidentAPI before serverAPI, the reverse of the
        // parameter list. Only this call has to follow the constructor's positional order.
        return UserProfileRepositoryImpl(context, helper, manager, serverResidentAPI, serverAPI)
    }

    /**
     * Profile editing talks only to ServerAPI; it gets no resident API client.
     */
    @Provides
    fun providesEditProfileRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IEditProfileRepository {
        // Arguments go in as context, serverAPI, helper, manager, which differs from the declared
        // order above. Keep this call aligned with the constructor whenever either one changes.
        return EditProfileRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Password changes need no DBHelper, only the remote API, DataManager and a Context.
     */
    @Provides
    fun providesChangePasswordRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IChangePasswordRepository {
        // Context is passed last here, while most other providers in this module pass it first.
        return ChangePasswordRepositoryImpl(serverAPI, manager, context)
    }

    /**
     * This provider and the six that follow up to the amenity filter have the same shape: Context,
     * ServerAPI, DataManager, DBHelper and Realm, passed to the constructor in that order. They
     * are the only bindings in this module that take a Realm, so the graph must bind one wherever
     * any of them is injected.
     */
    @Provides
    fun providesAmenitiesListRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IAmenitiesListRepository {
        // The Realm is whatever instance the graph supplies. Realm instances are confined to the
        // thread that opened them, so this repository must be used on that thread.
        return AmenitiesListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * The method name mentions booking, but it returns the booking-detail interface. It passes the
     * same five collaborators in the same order as the amenities list.
     */
    @Provides
    fun providesReservationBookingRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IReservationBookingDetailRepository {
        // The argument order matches the declared parameters except that serverAPI moves ahead of
        // manager.
        return ReservationBookingDetailRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * The confirmation repository is a separate unscoped instance from the create-reservation one
     * below. Any state the two share has to pass through the injected DataManager, DBHelper or
     * Realm, not through a common repository object.
     */
    @Provides
    fun providesConfirmReservationRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IConfirmReservationRepository {
        return ConfirmReservationRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * Builds the repository for creating a reservation, wired exactly like the other Realm-backed
     * reservation providers.
     */
    @Provides
    fun providesCreateReservationRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): ICreateReservationRepository {
        return CreateReservationRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * The resident-facing list of booked reservations. The staff list below takes identical
     * collaborators but is a different binding with its own instance.
     */
    @Provides
    fun providesResidentReservationListRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IResidentReservationListRepository {
        return ResidentReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * The staff-side reservation list, separate from the resident list despite having the same
     * dependencies.
     */
    @Provides
    fun providesStaffReservationListRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IStaffReservationListRepository {
        return StaffReservationListRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * Last of the Realm-backed providers. The amenity filter gets the same collaborators as the
     * reservation lists it is used to narrow.
     */
    @Provides
    fun providesAmenityFilterRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI,
        dbHelper: DBHelper,
        realm: Realm
    ): IAmenityFilterRepository {
        return AmenityFilterRepositoryImpl(context, serverAPI, manager, dbHelper, realm)
    }

    /**
     * The work-order manager gets only the remote API, DataManager and a Context. It has no local
     * database helper or Realm.
     */
    @Provides
    fun providesWorkorderManagerRepository(
        context: Context,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IWorkorderManagerRepository {
        return WorkorderManagerRepositoryImpl(context, serverAPI, manager)
    }

    /**
     * helper is declared second but passed last, after serverAPI and manager.
     */
    @Provides
    fun providesSettingsRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISettingsRepository {
        return SettingsRepositoryImpl(context, serverAPI, manager, helper)
    }

    /**
     * No DataManager or DBHelper is involved. The resident API is passed ahead of the general API.
     */
    @Provides
    fun providesNewsFeedRepository(
        context: Context,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): INewsFeedRepository {
        return NewsFeedRepositoryImpl(context, serverResidentAPI, serverAPI)
    }

    /**
     * Switching language needs the general API and DataManager but no local database helper.
     */
    @Provides
    fun providesChangeLanguageRepository(
        context: Context,
        serverAPI: ServerAPI,
        dataManager: DataManager
    ): IChangeLanguageRepository {
        return ChangeLanguageRepositoryImpl(context, serverAPI, dataManager)

    }

    /**
     * This task provider and the later task, work-order, material, labor, login and sign-up
     * providers that take these four collaborators pass them as context, serverAPI, helper,
     * manager.
     */
    @Provides
    fun providesTaskListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ITaskListRepository {
        return TaskListRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Task details use the same four collaborators as the task list but get a separate instance.
     */
    @Provides
    fun providesTaskDetailsRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ITaskDetailsRepository {
        return TaskDetailRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Property contacts come only from the resident API. Here DataManager is passed ahead of the
     * API client, unlike most providers.
     */
    @Provides
    fun providesPropertyContactRepository(
        context: Context,
        manager: DataManager,
        serverResidentAPI: ServerResidentAPI
    ): IPropertyContactRepository {
        return PropertyContactRepositoryImpl(context, manager, serverResidentAPI)
    }

    /**
     * One repository handles both adding and editing tasks, as its interface name suggests. The
     * wiring is identical to the task list.
     */
    @Provides
    fun providesAddTaskRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditTaskRepository {
        return AddEditTaskRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Task completion gets its own instance and has no link to the task-details repository.
     */
    @Provides
    fun providesCompleteTaskRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ICompleteTaskRepository {
        return CompleteTaskRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Because this provider is unscoped, each screen that injects ISharedTaskRespository receives
     * its own SharedTaskRespositoryImpl. Any sharing between screens must go through the helper,
     * manager or server.
     */
    @Provides
    fun providesSharedTaskRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISharedTaskRespository {
        return SharedTaskRespositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Work-order details are one of the few bindings that need both API clients alongside local
     * storage.
     */
    @Provides
    fun providesWorkOrderDetailRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI

    ): IWorkOrderDetailRepository {
        // Both API clients are passed ahead of helper and manager, and serverAPI comes before
        // serverResidentAPI.
        return WorkOrderDetailRepositoryImpl(context, serverAPI, serverResidentAPI, helper, manager)
    }

    /**
     * Only DBHelper is needed, so this repository is built without any network client or Context.
     * Apart from the access-log provider, it has the smallest dependency set in this module.
     */
    @Provides
    fun providesWorkOrderRepository(helper: DBHelper): IWorkOrderRepository {
        return WorkOrderRepositoryImpl(helper)
    }

    /**
     * The work-order list is bound separately from IWorkOrderRepository above, although both
     * interfaces come from the same package.
     */
    @Provides
    fun providesWorkOrderListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IWorkOrderListRepository {
        return WorkOrderListRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * The return type is the interface named IUnitListRepositoryImpl. Consumers must inject that
     * exact type, because Dagger matches bindings by type and UnitListRepositoryImpl itself is not
     * bound here.
     */
    @Provides
    fun providesUnitListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IUnitListRepositoryImpl {
        return UnitListRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Property selection uses only Context and DBHelper, with no API client, so its data comes
     * from local storage.
     */
    @Provides
    fun providesPropertyListRepository(
        context: Context,
        helper: DBHelper

    ): ISelectPropertyRepository {
        return SelectPropertyRepositoryImpl(context, helper)
    }

    /**
     * Resident selection, unlike property selection, reaches both API clients as well as local
     * storage.
     */
    @Provides
    fun providesResidentListRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI

    ): ISelectResidentRepository {
        // Same argument order as the work-order detail provider: both APIs first, then helper and
        // manager.
        return SelectResidentRepositoryImpl(context, serverAPI, serverResidentAPI, helper, manager)
    }

    /**
     * Material entries for a work order, with one repository for add and edit, wired with the
     * standard four collaborators.
     */
    @Provides
    fun providesAddEditMaterialRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditMaterialRepository {
        return AddEditMaterialRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Labor entries mirror the material provider above in their dependencies and argument order.
     */
    @Provides
    fun providesAddEditLaborRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): IAddEditLaborRepository {
        return AddEditLaborRepositoryImpl(context, serverAPI, helper, manager)
    }

    /**
     * Login uses the general ServerAPI only, not the resident API, together with DBHelper and
     * DataManager.
     */
    @Provides
    fun providesLoginRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ILoginRepository {
        return LoginRepositoryImpl(context, serverAPI, helper, manager)
    }


    //SOLLARIX Smart Home
    @Provides
    fun providesSollarixSmartHomeRepository(
        context: Context,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI,
        dbHelper: DBHelper
    ): ISmartHomeRepository {
        // The smart-home binding goes to the Sollarix implementation specifically. The resident
        // API is passed second, before dataManager and dbHelper.
        return SollarixSmartHomeRepositoryImpl(context, serverResidentAPI, dataManager, dbHelper)
    }

    //ADYEN Cards
    @Provides
    fun providesAddAdyenCardRepository(
        context: Context,
        manager: DataManager,
        dbHelper: DBHelper,
        serverResidentAPI: ServerResidentAPI
    ): AddCardAdyenRepository {
        // The card repository's interface sits in a domain package and the implementation in a
        // data package. Here dbHelper precedes manager in the call.
        return AddCardAdyenRepositoryImpl(context, serverResidentAPI, dbHelper, manager)
    }

    //Blubox Smart Locker
    @Provides
    fun providesBluboxRepository(
        context: Context,
        serverResidentAPI: ServerResidentAPI
    ): IBluboxRepository {
        // Only Context and the resident API are needed, with no DataManager or local storage.
        return BluboxRepository(context, serverResidentAPI)
    }

    /**
     * This is the only provider that asks for Application rather than Context, so the component
     * must bind Application itself. Dagger matches exact types, so a Context binding alone would
     * not satisfy it.
     */
    @Provides
    fun providesNewsFeedFilterRepository(
        context: Application, manager: DataManager

    ): INewsFeedFilterRepository {
        // The Application is passed where the constructor expects its first argument, and manager
        // is the only other collaborator.
        return NewsFeedFilterRepositoryImpl(context, manager)
    }


    /**
     * This provider depends on another binding from this module. Dagger satisfies accessLogRepo by
     * calling providesAccessLogRepository, and because that provider is unscoped, the proxy
     * repository receives a fresh AccessLogRepositoryImpl that no other consumer of
     * IAccessLogRepository shares.
     */
    @Provides
    fun providesProxyRepository(
        context: Context,
        dataManager: DataManager,
        serverResidentAPI: ServerResidentAPI,
        accessLogRepo: IAccessLogRepository
    ): IProxyRepository {
        // The resident API comes before dataManager, and the access-log repository is passed last.
        return ProxyRepositoryImpl(context, serverResidentAPI, dataManager, accessLogRepo)
    }

    /**
     * The first sign-up step uses the standard four collaborators in the usual constructor order.
     */
    @Provides
    fun providesSignUpStepOneRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISignUpStepOneRepository {
        // The constructor order is context, serverAPI, helper, manager, the same as the task and
        // work-order list providers.
        return SignUpStepOneRepositoryImpl(context, serverAPI, helper, manager)
    }


    /**
     * The second sign-up step has its own binding and instance. Nothing in this module carries
     * state from step one to step two except the injected DataManager and DBHelper.
     */
    @Provides
    fun providesSignUpStepTwoRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI
    ): ISignUpStepTwoRepository {
        // Wired identically to the first step, so a change to one constructor is likely to need
        // the same change here.
        return SignUpStepTwoRepositoryImpl(context, serverAPI, helper, manager)
    }


    /**
     * Resident work-order creation and editing need both APIs as well as local storage.
     */
    @Provides
    fun providesAddEditNormalWorkOrderRepository(
        context: Context,
        helper: DBHelper,
        manager: DataManager,
        serverAPI: ServerAPI,
        serverResidentAPI: ServerResidentAPI
    ): IAddEditWorkOrderRepository {
        // Both API clients lead, then helper and manager, matching the other providers that take
        // both clients.
        return AddEditWorkOrderRepositoryImpl(context, serverAPI, serverResidentAPI, helper, manager)
    }

    /**
     * This provider takes no dependencies. A new access-log repository is created each time one is
     * requested, including once for every ProxyRepositoryImpl built above.
     */
    @Provides
    fun providesAccessLogRepository(): IAccessLogRepository {
        // Built with the no-argument constructor, so it can receive no Context, API or storage
        // from the graph.
        return AccessLogRepositoryImpl()
    }

}
