/*
 * Checks that MyApplication.onCreate installs a default uncaught-exception handler that wraps the
 * handler that was the default before it. A recorder is set as that earlier default, onCreate
 * runs, and the new default gets two throwables: a finalize() TimeoutException must stop there,
 * and a plain RuntimeException must reach the recorder. The original default is restored in
 * finally, so later tests in the same JVM keep it.
 */
package com.valsazo.yyx.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeoutException;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSwallowsFinalizerTimeoutsAndHandsOnTheRest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        // the handler the start installed wraps the one it found; give it a recorder to hand on to
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        try {
            ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
            Thread.UncaughtExceptionHandler started = Thread.getDefaultUncaughtExceptionHandler();
            started.uncaughtException(Thread.currentThread(), new TimeoutException("java.lang.Object.finalize() timed out after 10 seconds"));
            assertNull(handedOn[0]);
            RuntimeException other = new RuntimeException("boom");
            started.uncaughtException(Thread.currentThread(), other);
            // assertSame shows the exception was handed on as the same instance, not wrapped.
            assertSame(other, handedOn[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
