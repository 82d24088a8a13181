/*
 * Callback contract for a request: success with a result object, failure, or Disposable
 * registration.
 */
package com.valsazo.yyx.http;

import io.reactivex.disposables.Disposable;

public interface RequestImpl {
    void loadSuccess(Object object);
    void loadFailed();
    void addSubscription(Disposable subscription);
}
