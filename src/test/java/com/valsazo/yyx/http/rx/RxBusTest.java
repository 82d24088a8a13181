/*
 * Checks that RxBus delivers a posted value only to a subscriber with the same code whose class
 * matches the value, and that delivery stops after disposal. Two subscriptions on the shared
 * default bus receive five posts. The mismatched type on POINT_CHANGE, the post on another code
 * and the post after disposal must all be dropped.
 */
package com.valsazo.yyx.http.rx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class RxBusTest {

    @Test
    public void deliversOnlyItsCodeAndClass() {
        // code 0 carries a QueryBean in monitoring and a Boolean in point management
        List<Boolean> points = new ArrayList<>();
        List<String> params = new ArrayList<>();
        Disposable a = RxBus.getDefault().toObservable(RxCodeConstants.POINT_CHANGE, Boolean.class).subscribe(points::add);
        Disposable b = RxBus.getDefault().toObservable(RxCodeConstants.CMD_PARAM_SHOW, String.class).subscribe(params::add);

        RxBus.getDefault().post(RxCodeConstants.POINT_CHANGE, "a query");
        RxBus.getDefault().post(RxCodeConstants.PROJECT_UPDATE, true);
        RxBus.getDefault().post(RxCodeConstants.POINT_CHANGE, true);
        RxBus.getDefault().post(RxCodeConstants.CMD_PARAM_SHOW, "sent");
        a.dispose();
        RxBus.getDefault().post(RxCodeConstants.POINT_CHANGE, false);

        // Only the Boolean true posted on POINT_CHANGE before disposal arrives; the String on the
        // same code and the false posted after dispose are dropped.
        assertEquals(Arrays.asList(true), points);
        assertEquals(Arrays.asList("sent"), params);
        // b is disposed last because the default bus is shared and would otherwise keep this
        // subscriber.
        b.dispose();
    }
}
