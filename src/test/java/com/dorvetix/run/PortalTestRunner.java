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
