/*
 * Each test in a subclass first starts the server, then runs the sign-in step, and stops the
 * server again once the test ends.
 */
package com.meltatia.activity;

import com.meltatia.server.BackendServer;
import org.junit.After;
import org.junit.Before;

/** A test of a screen reached after sign-in: the replacement server runs in-process, the seed doctor signed in before. */
public abstract class SignedInTest {
    @Before
    public void setUp() throws Exception {
        RootFlow.startServer();
        RootFlow.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }
}
