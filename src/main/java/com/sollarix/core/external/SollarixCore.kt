/*
 * Builds and wires the SDK's object graph in one call to initialize: preference files, the local
 * database, two HTTP stacks and the repositories that the host app reads through public
 * properties. A client with only the base interceptor serves the auth, OAuth and mobile-device
 * APIs. Every other API goes through a second client that adds a token interceptor and a token
 * authenticator built on the auth repository. The init steps run in a fixed order because each
 * reads lateinit fields set by earlier steps. A set of MutableLiveData holders and the three
 * preference files go both to the auth repository and to the repository that uses each one, so
 * both sides hold the same objects.
 */
package com.sollarix.core.external

import account.AccountRepositoryImpl
import app.network.LiveDataCallAdapterFactory
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.assortment.AssortmentRepositoryImpl
import app.assortment.FavoriteAssortmentSource
import app.network.TokenAuthenticator
import app.building.BuildingRepositoryImpl
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.sollarix.core.model.residency.Residency
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.repository.account.AccountRepository
import com.sollarix.core.repository.action.ActionRepository
import com.sollarix.core.repository.action.ActionRepositoryImpl
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.repository.auth.DefaultAuthRepository
import com.sollarix.core.repository.building.BuildingRepository
import com.sollarix.core.repository.db.SollarixDatabase
import com.sollarix.core.repository.device.DeviceRepository
import com.sollarix.core.repository.device.DeviceRepositoryImpl
import com.sollarix.core.repository.eventtype.EventTypeRepository
import com.sollarix.core.repository.feature.DefaultFeatureRepository
import com.sollarix.core.repository.feature.FeatureRepository
import com.sollarix.core.repository.guest.GuestRepository
import com.sollarix.core.repository.mobiledevices.MobileDevicesRepository
import com.sollarix.core.repository.mobiledevices.MobileDevicesRepositoryImpl
import com.sollarix.core.repository.notification.NotificationRepository
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.routine.RoutineRepository
import com.sollarix.core.repository.routine.RoutineRepositoryImpl
import com.sollarix.core.repository.scene.SceneRepository
import com.sollarix.core.repository.trigger.TriggerRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.repository.unit.UnitRepositoryImpl
import com.sollarix.core.repository.virtualkey.VirtualKeyRepository
import eventtype.EventTypeRepositoryImpl
import app.concurrent.ExecutorProvider
import app.guest.GuestRepositoryImpl
import app.network.BaseInterceptor
import app.network.TokenInterceptor
import net.danlew.android.joda.JodaTimeAndroid
import notification.NotificationRepositoryImpl
import okhttp3.OkHttpClient
import app.converter.AppProviders.getAppVersionName
import app.converter.AppProviders.provideAuthOkHttpClient
import app.converter.AppProviders.provideCookieJar
import app.converter.AppProviders.provideDeviceSharedPreferences
import app.converter.AppProviders.provideFeatureSharedPreferences
import app.converter.AppProviders.provideSollarixDatabase
import app.converter.AppProviders.provideMobileDevicesSharedPreferences
import app.converter.AppProviders.provideOkHttpClient
import app.converter.AppProviders.provideRetrofit
import app.converter.AppProviders.provideUnitSharedPreferences
import app.concurrent.ExecutorFactory
import recent.RetentionRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.room.RoomRepositoryImpl
import app.dao.SceneRepositoryImpl
import app.network.api.AccessManagementApi as AccessManagementService
import app.network.api.AccountApi as AccountService
import app.network.api.FeatureActionApi as ActionService
import app.network.api.AssortmentApi as AssortmentService
import app.network.api.AuthApi as AuthService
import app.network.api.BuildingApi as BuildingService
import app.network.api.CertificateApi as CertificateService
import app.network.api.DeviceApi as DeviceService
import app.network.api.EventTypeApi as EventTypeService
import app.network.api.FeatureApi as FeatureService
import app.network.api.MobileDeviceApi as MobileDevicesService
import app.network.api.NotificationApi as NotificationService
import app.network.api.OAuthApi as OAuthService
import app.network.api.RetentionApi as RetentionService
import app.network.api.RoomApi as RoomService
import app.network.api.SaltoSvnApi as SaltoSvnService
import app.network.api.SceneApi as SceneService
import app.network.api.FeatureTriggerApi as TriggerService
import app.network.api.UnitApi as UnitService
import app.trigger.TriggerRepositoryImpl
import app.virtualkey.VirtualKeyRepositoryImpl

/**
 * Holds no usable state until initialize runs, because the repository properties are lateinit and
 * reading one earlier throws UninitializedPropertyAccessException. Calling initialize again
 * rebuilds the clients, database handle and repositories and replaces these properties. The
 * LiveData vals, the cookie jar and the factories stay the same instances across such calls.
 */
class SollarixCore {
    /**
     * Stored by initialize and read only when DefaultAuthRepository is built, so it must be set
     * before initAuthRepository runs.
     */
    private lateinit var onSollarixSdkLogoutListener: AuthRepository.OnLogoutListener

    /**
     * One ExecutorProvider is shared by the auth repository and by every other repository except
     * the trigger repository, which is built without it.
     */
    private val dispatcher = ExecutorProvider()
    /**
     * The same Stetho interceptor instance is passed to both OkHttp client builders.
     */
    private val stethoInterceptor = StethoInterceptor()
    /**
     * This converter factory, the call adapter factory and the executor factory below go to both
     * provideRetrofit calls, so the unauthenticated and authenticated Retrofit instances are built
     * from identical factories.
     */
    private val gsonConverterFactory = GsonConverterFactory.create()
    private val callAdapterFactory = LiveDataCallAdapterFactory()
    private val executorFactory = ExecutorFactory()

    /**
     * Set first in initialize; most later steps read its application context, and provideRetrofit
     * receives the Application itself.
     */
    private lateinit var application: Application

    /**
     * Each of these preference files goes to DefaultAuthRepository and to one other repository:
     * the feature, unit and mobile-devices repositories respectively.
     */
    private lateinit var featureRepositorySharedPreferences: SharedPreferences
    private lateinit var unitRepositorySharedPreferences: SharedPreferences
    private lateinit var mobileDevicesRepositorySharedPreferences: SharedPreferences

    /**
     * The repositories read their DAOs from this one database instance, and so do TokenInterceptor
     * and TokenAuthenticator.
     */
    private lateinit var sollarixDatabase: SollarixDatabase

    /**
     * The two clients are kept apart: the one without auth serves only the auth, OAuth and
     * mobile-device services, and the one with auth adds the token interceptor and the
     * authenticator.
     */
    private lateinit var okHttpClientWithoutAuth: OkHttpClient
    private lateinit var okHttpClientWithAuth: OkHttpClient
    private lateinit var retrofitWithoutAuth: Retrofit
    private lateinit var retrofitWithAuth: Retrofit

    /**
     * Built from clientName, the mapped platform name and the app version, and given only to the
     * unauthenticated client; the authenticated client gets the same three values through
     * TokenInterceptor instead.
     */
    private lateinit var baseInterceptor: BaseInterceptor
    private lateinit var provideAuthInterceptor: TokenInterceptor
    /**
     * Built from authRepository, which is why the authenticated stack can only be created after
     * initAuthRepository.
     */
    private lateinit var tokenProvider: TokenAuthenticator
    /**
     * One cookie jar is given to both OkHttp clients, so cookies stored from a response on one
     * client are available to requests on the other.
     */
    private val cookieJar = provideCookieJar()

    /**
     * These holders are created with the class and never reassigned. The same instance of each is
     * handed to DefaultAuthRepository and to the repository that owns that data, so a value posted
     * by either side reaches observers of both.
     */
    private val devicesWithFeaturesLiveData = MutableLiveData<Resource<List<DeviceWithFeatures>>>()
    private val mqttConnectionStatusLiveData = MutableLiveData<Resource<MqttConnectionStatus>>()
    private val roomsWithDevicesLiveData = MutableLiveData<Resource<List<RoomWithDevices>>>()
    private val pendingRoutineLiveData = MutableLiveData<PendingRoutine>()
    private val routinesLiveData = MutableLiveData<Resource<List<Routine>>>()
    private val pendingSceneLiveData = MutableLiveData<PendingScene>()
    private val scenesLiveData = MutableLiveData<Resource<List<Scene>>>()
    private val scenesSyncLiveData = MutableLiveData<Resource<List<Scene>>>()
    /**
     * Created on first read, which happens in initAuthRepository; lazy then returns that same
     * instance to TriggerRepositoryImpl and RoutineRepositoryImpl, so all three work on one
     * holder.
     */
    private val triggerRepositoryPendingRoutineTriggerDeletionsLiveData by lazy { MutableLiveData<List<PendingRoutineTriggerDeletion>>() }
    private val resourceLongLiveData = MutableLiveData<Resource<Long>>()
    private val residenciesLiveData = MutableLiveData<Resource<List<Residency>>>()
    /**
     * Its type allows null, unlike the other pending holders, so a null value can be posted to it.
     */
    private val pendingVirtualKeyLiveData = MutableLiveData<PendingVirtualKey?>()


    /*
     * Retrofit Services
     */
    private lateinit var accessManagementService: AccessManagementService
    private lateinit var accountService: AccountService
    private lateinit var actionService: ActionService
    private lateinit var assortmentService: AssortmentService
    /**
     * Created on the unauthenticated Retrofit together with oAuthService and mobileDevicesService;
     * every other service in this block comes from the authenticated Retrofit.
     */
    private lateinit var authService: AuthService
    private lateinit var buildingService: BuildingService
    private lateinit var certificateService: CertificateService
    private lateinit var deviceService: DeviceService
    private lateinit var eventTypeService: EventTypeService
    private lateinit var featureService: FeatureService
    /**
     * Shared by DefaultAuthRepository and MobileDevicesRepositoryImpl, and both receive it without
     * the token interceptor.
     */
    private lateinit var mobileDevicesService: MobileDevicesService
    private lateinit var notificationService: NotificationService
    private lateinit var oAuthService: OAuthService
    private lateinit var retentionService: RetentionService
    private lateinit var roomService: RoomService
    private lateinit var saltoSvnService: SaltoSvnService
    private lateinit var sceneService: SceneService
    private lateinit var triggerService: TriggerService
    private lateinit var unitService: UnitService

    /*
     * Modules
     */
    lateinit var accountRepository: AccountRepository
        private set

    lateinit var actionRepository: ActionRepository
        private set

    /**
     * Kept private and typed as FavoriteAssortmentSource; only the device and scene repositories
     * receive it.
     */
    private lateinit var assortmentRepository: FavoriteAssortmentSource

    /**
     * The host app can read these repositories, but only initialize can assign them.
     */
    lateinit var authRepository: AuthRepository
        private set

    lateinit var buildingRepository: BuildingRepository
        private set

    lateinit var deviceRepository: DeviceRepository
        private set

    lateinit var eventTypeRepository: EventTypeRepository
        private set

    lateinit var featureRepository: FeatureRepository
        private set

    lateinit var guestRepository: GuestRepository
        private set

    lateinit var mobileDevicesRepository: MobileDevicesRepository
        private set

    lateinit var notificationRepository: NotificationRepository
        private set

    lateinit var roomRepository: RoomRepository
        private set

    lateinit var routineRepository: RoutineRepository
        private set

    lateinit var sceneRepository: SceneRepository
        private set

    lateinit var triggerRepository: TriggerRepository
        private set

    lateinit var unitRepository: UnitRepository
        private set

    lateinit var virtualKeyRepository: VirtualKeyRepository
        private set

    /**
     * Chooses the platform name that both the base interceptor and the token interceptor carry;
     * the mapping to a string is in initialize.
     */
    enum class Platform { NEXUS, UNKNOWN }

    /**
     * Must be called before any public repository is read. clientName and the mapped platform name
     * go to both interceptors, and the logout listener goes to the auth repository.
     */
    fun initialize(application: Application,
                           clientName: String,
                           appPlatform: Platform,
                           onSollarixSdkLogoutListener: AuthRepository.OnLogoutListener) {
        this.application = application
        this.onSollarixSdkLogoutListener = onSollarixSdkLogoutListener

        // Joda-Time is initialised with the application context before any repository is
        // constructed.
        JodaTimeAndroid.init(application.applicationContext)

        // UNKNOWN is sent as "SOLLARIX". Other values use the enum name, so NEXUS is sent as "NEXUS".
        val platformName = if (appPlatform == Platform.UNKNOWN) "SOLLARIX" else appPlatform.toString()
        // The order below follows the dependencies: preferences and database first, then the base
        // interceptor before the unauthenticated client, and those services before the auth
        // repository.
        initSharedPreferences()
        initDatabase()
        initBaseInterceptor(clientName, platformName)
        initUnauthenticatedServices()
        // The auth repository must exist before the next step, because TokenAuthenticator for the
        // authenticated client is built from it.
        initAuthRepository()
        initAuthenticatedServices(clientName, platformName)
        // Account comes before unit because UnitRepositoryImpl takes accountRepository. Unit in
        // turn comes before building, assortment, feature, guest, notification, room, device,
        // routine and scene, which all take unitRepository.
        initAccountRepository()
        initUnitRepository()
        initBuildingRepository()
        initActionRepository()
        initAssortmentRepository()
        initEventTypeRepository()
        initFeatureRepository()
        // Virtual keys come before guests because GuestRepositoryImpl takes virtualKeyRepository.
        initVirtualKeyRepository()
        initGuestRepository()
        initMobileDevicesRepository()
        initNotificationRepository()
        initRetention()
        initRoomRepository()
        // Device takes the assortment and room repositories, so it runs after both.
        initDeviceRepository()
        initTriggerRepository()
        // Routine takes the action, device, feature, room and unit repositories, and scene takes
        // action, assortment, feature and unit, so these two run last.
        initRoutineRepository()
        initSceneRepository()
    }

    private fun initSharedPreferences() {
        val context = application.applicationContext
        provideDeviceSharedPreferences(context)
        // These three files are kept as fields because DefaultAuthRepository and the feature, unit
        // and mobile-devices repositories receive them.
        featureRepositorySharedPreferences = provideFeatureSharedPreferences(context)
        unitRepositorySharedPreferences = provideUnitSharedPreferences(context)
        mobileDevicesRepositorySharedPreferences = provideMobileDevicesSharedPreferences(context)
    }

    /**
     * Must run before initAuthRepository and initAuthenticatedServices, which both read DAOs from
     * this instance.
     */
    private fun initDatabase() {
        sollarixDatabase = provideSollarixDatabase(application)
    }

    /**
     * propertyId receives the clientName passed to initialize. The app version is read from the
     * application context at this point.
     */
    private fun initBaseInterceptor(propertyId: String, platform: String) {
        val appVersion = getAppVersionName(application.applicationContext)
        baseInterceptor = BaseInterceptor(propertyId, appVersion, platform)
    }

    /**
     * Builds the client and Retrofit used without a token, then creates the three services that
     * DefaultAuthRepository and MobileDevicesRepositoryImpl take.
     */
    private fun initUnauthenticatedServices() {
        okHttpClientWithoutAuth = provideOkHttpClient(
            cookieJar = cookieJar,
            baseInterceptor = baseInterceptor,
            stethoInterceptor = stethoInterceptor)
        retrofitWithoutAuth =
                provideRetrofit(
                    context = application,
                    client = okHttpClientWithoutAuth,
                    executorFactory = executorFactory,
                    gsonConverterFactory = gsonConverterFactory,
                    callAdapterFactory = callAdapterFactory)
        authService = retrofitWithoutAuth.create(AuthService::class.java)
        oAuthService = retrofitWithoutAuth.create(OAuthService::class.java)
        mobileDevicesService = retrofitWithoutAuth.create(MobileDevicesService::class.java)
    }

    /**
     * Collects DAOs from the database and hands them to DefaultAuthRepository together with the
     * unauthenticated services, the dispatcher, every shared LiveData holder and the three
     * preference files. It reads triggerRepositoryPendingRoutineTriggerDeletionsLiveData here for
     * the first time, which creates that lazy instance.
     */
    private fun initAuthRepository() {
        val accountDao = sollarixDatabase.accountDao()
        val alexaResidentLinkDao = sollarixDatabase.alexaResidentLinkDao()
        val assortmentDao = sollarixDatabase.assortmentDao()
        val authDao = sollarixDatabase.authDao()
        val buildingAccessOptionDao = sollarixDatabase.buildingAccessOptionDao()
        val buildingDao = sollarixDatabase.buildingDao()
        val retentionPeriodDao = sollarixDatabase.retentionPeriodDao()
        val deviceDao = sollarixDatabase.deviceDao()
        val doorCodeDetailDao = sollarixDatabase.doorCodeDetailDao()
        val eventTypeDao = sollarixDatabase.eventTypeDao()
        val featureDao = sollarixDatabase.featureDao()
        val featureTypeTriggerDao = sollarixDatabase.featureTypeTriggerDao()
        val guestDao = sollarixDatabase.guestDao()
        val hubDao = sollarixDatabase.hubDao()
        val integrationDao = sollarixDatabase.integrationDao()
        val notificationDao = sollarixDatabase.notificationDao()
        val notificationPreferenceDao = sollarixDatabase.notificationPreferenceDao()
        val oAuthDao = sollarixDatabase.oAuthDao()
        val recentDao = sollarixDatabase.recentDao()
        val recentRoutineDao = sollarixDatabase.recentRoutineDao()
        val residencyDao = sollarixDatabase.residencyDao()
        val roomDao = sollarixDatabase.roomDao()
        val routineActionDao = sollarixDatabase.routineActionDao()
        val routineDao = sollarixDatabase.routineDao()
        val routineTriggerDao = sollarixDatabase.routineTriggerDao()
        val saltoSvnMobileKeyDao = sollarixDatabase.saltoSvnMobileKeyDao()
        val sceneActionDao = sollarixDatabase.sceneActionDao()
        val sceneDao = sollarixDatabase.sceneDao()
        val unitWithHubsDao = sollarixDatabase.unitWithHubsDao()
        val unitDataRetentionDao = sollarixDatabase.unitDataRetentionDao()
        val virtualKeyAccessOptionDao = sollarixDatabase.virtualKeyAccessOptionDao()
        val virtualKeyDao = sollarixDatabase.virtualKeyDao()
        authRepository =
            DefaultAuthRepository(
                context = application.applicationContext,
                onLogoutListener = onSollarixSdkLogoutListener,
                authApi = authService,
                oAuthApi = oAuthService,
                mobileDeviceApi = mobileDevicesService,
                accountDao = accountDao,
                alexaResidentLinkDao = alexaResidentLinkDao,
                assortmentDao = assortmentDao,
                authDao = authDao,
                buildingAccessOptionDao = buildingAccessOptionDao,
                buildingDao = buildingDao,
                retentionPeriodDao = retentionPeriodDao,
                deviceDao = deviceDao,
                doorCodeDetailDao = doorCodeDetailDao,
                eventTypeDao = eventTypeDao,
                featureDao = featureDao,
                featureTypeTriggerDao = featureTypeTriggerDao,
                guestDao = guestDao,
                hubDao = hubDao,
                integrationDao = integrationDao,
                notificationDao = notificationDao,
                notificationPreferenceDao = notificationPreferenceDao,
                oAuthDao = oAuthDao,
                recentDao = recentDao,
                recentRoutineDao = recentRoutineDao,
                residencyDao = residencyDao,
                roomDao = roomDao,
                routineActionDao = routineActionDao,
                routineDao = routineDao,
                routineTriggerDao = routineTriggerDao,
                saltoSvnMobileKeyDao = saltoSvnMobileKeyDao,
                sceneActionDao = sceneActionDao,
                sceneDao = sceneDao,
                unitWithHubsDao = unitWithHubsDao,
                unitDataRetentionDao = unitDataRetentionDao,
                virtualKeyAccessOptionDao = virtualKeyAccessOptionDao,
                virtualKeyDao = virtualKeyDao,
                dispatcher = dispatcher,
                devicesWithFeaturesLiveData = devicesWithFeaturesLiveData,
                featureSharedPreferences = featureRepositorySharedPreferences,
                mqttConnectionStatusLiveData = mqttConnectionStatusLiveData,
                mobileDevicesSharedPreferences = mobileDevicesRepositorySharedPreferences,
                roomsWithDevicesLiveData = roomsWithDevicesLiveData,
                pendingRoutineLiveData = pendingRoutineLiveData,
                routinesLiveData = routinesLiveData,
                pendingSceneLiveData = pendingSceneLiveData,
                scenesLiveData = scenesLiveData,
                scenesSyncLiveData = scenesSyncLiveData,
                pendingRoutineTriggerDeletionsLiveData = triggerRepositoryPendingRoutineTriggerDeletionsLiveData,
                unitSharedPreferences = unitRepositorySharedPreferences,
                resourceLongLiveData = resourceLongLiveData,
                residenciesLiveData = residenciesLiveData,
                pendingVirtualKeyLiveData = pendingVirtualKeyLiveData
            )
    }

    /**
     * Reads the auth and OAuth DAOs and the app version again, builds the token interceptor and
     * authenticator, and creates every remaining service on the authenticated Retrofit.
     */
    private fun initAuthenticatedServices(propertyId: String, platform: String) {
        val authDao = sollarixDatabase.authDao()
        val oauthDao = sollarixDatabase.oAuthDao()
        val appVersion = getAppVersionName(application.applicationContext)
        provideAuthInterceptor = TokenInterceptor(authDao, oauthDao, propertyId, appVersion, platform)
        // TokenAuthenticator receives the auth repository built one step earlier and its own
        // references from fresh authDao and oAuthDao calls.
        tokenProvider = TokenAuthenticator(authRepository, sollarixDatabase.authDao(), sollarixDatabase.oAuthDao())
        // Positional arguments: cookie jar, token interceptor, authenticator, Stetho interceptor.
        // The jar and the Stetho instance are the same ones the unauthenticated client received.
        okHttpClientWithAuth = provideAuthOkHttpClient(cookieJar, provideAuthInterceptor, tokenProvider, stethoInterceptor)
        retrofitWithAuth =
                provideRetrofit(
                    context = application,
                    client = okHttpClientWithAuth,
                    executorFactory = executorFactory,
                    gsonConverterFactory = gsonConverterFactory,
                    callAdapterFactory = callAdapterFactory)
        // The sixteen services created from here on all share okHttpClientWithAuth and its
        // interceptor and authenticator.
        accessManagementService = retrofitWithAuth.create(AccessManagementService::class.java)
        accountService = retrofitWithAuth.create(AccountService::class.java)
        actionService = retrofitWithAuth.create(ActionService::class.java)
        assortmentService = retrofitWithAuth.create(AssortmentService::class.java)
        buildingService = retrofitWithAuth.create(BuildingService::class.java)
        certificateService = retrofitWithAuth.create(CertificateService::class.java)
        deviceService = retrofitWithAuth.create(DeviceService::class.java)
        eventTypeService = retrofitWithAuth.create(EventTypeService::class.java)
        featureService = retrofitWithAuth.create(FeatureService::class.java)
        notificationService = retrofitWithAuth.create(NotificationService::class.java)
        retentionService = retrofitWithAuth.create(RetentionService::class.java)
        roomService = retrofitWithAuth.create(RoomService::class.java)
        saltoSvnService = retrofitWithAuth.create(SaltoSvnService::class.java)
        sceneService = retrofitWithAuth.create(SceneService::class.java)
        triggerService = retrofitWithAuth.create(TriggerService::class.java)
        unitService = retrofitWithAuth.create(UnitService::class.java)
    }

    /**
     * Built first among the authenticated repositories because the unit and retention repositories
     * take it.
     */
    private fun initAccountRepository() {
        accountRepository =
            AccountRepositoryImpl(
                sollarixDatabase.accountDao(),
                sollarixDatabase.integrationDao(),
                sollarixDatabase.residencyDao(),
                accountService,
                authRepository,
                dispatcher
            )
    }

    /**
     * Receives the shared resourceLongLiveData and residenciesLiveData, the same instances
     * DefaultAuthRepository holds, along with the unit preference file.
     */
    private fun initUnitRepository() {
        unitRepository =
            UnitRepositoryImpl(
                accountRepository,
                sollarixDatabase.assortmentDao(),
                sollarixDatabase.buildingAccessOptionDao(),
                sollarixDatabase.hubDao(),
                sollarixDatabase.residencyDao(),
                sollarixDatabase.saltoSvnMobileKeyDao(),
                sollarixDatabase.unitWithHubsDao(),
                assortmentService,
                buildingService,
                unitService,
                dispatcher,
                unitRepositorySharedPreferences,
                resourceLongLiveData,
                residenciesLiveData
            )
    }

    /**
     * Takes unitRepository, so it must follow initUnitRepository.
     */
    private fun initBuildingRepository() {
        buildingRepository =
            BuildingRepositoryImpl(
                unitRepository,
                buildingService,
                sollarixDatabase.buildingDao(),
                dispatcher
            )
    }

    /**
     * Takes the routine and scene action DAOs plus the action and unit services. The routine and
     * scene repositories take it, so it runs before them.
     */
    private fun initActionRepository() {
        actionRepository =
            ActionRepositoryImpl(
                sollarixDatabase.routineActionDao(),
                sollarixDatabase.routineDao(),
                sollarixDatabase.sceneActionDao(),
                actionService,
                unitService,
                dispatcher)
    }

    /**
     * Takes unitRepository. The result is stored privately and later passed to the device and
     * scene repositories.
     */
    private fun initAssortmentRepository() {
        assortmentRepository =
                AssortmentRepositoryImpl(
                        sollarixDatabase.assortmentDao(),
                        assortmentService,
                        unitRepository,
                        dispatcher)
    }

    /**
     * Needs only its DAO, service and dispatcher, so its place in the order only has to follow
     * initAuthenticatedServices.
     */
    private fun initEventTypeRepository() {
        eventTypeRepository =
                EventTypeRepositoryImpl(sollarixDatabase.eventTypeDao(), eventTypeService, dispatcher)
    }

    /**
     * Gets the application context, the feature preference file and the shared MQTT status
     * LiveData that DefaultAuthRepository also holds. The routine and scene repositories take it
     * later.
     */
    private fun initFeatureRepository() {
        featureRepository =
            DefaultFeatureRepository(
                application.applicationContext,
                sollarixDatabase.deviceDao(),
                sollarixDatabase.doorCodeDetailDao(),
                sollarixDatabase.featureDao(),
                sollarixDatabase.hubDao(),
                unitRepository,
                certificateService,
                deviceService,
                featureService,
                dispatcher,
                featureRepositorySharedPreferences,
                mqttConnectionStatusLiveData)
    }

    /**
     * Receives the shared pendingVirtualKeyLiveData and must exist before the guest repository,
     * which takes it.
     */
    private fun initVirtualKeyRepository() {
        virtualKeyRepository =
                VirtualKeyRepositoryImpl(
                        sollarixDatabase.buildingAccessOptionDao(),
                        sollarixDatabase.virtualKeyAccessOptionDao(),
                        sollarixDatabase.virtualKeyDao(),
                        accessManagementService,
                        dispatcher,
                        pendingVirtualKeyLiveData)
    }

    /**
     * Its argument list starts with the dispatcher, unlike the other constructors here, so any
     * positional change must follow GuestRepositoryImpl's own parameter order.
     */
    private fun initGuestRepository() {
        guestRepository =
                GuestRepositoryImpl(
                        dispatcher,
                        sollarixDatabase.buildingAccessOptionDao(),
                        sollarixDatabase.guestDao(),
                        sollarixDatabase.virtualKeyAccessOptionDao(),
                        sollarixDatabase.virtualKeyDao(),
                        unitRepository,
                        virtualKeyRepository,
                        accessManagementService,
                        unitService)
    }

    /**
     * Uses the auth and OAuth DAOs, the unauthenticated mobile-device service and the
     * mobile-devices preference file shared with DefaultAuthRepository.
     */
    private fun initMobileDevicesRepository() {
        mobileDevicesRepository =
                MobileDevicesRepositoryImpl(
                        sollarixDatabase.authDao(),
                        sollarixDatabase.oAuthDao(),
                        mobileDevicesService,
                        mobileDevicesRepositorySharedPreferences,
                        dispatcher)
    }

    /**
     * Takes unitRepository, so it must follow initUnitRepository, along with the notification DAOs
     * and service.
     */
    private fun initNotificationRepository() {
        notificationRepository =
            NotificationRepositoryImpl(
                unitRepository,
                sollarixDatabase.notificationDao(),
                sollarixDatabase.notificationPreferenceDao(),
                notificationService,
                dispatcher
            )
    }

    /**
     * Takes accountRepository and the retention service, so it must follow initAccountRepository
     * and initAuthenticatedServices.
     */
    private fun initRetention() {
        RetentionRepositoryImpl(
            sollarixDatabase.retentionPeriodDao(),
            sollarixDatabase.unitDataRetentionDao(),
            retentionService,
            accountRepository,
            dispatcher
        )
    }

    /**
     * Receives the shared roomsWithDevicesLiveData. The device and routine repositories take this
     * repository, so it runs before them.
     */
    private fun initRoomRepository() {
        roomRepository =
            RoomRepositoryImpl(
                sollarixDatabase.assortmentDao(),
                sollarixDatabase.deviceDao(),
                sollarixDatabase.featureDao(),
                sollarixDatabase.roomDao(),
                unitRepository,
                roomService,
                unitService,
                dispatcher,
                roomsWithDevicesLiveData
            )
    }

    /**
     * Built from four DAOs, four services and three repositories, and receives the shared
     * devicesWithFeaturesLiveData that DefaultAuthRepository also holds.
     */
    private fun initDeviceRepository() {
        deviceRepository =
                DeviceRepositoryImpl(
                        sollarixDatabase.deviceDao(),
                        sollarixDatabase.doorCodeDetailDao(),
                        sollarixDatabase.featureDao(),
                        sollarixDatabase.saltoSvnMobileKeyDao(),
                        accessManagementService,
                        deviceService,
                        featureService,
                        saltoSvnService,
                        assortmentRepository,
                        roomRepository,
                        unitRepository,
                        dispatcher,
                        devicesWithFeaturesLiveData)
    }

    /**
     * Takes only the lazily created pending-deletions holder, the same instance given to
     * DefaultAuthRepository and RoutineRepositoryImpl, so all three observe and update one list.
     */
    private fun initTriggerRepository() {
        triggerRepository = TriggerRepositoryImpl(
            pendingRoutineTriggerDeletionsLiveData = triggerRepositoryPendingRoutineTriggerDeletionsLiveData
        )
    }

    /**
     * Takes six DAOs, five repositories and three services, plus the pending-routine, routines and
     * trigger-deletion holders. It must run after every repository it takes.
     */
    private fun initRoutineRepository() {
        routineRepository =
            RoutineRepositoryImpl(
                sollarixDatabase.assortmentDao(),
                sollarixDatabase.featureTypeTriggerDao(),
                sollarixDatabase.recentRoutineDao(),
                sollarixDatabase.routineActionDao(),
                sollarixDatabase.routineDao(),
                sollarixDatabase.routineTriggerDao(),
                actionRepository,
                deviceRepository,
                featureRepository,
                roomRepository,
                unitRepository,
                actionService,
                triggerService,
                unitService,
                dispatcher,
                pendingRoutineLiveData,
                routinesLiveData,
                triggerRepositoryPendingRoutineTriggerDeletionsLiveData = triggerRepositoryPendingRoutineTriggerDeletionsLiveData
            )
    }

    /**
     * Last step: receives the three scene LiveData holders that DefaultAuthRepository also holds,
     * along with the action, assortment, feature and unit repositories.
     */
    private fun initSceneRepository() {
        sceneRepository =
                SceneRepositoryImpl(
                        sollarixDatabase.assortmentDao(),
                        sollarixDatabase.sceneActionDao(),
                        sollarixDatabase.sceneDao(),
                        sceneService,
                        unitService,
                        actionRepository,
                        assortmentRepository,
                        featureRepository,
                        unitRepository,
                        dispatcher,
                        pendingSceneLiveData,
                        scenesLiveData,
                        scenesSyncLiveData)
    }
}
