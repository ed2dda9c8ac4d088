// Stand-in for the portal's server, for tests and the launcher: this runner starts the server of stubs/server
// (server.PortalServer, over stubs/server/portal-data.json) once per JVM, before Robolectric creates the Android
// Application, and points the app's AppSettings at it through the system property "dorvetix.server"; the JVM trusts
// the certificate of its HTTPS media bucket (stubs/server/portal-trust.p12).
package com.dorvetix.run;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import server.PortalServer;

/** Use with @RunWith(PortalTestRunner.class) in place of RobolectricTestRunner. */
public class PortalTestRunner extends RobolectricTestRunner {

    public PortalTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startServer();
    }

    private static final String[][] FRESH_STATICS = {
            {"com.dorvetix.DorvetixApplication", "InitializedWithContext"},
            {"com.dorvetix.core.datamanager.AuthManager", "_instance"},
            {"com.dorvetix.core.tools.BusProvider", "_instance"},
            {"com.dorvetix.core.api.BaseApi", "WAITING_AUTHORIZATION"},
            {"com.dorvetix.core.api.BaseApi", "WAIT_LOCK"},
            {"com.dorvetix.core.repository.RepositoryHelper", "performingPendingRequests"},
            {"com.dorvetix.core.repository.TrackerRepository", "__instance"},
            {"com.dorvetix.core.repository.TableroFavoritoRepository", "realIdTableroPersonal"},
            {"com.dorvetix.core.tools.utils.QueuedWorkSafeUtils", "isActivityStopping"},
            {"com.dorvetix.core.tools.utils.QueuedWorkSafeUtils", "isApplicationInBackground"},
            {"com.dorvetix.AppSettings", "instance"},
            {"com.dorvetix.core.api.OkHttpProvider", "instance"},
            {"com.dorvetix.core.api.OkHttpProvider", "instanceList"},
            {"com.dorvetix.core.datamanager.FcmManager", "_instance"},
            {"com.dorvetix.core.datamanager.UsuarioInterceptor", "_instance"},
            {"com.dorvetix.core.network.ConnectionManager", "_instance"},
            {"com.dorvetix.core.notifications.DorvetixNotificationController", "instance"},
            {"com.dorvetix.core.tools.referrer.TableroInvitationManager", "instance"},
            {"com.dorvetix.core.tools.TransitionReferenceHolder", "_instance"},
            {"com.dorvetix.core.tools.DevicePerformanceOptimizer", "instance"},
            {"com.dorvetix.core.tools.ImageConfigurationManager", "optimizedImageLoader"},
            {"com.dorvetix.core.tools.image.ImageManager", "configuration"},
            {"com.dorvetix.core.workers.RequestSenderWorker", "applicationContext"},
            {"com.dorvetix.core.analyitics.GTMManager", "_instance"},
            {"com.dorvetix.core.model.filterprovider.NewConstructionAvailableFilterProvider", "_instance"},
            {"com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchFragment", "instance"},
            {"androidx.startup.AppInitializer", "sInstance"},
            {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
            {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"},
    };

    /** The sandbox's classes of the test that runs (the app's, Android's). */
    private ClassLoader app;

    /**
     * As a device does before the Application's onCreate, installs the content providers the manifest declares (the
     * Facebook SDK's init provider); Robolectric leaves them out unless its environment is told otherwise.
     */
    @Override
    protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, org.junit.runners.model.FrameworkMethod method, java.lang.reflect.Method bootstrapped) throws Throwable {
        Object environment = ((org.robolectric.internal.AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Each test starts the app afresh, as a new process would, without the app's static state of the last test:
        // the once-per-process flag of DorvetixApplication.InitializeAppWithContext (else the new app's Realm,
        // repositories and connection manager are never set up), the AuthManager and shared repositories built over
        // the last app's configuration, the bus its activities and APIs were registered on, a re-authorization
        // round it left open, the singletons that hold the last app's context, repositories, listeners or screens
        // (ClassicSearchFragment's instance kept the last test's form), the last user's personal board, the
        // lifecycle flags, and the libraries' once-per-process state: androidx.startup's record of the initializers
        // it ran (else WorkManager and ProcessLifecycleOwner stay the last app's), WorkManager's instance, Firebase's
        // apps, and ProcessLifecycleOwner, one object for the JVM, with its counts, lifecycle and observers (the
        // last apps).
        app = sandbox.getRobolectricClassLoader();
        endComposeWork();
        for (Object repository : repositories()) {
            try {
                java.lang.reflect.Field shared = repository.getClass().getDeclaredField("_instance");
                shared.setAccessible(true);
                shared.set(null, null);
            } catch (NoSuchFieldException notShared) {
                // built by the graph only
            }
        }
        repositories().clear();
        for (String[] f : FRESH_STATICS) {
            java.lang.reflect.Field field = app.loadClass(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            if (field.getType() == boolean.class) field.setBoolean(null, false);
            else if (java.util.List.class.isAssignableFrom(field.getType())) ((java.util.List<?>) field.get(null)).clear();
            else field.set(null, null);
        }
        app.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
        java.lang.reflect.Field dispatcher = app.loadClass("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized");
        dispatcher.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) dispatcher.get(null)).set(false);
        Object process = app.loadClass("androidx.lifecycle.ProcessLifecycleOwner").getMethod("get").invoke(null);
        Object[][] fresh = {{"startedCounter", 0}, {"resumedCounter", 0}, {"pauseSent", true}, {"stopSent", true},
                {"registry", app.loadClass("androidx.lifecycle.LifecycleRegistry").getConstructor(app.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(process)}};
        for (Object[] f : fresh) {
            java.lang.reflect.Field field = process.getClass().getDeclaredField((String) f[0]);
            field.setAccessible(true);
            field.set(process, f[1]);
        }
        // The server's data as its file holds it: what earlier tests saved (and their logins) is gone.
        PortalServer.shared().reset();
        super.beforeTest(sandbox, method, bootstrapped);
    }

    /**
     * Ends the app's work before the test's app goes: no answer of one test reaches the next. Each repository's
     * background looper stops (a request still running on the network pool then hands its answer to a stopped looper,
     * which drops it), then this waits until no thread runs the app's code or an HTTP call of its clients. What they
     * posted to the main looper is dropped with it as Robolectric resets it after the test.
     */
    @Override
    protected void afterTest(org.junit.runners.model.FrameworkMethod method, java.lang.reflect.Method bootstrapped) {
        try {
            java.lang.reflect.Field looper = app.loadClass("com.dorvetix.core.repository.Repository").getDeclaredField("backgroundLooper");
            looper.setAccessible(true);
            for (Object repository : new java.util.ArrayList<>(repositories())) {
                Thread thread = (Thread) looper.get(repository);
                thread.getClass().getMethod("quit").invoke(thread);
            }
            long end = System.currentTimeMillis() + 30000;
            String busy = null;
            for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
                busy = busyThread();
                quiet = busy == null ? quiet + 1 : 0;
                Thread.sleep(50);
            }
            if (busy != null) System.err.println("PortalTestRunner: still at work after the test: " + busy);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrapped);
        }
    }

    /**
     * Compose's main-thread dispatcher is one object for the JVM. What it posted to the main looper (the last test's
     * screens' ends among it) went with the looper's reset after the last test, while it still counts that post as
     * scheduled: it would never run a task or a frame again, and no screen of this test would recompose. Its queued
     * tasks (the global snapshot manager's, which lives on from test to test, among them) run now, before this
     * test's app starts; the frames the last test's screens awaited are dropped with them.
     */
    private void endComposeWork() throws ReflectiveOperationException {
        Class<?> ui = app.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher");
        java.lang.reflect.Field main = ui.getDeclaredField("Main$delegate");
        main.setAccessible(true);
        Object lazy = main.get(null);
        Class<?> lazyType = app.loadClass("kotlin.Lazy");
        if (!(Boolean) lazyType.getMethod("isInitialized").invoke(lazy)) return;
        Class<?> context = app.loadClass("kotlin.coroutines.CoroutineContext");
        Object key = app.loadClass("kotlin.coroutines.ContinuationInterceptor").getField("Key").get(null);
        Object dispatcher = context.getMethod("get", app.loadClass("kotlin.coroutines.CoroutineContext$Key"))
                .invoke(lazyType.getMethod("getValue").invoke(lazy), key);
        ui.getMethod("access$performTrampolineDispatch", ui).invoke(null, dispatcher);
        java.lang.reflect.Field scheduled = ui.getDeclaredField("scheduledFrameDispatch");
        scheduled.setAccessible(true);
        scheduled.setBoolean(dispatcher, false);
        ((java.util.List<?>) ui.getMethod("access$getToRunOnFrame$p", ui).invoke(null, dispatcher)).clear();
    }

    /** The app's repositories as RepositoryHelper lists them (each one built adds itself). */
    private java.util.List<?> repositories() throws ReflectiveOperationException {
        java.lang.reflect.Field list = app.loadClass("com.dorvetix.core.repository.RepositoryHelper").getDeclaredField("repositoryList");
        list.setAccessible(true);
        return (java.util.List<?>) list.get(null);
    }

    /** A thread, other than this one, that runs the app's code or an HTTP call of its clients (null if none). */
    private static String busyThread() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : t.getValue()) {
                String c = frame.getClassName();
                if ((c.startsWith("com.dorvetix.") && !c.startsWith("com.dorvetix.run.")) || c.startsWith("okhttp3.internal.connection.RealCall") || c.startsWith("coil.")) {
                    return t.getKey().getName() + " at " + frame;
                }
            }
        }
        return null;
    }

    /** Starts the stand-in server once per JVM and sets dorvetix.server to its URL (unless a run named another). */
    public static synchronized String startServer() {
        try {
            // The stand-in's media bucket answers over HTTPS with its own certificate: the process that runs the app
            // trusts it as a device trusts a certificate its owner installed.
            System.setProperty("javax.net.ssl.trustStore", PortalServer.file(PortalServer.TRUST_STORE).getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PortalServer.STORE_PASSWORD);
            String url = PortalServer.startShared();
            if (System.getProperty("dorvetix.server") == null || System.getProperty("dorvetix.server").isEmpty()) {
                System.setProperty("dorvetix.server", url);
            }
            return System.getProperty("dorvetix.server");
        } catch (java.io.IOException e) {
            throw new IllegalStateException("The stand-in server did not start", e);
        }
    }

    /** The stand-in server's classes are the same inside the tests' sandbox, so a test can read what it received. */
    @Override
    protected org.robolectric.internal.bytecode.InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
        return new org.robolectric.internal.bytecode.InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.").build();
    }
}
