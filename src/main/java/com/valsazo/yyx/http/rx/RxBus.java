package com.valsazo.yyx.http.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * In-process events. Each event carries a code (RxCodeConstants) and an object; a subscriber gets
 * only the events of its code whose object is of its class, posted after it subscribed.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(int code, Object o) {
        bus.onNext(new Event(code, o));
    }

    public <T> Observable<T> toObservable(int code, Class<T> eventType) {
        return bus.filter(e -> e.code == code && eventType.isInstance(e.object))
                .map(e -> eventType.cast(e.object));
    }

    private static class Event {
        final int code;
        final Object object;

        Event(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
