// Stand-in for the portal's server, for tests and the launcher: this runner starts the server of stubs/server
// (server.PortalServer, over stubs/server/portal-data.json) once per JVM, before Robolectric creates the Android
// Application, and points the app's AppSettings at it through the system property "dorvetix.server".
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
    };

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
        // the last app's configuration, the bus its activities and APIs were registered on, and a re-authorization
        // round it left open.
        ClassLoader app = sandbox.getRobolectricClassLoader();
        java.lang.reflect.Field repositories = app.loadClass("com.dorvetix.core.repository.RepositoryHelper").getDeclaredField("repositoryList");
        repositories.setAccessible(true);
        for (Object repository : (java.util.List<?>) repositories.get(null)) {
            try {
                java.lang.reflect.Field shared = repository.getClass().getDeclaredField("_instance");
                shared.setAccessible(true);
                shared.set(null, null);
            } catch (NoSuchFieldException notShared) {
                // built by the graph only
            }
        }
        ((java.util.List<?>) repositories.get(null)).clear();
        for (String[] f : FRESH_STATICS) {
            java.lang.reflect.Field field = app.loadClass(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            if (field.getType() == boolean.class) field.setBoolean(null, false);
            else if (java.util.List.class.isAssignableFrom(field.getType())) ((java.util.List<?>) field.get(null)).clear();
            else field.set(null, null);
        }
        super.beforeTest(sandbox, method, bootstrapped);
    }

    /** Starts the stand-in server once per JVM and sets dorvetix.server to its URL (unless a run named another). */
    public static synchronized String startServer() {
        try {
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
