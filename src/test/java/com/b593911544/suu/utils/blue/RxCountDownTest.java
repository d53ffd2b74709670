/*
 * Checks RxCountDown.countdown on a virtual clock. The values fall by one each second down to
 * zero, and then the stream completes. A negative start emits only zero.
 */
package com.b593911544.suu.utils.blue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.b593911544.suu.AppTest;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class RxCountDownTest extends AppTest {

    @After
    public void realClock() {
        // Restores the real schedulers so that later tests don't run on this test's virtual clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void countsDownOncePerSecondToZeroThenEnds() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler lookup now returns the virtual clock, so time moves only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        TestObserver<Long> three = RxCountDown.countdown(3).test();
        TestObserver<Long> negative = RxCountDown.countdown(-2).test();
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        three.assertValues(3L);
        negative.assertValues(0L).assertComplete();

        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        three.assertValues(3L, 2L, 1L).assertNotComplete();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        three.assertValues(3L, 2L, 1L, 0L).assertComplete();
    }
}
