/*
 * Boots the process once: onCreate builds the dependency graph, injects this object, then sets up
 * storage, networking, analytics, messaging, ads, maps and image handling in a fixed order. Static
 * accessors expose the single instance, the component and the Room database to code that has no
 * context. The object also relays authorization broadcasts from the event bus to registered
 * listeners. It times foreground sessions through process lifecycle callbacks and hands each
 * session length to a background worker. It replays pending repository requests when connectivity
 * returns, and releases caches under memory pressure.
 */
package com.dorvetix;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.database.UrbanizacionDatabase;
import com.dorvetix.core.datamanager.FcmManager;
import com.dorvetix.core.datamanager.UsuarioInterceptor;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.network.ConnectionManagerChangesDelegate;
import com.dorvetix.core.notifications.FCMHelper;
import com.dorvetix.core.repository.RepositoryHelper;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.service.tracker.SessionTimeTrackerWorker;
import com.dorvetix.core.tools.BusBroadcast;
import com.dorvetix.core.tools.BusProvider;
import com.dorvetix.core.tools.MapMemoryManager;
import com.dorvetix.core.tools.MemoryTrimHelper;
import com.dorvetix.core.tools.image.ImageManager;
import com.dorvetix.core.tools.utils.QueuedWorkSafeUtils;
import com.dorvetix.di.DorvetixAppComponent;
import com.dorvetix.di.DaggerDorvetixAppComponent;
import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * The main application class for Dorvetix
 */
public class DorvetixApplication extends MultiDexApplication implements HasAndroidInjector, ConnectionManagerChangesDelegate, DefaultLifecycleObserver {

    /**
     * Set in initializeDagger and cleared in onTerminate; get returns null outside that window,
     * which getPreferences(Context) handles by falling back to the passed context.
     */
    private static DorvetixApplication mInstance;

    /**
     * These are the bus broadcast ids that onBusBroadcast handles, while the unauthorized-error
     * key names the entry in the broadcast payload map that holds the HTTP status code.
     */
    public static final String COMMON_BROADCAST_UNAUTHORIZED =      "com.dorvetix.CB_UNAUTHORIZED";
    public static final String COMMON_BROADCAST_AUTH_IGNORED =      "com.dorvetix.CB_AUTH_IGNORED";
    public static final String COMMON_BROADCAST_AUTH_CANCELLED =    "com.dorvetix.COMMON_BROADCAST_AUTH_CANCELLED";
    public static final String COMMON_BROADCAST_UNAUTHORIZED_ERROR ="com.dorvetix.CB_UNAUTHORIZED_ERROR";

    /**
     * Built once per process in initializeDagger; static so that code without a context can reach
     * the graph.
     */
    private static DorvetixAppComponent dorvetixAppComponent;

    @Inject DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Filled in when initializeDagger calls inject and null until then, so no step in onCreate may
     * read these before that call.
     */
    @Inject AppSettings appSettings;
    @Inject RepositoryConfiguration repositoryConfiguration;
    @Inject ConnectionManager connectionManager;

    /**
     * Static guard for InitializeAppWithContext that is only ever set to true, so that setup runs
     * at most once per process even if called again with another context.
     */
    private static boolean InitializedWithContext = false;

    private Handler handler;

    /**
     * A HashSet, so adding the same listener twice keeps one entry and iteration order is not
     * defined. It stays null until onCreate creates it, hence the null checks in onBusBroadcast.
     */
    private Set<UnauthorizedEventListener> unauthorizedEventListeners;

    /**
     * Callbacks dispatched by onBusBroadcast: a 403 status maps to onNotValidatedAccountEvent, any
     * other status to onUnauthorizedEvent, and the ignored and cancelled broadcasts to the last
     * two methods.
     */
    public interface UnauthorizedEventListener{
        void onUnauthorizedEvent(int statusCode);
        void onNotValidatedAccountEvent();
        void onAuthCancelled();
        void onAuthIgnored();
    }

    /**
     * Cached by the instance getPreferences on first use.
     */
    private SharedPreferences preferences;

    // Tracker
    private Timestamp sessionStart;
    /**
     * sessionEnd is only written and read inside onMoveToBackground; sessionStart comes from the
     * most recent onMoveToForeground.
     */
    private Timestamp sessionEnd;

    /**
     * Created by InitializeAppWithContext and null until that runs.
     */
    private static UrbanizacionDatabase urbanizacionDatabase;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public static synchronized DorvetixApplication get() {
        return mInstance;
    }

    public static DorvetixAppComponent getDorvetixAppComponent(){
        return dorvetixAppComponent;
    }

    public static UrbanizacionDatabase getUrbanizacionDatabase(){
        return urbanizacionDatabase;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first: it injects repositoryConfiguration and connectionManager and sets
        // mInstance, which later steps read (InitializeAppWithContext,
        // initializeConnectionManager, and initializeMaps through get()).
        initializeDagger();

        initializeStrictMode();

        // Inicializar Firebase explícitamente
        initializeFirebase();

        initializeAppCompat();
        // Passes the injected configuration; if this static method has already run in the process,
        // it returns at once.
        InitializeAppWithContext(this, repositoryConfiguration);
        // The handler is created before the connection manager registers this object, so
        // onInternetConnectionResumed has a handler to post to.
        initializeHandler();
        // Created before initializeBusProvider registers this object as a bus subscriber, so
        // onBusBroadcast finds a set to iterate.
        initializeUnauthorizedEventListeners();
        initializeConnectionManager();
        setupLifecycleListener();
        initializeComscore();
        initializeGTMManager();
        initializeBusProvider();
        initializeFCMHelper();
        subscribeToFirebaseTopic();
        enableWebViewDebugging();
        initializeImageConfiguration();
        initializeMobileAds();
        initializeMaps();
    }

    private void initializeStrictMode() {
    }

    private void initializeFirebase() {
        FirebaseApp.initializeApp(this);

        LogInstrumentation.d("DORVETIX_TAG", "Firebase inicializado con configuración optimizada para StrictMode");
    }

    private void initializeDagger() {
        dorvetixAppComponent =  DaggerDorvetixAppComponent.builder().application(this).build();
        dorvetixAppComponent.inject(this);

        mInstance = this;
    }

    private void initializeAppCompat() {
        // Enable vector drawables for older devices
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void initializeHandler() {
        // The no-argument constructor binds to the calling thread's Looper; onCreate runs on the
        // main thread, so posted work runs there.
        handler = new Handler();
    }

    private void initializeGTMManager() {
        GTMManager.sharedManager().init(this);
        GTMManager.sharedManager().logAppLaunch(BuildConfig.VERSION_NAME);
    }

    private void initializeBusProvider() {
        BusProvider.getInstance().register(this);
    }

    private void initializeFCMHelper() {
        FCMHelper.initChannels(this);
    }

    private void initializeUnauthorizedEventListeners() {
        unauthorizedEventListeners = new HashSet<>();
    }

    private void initializeConnectionManager() {
        connectionManager.addTargetForChanges(this);
    }

    private void initializeComscore() {
        // Analytics starts only when a publisher id is configured; the id is looked up a second
        // time for the builder.
        if (AppSettings.get().comscorePublisherId(this) != null) {
            PublisherConfiguration myPublisherConfig = new PublisherConfiguration.Builder()
                    .publisherId(AppSettings.get().comscorePublisherId(this))
                    .build();

            Analytics.getConfiguration().addClient(myPublisherConfig);
            Analytics.start(this);
        }
    }

    private void enableWebViewDebugging() {
        // Both conditions are required: the app must be flagged debuggable and the flavor must not
        // contain "master"; with FLAVOR "app_master" debugging is not enabled.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 && !BuildConfig.FLAVOR.contains("master")) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void subscribeToFirebaseTopic() {
        // Example: "app_master" contains "master", giving the topic "all"; a flavor "beta" would
        // give "all-beta".
        String topic = BuildConfig.FLAVOR.contains("master") ? "all" : "all-" + BuildConfig.FLAVOR;
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    private void initializeMobileAds() {
        // Registers the listed device ids as test devices for ad requests.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("AC749DD9ED31EDB82478384FB1435B05", "940DAE7FC53EDAC39D4F4AA1AC57A2E0"))
                .build());
    }

    private void initializeMaps() {
        try {
            // Reads the context through the static instance, which initializeDagger has already
            // set.
            MapsInitializer.initialize(DorvetixApplication.get().getApplicationContext());
        } catch (Exception e) {
            LogInstrumentation.e("DORVETIX_TAG", "Error initializing Maps", e);
            // Don't crash the app if Maps fails to initialize
        }
    }

    private void initializeImageConfiguration() {
        LogInstrumentation.d("DORVETIX_TAG", "Initializing optimized image configuration");
        ImageManager.initializeImageConfiguration(this);
    }

    // Activity lifecycle for tracking - DefaultLifecycleObserver

    private void setupLifecycleListener() {
        // Register with ProcessLifecycleOwner to track foreground/background changes
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        
        // Also initializes QueuedWorkSafeUtils, whose background flag the lifecycle callbacks
        // below switch on and off.
        QueuedWorkSafeUtils.initialize(this);
    }
    
    // DefaultLifecycleObserver methods
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // ProcessLifecycleOwner reports on the whole process, so this fires when the first
        // activity resumes, not for every activity.
        onMoveToForeground();
    }
    
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Fires after the last activity has paused, ending the tracked session.
        onMoveToBackground();
    }
    
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogInstrumentation.d("DORVETIX_TAG", "onDestroy: Application");
    }

    private void onMoveToForeground() {
        // Overwritten on every return to the foreground, so each move to the background measures
        // only the latest session.
        sessionStart = new Timestamp(new Date().getTime());
        QueuedWorkSafeUtils.setApplicationInBackground(false);
    }

    private void onMoveToBackground() {
        QueuedWorkSafeUtils.setApplicationInBackground(true);

        if (AppSettings.get().mustUseTracker()) {
            sessionEnd = new Timestamp(new Date().getTime());
            // Worked example: a start of 10,000 ms and an end of 100,500 ms give a lapse of 90,500
            // ms; integer division turns that into 90 seconds, dropping the fraction.
            long lapse = sessionEnd.getTime() - sessionStart.getTime();
            int seconds = (int) (lapse / 1000);

            WorkManager mWorkManager = WorkManager.getInstance(this);

            // The worker receives the duration as input data under the key SESSION_TIME;
            // WorkManager persists the enqueued request, so it can run after the app has left the
            // foreground.
            Data tDataInput = new Data.Builder()
                    .putInt("SESSION_TIME", seconds)
                    .build();

            OneTimeWorkRequest mRequest =
                    new OneTimeWorkRequest.Builder(SessionTimeTrackerWorker.class)
                            .setInputData(tDataInput)
                            .build();
            mWorkManager.enqueue(mRequest);
        }
    }

    public static void InitializeAppWithContext(Context context, RepositoryConfiguration repositoryConfiguration){

        // This is included in order to avoid that we initialize somethings twice.
        if (InitializedWithContext){
            return;
        }
        InitializedWithContext = true;

        ConnectionManager.sharedManager().init(context);

        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a migration, so stored rows can be lost on upgrade.
        urbanizacionDatabase = Room.databaseBuilder(context, UrbanizacionDatabase.class, "dorvetix-urbanizacion-db").fallbackToDestructiveMigration().build();

        RealmConfiguration configuration = AppSettingsBase.realmConfiguration(context);
        Realm.setDefaultConfiguration(configuration);
        try {
            // Opening and closing an instance checks that the stored Realm opens with this
            // configuration. On any exception the files are deleted and reopened empty, losing
            // local data; an exception from the second open is not caught.
            Realm.getInstance(configuration).close();
        } catch (Exception ignore) {
            // if fails, we just gonna reset the database
            Realm.deleteRealm(configuration);
            Realm.getInstance(configuration).close();
        }

        // Repository setup must precede PerformPendingRequests, which also runs again on each
        // reconnection from onInternetConnectionResumed.
        RepositoryHelper.setupAll(repositoryConfiguration);

        UsuarioInterceptor.sharedManager(context);

        RepositoryHelper.PerformPendingRequests(context);

        // Initialize FCM Manager
        FcmManager.sharedManager().start();
    }

    private SharedPreferences getPreferences() {
        // The file named by AppSettings.UserPrefs is opened on the first call and reused
        // afterwards.
        if (preferences == null) {
            preferences = getSharedPreferences(AppSettings.get().UserPrefs(), MODE_PRIVATE);
        }
        return preferences;
    }

    public static SharedPreferences getPreferences(Context context) {
        DorvetixApplication application = DorvetixApplication.get();

        // When no instance exists yet, or after onTerminate, the caller's context opens the same
        // preferences file directly, without caching it.
        if (application != null){
            return application.getPreferences();
        }

        return context.getSharedPreferences(AppSettings.get().UserPrefs(), MODE_PRIVATE);
    }

    public void addUnauthorizedEventListener(UnauthorizedEventListener unauthorizedEventListener) {
        // Precondition: onCreate must have created the set; a call made before that fails with a
        // NullPointerException.
        unauthorizedEventListeners.add(unauthorizedEventListener);
    }

    public void removeUnauthorizedEventListener(UnauthorizedEventListener unauthorizedEventListener) {
        unauthorizedEventListeners.remove(unauthorizedEventListener);
    }

    @Subscribe public void onBusBroadcast(BusBroadcast busBroadcast) {

        if (busBroadcast.id.equals(COMMON_BROADCAST_UNAUTHORIZED)) {
            if (unauthorizedEventListeners != null) {
                for (UnauthorizedEventListener unauthorizedEventListener : unauthorizedEventListeners) {
                    // The status is unboxed from the payload map under
                    // COMMON_BROADCAST_UNAUTHORIZED_ERROR. A 403 is treated as an unvalidated
                    // account and the pending authorization is marked ignored, and this repeats
                    // for each listener.
                    int statusCode = ((Map<String, Integer>)busBroadcast.data).get(COMMON_BROADCAST_UNAUTHORIZED_ERROR);

                    if (statusCode == 403){

                        unauthorizedEventListener.onNotValidatedAccountEvent();

                        BaseApi.completeAuthorizationIgnore();
                    } else {
                        unauthorizedEventListener.onUnauthorizedEvent(statusCode);
                        // For any status other than 403, the method returns after the first
                        // listener the set yields, so the remaining listeners are not called.
                        return;
                    }
                }
            }

        } else if (busBroadcast.id.equals(COMMON_BROADCAST_AUTH_IGNORED)) {
            if (unauthorizedEventListeners != null) {
                // Ignored and cancelled broadcasts reach every non-null listener.
                for (UnauthorizedEventListener unauthorizedEventListener : unauthorizedEventListeners) {if (unauthorizedEventListener != null) unauthorizedEventListener.onAuthIgnored();}
            }

        } else if (busBroadcast.id.equals(COMMON_BROADCAST_AUTH_CANCELLED)) {
            if (unauthorizedEventListeners != null) {
                for (UnauthorizedEventListener unauthorizedEventListener : unauthorizedEventListeners) {if (unauthorizedEventListener != null) unauthorizedEventListener.onAuthCancelled(); }
            }
        }
    }

    @Override
    public void onTerminate() {
        LogInstrumentation.d("DORVETIX_TAG", "Terminating application");

        try {
            // Map cleanup failures are logged, so the bus unregistration and Realm close that
            // follow still run.
            MapMemoryManager.cleanupAllMaps();
        } catch (Exception e) {
            LogInstrumentation.e("DORVETIX_TAG", "Error cleaning maps on terminate", e);
        }

        BusProvider.getInstance().unregister(this);
        // getDefaultInstance uses the configuration set in InitializeAppWithContext.
        Realm.getDefaultInstance().close();
        mInstance = null;
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Levels fall into two tiers. UI hidden and moderate running pressure only trim the image
        // memory cache, and only when MemoryTrimHelper.shouldRunTrim allows it. The low, critical,
        // background, moderate and complete levels all call clearCachesForLowMemory, and any other
        // level does nothing.
        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN:
            case TRIM_MEMORY_RUNNING_MODERATE:
                // UI hidden or moderate memory pressure while running: trim image cache only
                if (MemoryTrimHelper.shouldRunTrim()) {
                    MemoryTrimHelper.trimCoilMemoryCache(this);
                }
                break;

            case TRIM_MEMORY_COMPLETE:
            case TRIM_MEMORY_RUNNING_CRITICAL:
                // Memory critically low
                MemoryTrimHelper.clearCachesForLowMemory(this);
                break;

            case TRIM_MEMORY_RUNNING_LOW:
                MemoryTrimHelper.clearCachesForLowMemory(this);
                break;

            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
                // App goes to background or moderate memory pressure
                MemoryTrimHelper.clearCachesForLowMemory(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System is critically low on memory
        MemoryTrimHelper.clearCachesForLowMemory(this);
    }

    @Override
    public void onInternetConnectionLost() {

    }

    @Override
    public void onInternetConnectionResumed() {
        if (handler != null){
            // Posting moves the replay onto the handler's main-thread Looper, whatever thread
            // reports the reconnection; the null check covers a callback that arrives before
            // initializeHandler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RepositoryHelper.PerformPendingRequests(getApplicationContext());
                }
            });
        }
    }

    @Override
    public void onInternetAuthenticationFailed() {

    }

    @Override
    public void onInternetConnectionFailed() {

    }

    @Override
    public void onInternetConnectionLostSpecial() {

    }
}
