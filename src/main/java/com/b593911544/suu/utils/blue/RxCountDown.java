/*
 * Emits time, time-1, down to 0, one value per second starting immediately, on the Android main
 * thread; negative input is clamped to 0.
 */
package com.b593911544.suu.utils.blue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RxCountDown {
    public static Observable<Long> countdown(long time) {
        if (time < 0) time = 0;
        final Long countTime = time;
        // take(countTime + 1) includes the zero tick, so countdown(3) emits 3, 2, 1, 0 over about
        // three seconds.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
