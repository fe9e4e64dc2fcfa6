/*
 * Declares the dependency-injection graph for the app as a tree of Dagger components, with one
 * application-wide singleton root and child components for retained activity state, activities,
 * fragments, views, ViewModels and services. Each parent reaches its children through a small
 * module that registers the child subcomponent and binds that child's Builder to the generic
 * builder type Hilt's component managers ask for. Objects move down the tree only: a child sees
 * every binding of its ancestors, but siblings never see each other's bindings. The injector and
 * entry-point interfaces each component implements decide which Android classes it can inject and
 * which bindings outside code can pull from it.
 */
package com.garlero.riseliving;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.garlero.riseliving.di.component.AppComponent;
import com.garlero.riseliving.di.component.AppResidentComponent;
import com.garlero.riseliving.di.module.NetworkModule;
import com.garlero.riseliving.di.module.RepositoryModule;
import com.garlero.riseliving.di.module.UseCaseModule;
import com.garlero.riseliving.di.module.UtilsModule;
import com.garlero.riseliving.di.module.resident.CommonModule;
import com.garlero.riseliving.di.module.resident.ConciergeRequestsModule;
import com.garlero.riseliving.di.module.resident.ReservationsModule;
import com.garlero.riseliving.di.module.staff.DetailsRequestModule;
import com.garlero.riseliving.di.module.staff.ListRequestModule;
import com.garlero.riseliving.di.module.staff.RequestModule;
import com.garlero.riseliving.network.notifications.FirebaseMessageListenerService_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseActivityNew_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseActivity_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseDialogFragment_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseFragmentNew_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseFragment_GeneratedInjector;
import com.garlero.riseliving.ui.base.BaseTransparentDialogFragment_GeneratedInjector;
import com.garlero.riseliving.ui.common.assignments.viewModel.AddAssignmentsViewModel_HiltModules;
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel_HiltModules;
import com.garlero.riseliving.ui.common.beacon.RiseBeaconService_GeneratedInjector;
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet_GeneratedInjector;
import com.garlero.riseliving.ui.common.changePassword.ChangePasswordViewModel_HiltModules;
import com.garlero.riseliving.ui.common.change_language.ChangeLanguageViewModel_HiltModules;
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel_HiltModules;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel_HiltModules;
import com.garlero.riseliving.ui.common.community.filter.viewmodel.NewsFeedFilterViewModel_HiltModules;
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel_HiltModules;
import com.garlero.riseliving.ui.common.editProfile.EditProfileViewModel_HiltModules;
import com.garlero.riseliving.ui.common.events.detail.viewModel.EventDetailViewModel_HiltModules;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventCacheViewModel_HiltModules;
import com.garlero.riseliving.ui.common.events.list.viewModel.EventListViewModel_HiltModules;
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel_HiltModules;
import com.garlero.riseliving.ui.common.messages.addChat.viewModel.AddChatViewModel_HiltModules;
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel_HiltModules;
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel_HiltModules;
import com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel_HiltModules;
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver_GeneratedInjector;
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver_GeneratedInjector;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenitiesListViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.confirmation.ConfirmReservationViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.details.ReservationBookingDetailViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel_HiltModules;
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel_HiltModules;
import com.garlero.riseliving.ui.common.settings.SettingsViewModel_HiltModules;
import com.garlero.riseliving.ui.common.shared.SharedViewModel_HiltModules;
import com.garlero.riseliving.ui.common.signupStepOne.viewmodel.SignUpStepOneViewModel_HiltModules;
import com.garlero.riseliving.ui.common.signupStepTwo.viewmodel.SignUpStepTwoViewModel_HiltModules;
import com.garlero.riseliving.ui.common.userProfile.UserProfileViewModel_HiltModules;
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel_HiltModules;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel_HiltModules;
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.automation.proxy.viewmodel.ProxyViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.contacts.viewmodel.PropertyContactViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.discover.viewmodel.DiscoverViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.features.viewModel.FeatureViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.home.viewmodel.HomePageFeedViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.home.viewmodel.QuickActionViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.home.viewmodel.SocialFeedViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.home.viewmodel.WeatherViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.OfferDetailsViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.leaseRenewal.viewModel.RenewalListViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.notifications.viewmodel.NotificationsViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.rent.cards.feature_card_adyen.presentation.AddCardAdyenViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.rent.viewModel.PaymentsViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.rent.viewModel.StripeViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.reservations.booked.ResidentReservationListViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.reservations.confirm.viewModel.ReservationConfirmViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetListViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.valet.viewmodel.ValetViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.AddBulkGuestFragment_GeneratedInjector;
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.visitors.guestList.AddGuestFragment_GeneratedInjector;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver_GeneratedInjector;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel_HiltModules;
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddWorkOrderViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.common.selectUnit.viewModel.SelectUnitViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment_GeneratedInjector;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageAdditionalViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.packageDetails.viewmodel.PackageDetailViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageLocationViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.packagesList.viewmodel.PackageViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.reservations.filters.AmenityFilterViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.reservations.reminder.ReservationsAlarmReceiver_GeneratedInjector;
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel.SelectPropertyViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel.SelectResidentViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.WorkorderManagerViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel.AddEditLaborViewModel_HiltModules;
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel.AddEditMaterialViewModel_HiltModules;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.ui.util.data.DataManager;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested component and module types, so all wiring is reached through names such as
 * App_HiltComponents.SingletonC and App_HiltComponents.ActivityC.
 */
public final class App_HiltComponents {
  /**
   * The private, empty constructor keeps the outer class from being instantiated; nothing in it
   * has state, and every nested type is static.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          UseCaseModule.class,
          UtilsModule.class,
          CommonModule.class,
          RequestModule.class,
          ReservationsModule.class,
          ListRequestModule.class,
          DetailsRequestModule.class,
          DBHelper.class,
          DataManager.class,
          ConciergeRequestsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      AppComponent,
      AppResidentComponent,
      BluetoothBroadCastReceiver_GeneratedInjector,
      GPSLocationReceiver_GeneratedInjector,
      CallNotificationReceiver_GeneratedInjector,
      ReservationsAlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Registers ServiceC as a child of any component that installs this module, which is only
   * SingletonC. Services therefore see singleton bindings but nothing scoped to an activity or
   * fragment.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under the generic ServiceComponentBuilder type, which
     * ServiceComponentManager obtains through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements. Without this binding, that manager could not request the builder
     * through the generic type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC. That component sits between the singleton root
   * and each activity, so state bound there can outlive a single ActivityC instance.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete builder to the interface that the retained-component manager requests
     * through the builder entry point on SingletonC. Every ActivityRetainedC is created from this
     * builder, after which ActivityC and ViewModelC children can be built from it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC becomes that component's child and can read
   * retained and singleton bindings, including the ViewModel key set.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager build an ActivityC from a retained component, using the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements. Because of this
     * ordering, the ActivityRetainedC for an activity must already exist before its ActivityC is
     * built.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC rather than in ActivityC, which makes ViewModelC a sibling
   * of ActivityC. ViewModels can therefore use retained and singleton bindings, but not activity,
   * fragment or view bindings, so they hold no reference taken from a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder that HiltViewModelFactory uses to build one
     * ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC: views attached directly to an activity get a ViewC whose parent is
   * that activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Bound so that ViewComponentManager can get the builder through the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of the component of the activity hosting
   * the fragment and can read activity-scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Gives FragmentComponentManager the builder through the FragmentComponentBuilderEntryPoint
     * that ActivityC implements. An activity's component must therefore exist before any of its
     * fragments can be injected.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created inside a fragment get a ViewWithFragmentC that can
   * read fragment bindings. A view attached only to an activity uses ViewC instead.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached by ViewComponentManager through the ViewWithFragmentComponentBuilderEntryPoint that
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements BaseDialogFragment_GeneratedInjector,
      BaseFragmentNew_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseTransparentDialogFragment_GeneratedInjector,
      AppUpgradeBottomSheet_GeneratedInjector,
      AddBulkGuestFragment_GeneratedInjector,
      AddGuestFragment_GeneratedInjector,
      PackageLocationByFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder interface Dagger implements for FragmentC; FragmentCBuilderModule binds it as
    // FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder that ViewWithFragmentCBuilderModule exposes as ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddAssignmentsViewModel_HiltModules.BindsModule.class,
          AddCardAdyenViewModel_HiltModules.BindsModule.class,
          AddChatViewModel_HiltModules.BindsModule.class,
          AddEditEmergencyWorkOrderViewModel_HiltModules.BindsModule.class,
          AddEditEventViewModel_HiltModules.BindsModule.class,
          AddEditLaborViewModel_HiltModules.BindsModule.class,
          AddEditMaterialViewModel_HiltModules.BindsModule.class,
          AddEditNormalWorkOrderViewModel_HiltModules.BindsModule.class,
          AddEditTaskViewModel_HiltModules.BindsModule.class,
          AddWorkOrderViewModel_HiltModules.BindsModule.class,
          AmenitiesListViewModel_HiltModules.BindsModule.class,
          AmenityDetailsViewModel_HiltModules.BindsModule.class,
          AmenityFilterViewModel_HiltModules.BindsModule.class,
          AssignmentsViewModel_HiltModules.BindsModule.class,
          BluboxViewModel_HiltModules.BindsModule.class,
          ChangeLanguageViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChatConversationViewModel_HiltModules.BindsModule.class,
          ChatListViewModel_HiltModules.BindsModule.class,
          CommentListViewModel_HiltModules.BindsModule.class,
          CompleteTaskViewModel_HiltModules.BindsModule.class,
          ConfirmReservationViewModel_HiltModules.BindsModule.class,
          CreateReservationViewModel_HiltModules.BindsModule.class,
          DailyAmenityViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EventCacheViewModel_HiltModules.BindsModule.class,
          EventDetailViewModel_HiltModules.BindsModule.class,
          EventFilterViewModel_HiltModules.BindsModule.class,
          EventListViewModel_HiltModules.BindsModule.class,
          FeatureViewModel_HiltModules.BindsModule.class,
          com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel_HiltModules.BindsModule.class,
          GroupDetailViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomePageFeedViewModel_HiltModules.BindsModule.class,
          HourlyAmenityViewModel_HiltModules.BindsModule.class,
          SollarixSmartHomeSharedViewModel_HiltModules.BindsModule.class,
          SollarixSmartHomeViewModel_HiltModules.BindsModule.class,
          LoginUserViewModel_HiltModules.BindsModule.class,
          NewsFeedFilterViewModel_HiltModules.BindsModule.class,
          NewsFeedViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OfferDetailsViewModel_HiltModules.BindsModule.class,
          PackageAdditionalViewModel_HiltModules.BindsModule.class,
          PackageDetailViewModel_HiltModules.BindsModule.class,
          PackageLocationViewModel_HiltModules.BindsModule.class,
          PackageViewModel_HiltModules.BindsModule.class,
          PaymentsViewModel_HiltModules.BindsModule.class,
          PropertyContactViewModel_HiltModules.BindsModule.class,
          ProxyViewModel_HiltModules.BindsModule.class,
          QuickActionViewModel_HiltModules.BindsModule.class,
          RenewalListViewModel_HiltModules.BindsModule.class,
          ReservationBookingDetailViewModel_HiltModules.BindsModule.class,
          ReservationConfirmViewModel_HiltModules.BindsModule.class,
          ReservationSharedViewModel_HiltModules.BindsModule.class,
          ResidentReservationListViewModel_HiltModules.BindsModule.class,
          SaltoSvnViewModel_HiltModules.BindsModule.class,
          SchindlerViewModel_HiltModules.BindsModule.class,
          SchlageViewModel_HiltModules.BindsModule.class,
          SelectPropertyViewModel_HiltModules.BindsModule.class,
          SelectResidentViewModel_HiltModules.BindsModule.class,
          SelectUnitViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SharedTaskViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          SignUpStepOneViewModel_HiltModules.BindsModule.class,
          SignUpStepTwoViewModel_HiltModules.BindsModule.class,
          SlotAmenityViewModel_HiltModules.BindsModule.class,
          SocialFeedViewModel_HiltModules.BindsModule.class,
          StaffReservationListViewModel_HiltModules.BindsModule.class,
          StripeViewModel_HiltModules.BindsModule.class,
          TaskDetailsViewModel_HiltModules.BindsModule.class,
          TaskListViewModel_HiltModules.BindsModule.class,
          UnitResidentViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          ValetListViewModel_HiltModules.BindsModule.class,
          ValetViewModel_HiltModules.BindsModule.class,
          WeatherViewModel_HiltModules.BindsModule.class,
          WorkOrderDetailViewModel_HiltModules.BindsModule.class,
          WorkOrderListViewModel_HiltModules.BindsModule.class,
          WorkOrderViewModel_HiltModules.BindsModule.class,
          WorkorderManagerViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder bound as ViewModelComponentBuilder; HiltViewModelFactory uses it to create a
    // fresh component each time it constructs a ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements BaseActivityNew_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound as ActivityComponentBuilder by ActivityCBuilderModule, so it is reachable only from an
    // existing ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddAssignmentsViewModel_HiltModules.KeyModule.class,
          AddCardAdyenViewModel_HiltModules.KeyModule.class,
          AddChatViewModel_HiltModules.KeyModule.class,
          AddEditEmergencyWorkOrderViewModel_HiltModules.KeyModule.class,
          AddEditEventViewModel_HiltModules.KeyModule.class,
          AddEditLaborViewModel_HiltModules.KeyModule.class,
          AddEditMaterialViewModel_HiltModules.KeyModule.class,
          AddEditNormalWorkOrderViewModel_HiltModules.KeyModule.class,
          AddEditTaskViewModel_HiltModules.KeyModule.class,
          AddWorkOrderViewModel_HiltModules.KeyModule.class,
          AmenitiesListViewModel_HiltModules.KeyModule.class,
          AmenityDetailsViewModel_HiltModules.KeyModule.class,
          AmenityFilterViewModel_HiltModules.KeyModule.class,
          AssignmentsViewModel_HiltModules.KeyModule.class,
          BluboxViewModel_HiltModules.KeyModule.class,
          ChangeLanguageViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChatConversationViewModel_HiltModules.KeyModule.class,
          ChatListViewModel_HiltModules.KeyModule.class,
          CommentListViewModel_HiltModules.KeyModule.class,
          CompleteTaskViewModel_HiltModules.KeyModule.class,
          ConfirmReservationViewModel_HiltModules.KeyModule.class,
          CreateReservationViewModel_HiltModules.KeyModule.class,
          DailyAmenityViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EventCacheViewModel_HiltModules.KeyModule.class,
          EventDetailViewModel_HiltModules.KeyModule.class,
          EventFilterViewModel_HiltModules.KeyModule.class,
          EventListViewModel_HiltModules.KeyModule.class,
          FeatureViewModel_HiltModules.KeyModule.class,
          com.garlero.riseliving.ui.staff.features.viewModel.FeatureViewModel_HiltModules.KeyModule.class,
          GroupDetailViewModel_HiltModules.KeyModule.class,
          HomePageFeedViewModel_HiltModules.KeyModule.class,
          HourlyAmenityViewModel_HiltModules.KeyModule.class,
          SollarixSmartHomeSharedViewModel_HiltModules.KeyModule.class,
          SollarixSmartHomeViewModel_HiltModules.KeyModule.class,
          LoginUserViewModel_HiltModules.KeyModule.class,
          NewsFeedFilterViewModel_HiltModules.KeyModule.class,
          NewsFeedViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OfferDetailsViewModel_HiltModules.KeyModule.class,
          PackageAdditionalViewModel_HiltModules.KeyModule.class,
          PackageDetailViewModel_HiltModules.KeyModule.class,
          PackageLocationViewModel_HiltModules.KeyModule.class,
          PackageViewModel_HiltModules.KeyModule.class,
          PaymentsViewModel_HiltModules.KeyModule.class,
          PropertyContactViewModel_HiltModules.KeyModule.class,
          ProxyViewModel_HiltModules.KeyModule.class,
          QuickActionViewModel_HiltModules.KeyModule.class,
          RenewalListViewModel_HiltModules.KeyModule.class,
          ReservationBookingDetailViewModel_HiltModules.KeyModule.class,
          ReservationConfirmViewModel_HiltModules.KeyModule.class,
          ReservationSharedViewModel_HiltModules.KeyModule.class,
          ResidentReservationListViewModel_HiltModules.KeyModule.class,
          SaltoSvnViewModel_HiltModules.KeyModule.class,
          SchindlerViewModel_HiltModules.KeyModule.class,
          SchlageViewModel_HiltModules.KeyModule.class,
          SelectPropertyViewModel_HiltModules.KeyModule.class,
          SelectResidentViewModel_HiltModules.KeyModule.class,
          SelectUnitViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SharedTaskViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          SignUpStepOneViewModel_HiltModules.KeyModule.class,
          SignUpStepTwoViewModel_HiltModules.KeyModule.class,
          SlotAmenityViewModel_HiltModules.KeyModule.class,
          SocialFeedViewModel_HiltModules.KeyModule.class,
          StaffReservationListViewModel_HiltModules.KeyModule.class,
          StripeViewModel_HiltModules.KeyModule.class,
          TaskDetailsViewModel_HiltModules.KeyModule.class,
          TaskListViewModel_HiltModules.KeyModule.class,
          UnitResidentViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          ValetListViewModel_HiltModules.KeyModule.class,
          ValetViewModel_HiltModules.KeyModule.class,
          WeatherViewModel_HiltModules.KeyModule.class,
          WorkOrderDetailViewModel_HiltModules.KeyModule.class,
          WorkOrderListViewModel_HiltModules.KeyModule.class,
          WorkOrderViewModel_HiltModules.KeyModule.class,
          WorkorderManagerViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The builder that ActivityRetainedCBuilderModule exposes, requested from SingletonC whenever
    // a new retained component is needed.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views hosted directly by an activity; it installs no modules, so it
   * only inherits activity, retained and singleton bindings.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound as ViewComponentBuilder by ViewCBuilderModule, in ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements FirebaseMessageListenerService_GeneratedInjector,
      RiseBeaconService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound as ServiceComponentBuilder by ServiceCBuilderModule; ServiceComponentManager fetches
     * it from SingletonC when a service is injected.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
