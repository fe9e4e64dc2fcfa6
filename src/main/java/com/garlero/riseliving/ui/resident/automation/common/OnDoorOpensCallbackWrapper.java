/*
 * Bridges lock-open callbacks to an RxJava stream: every listener from getListener feeds one
 * shared subject, which getObservable returns to subscribers.
 */
package com.garlero.riseliving.ui.resident.automation.common;

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.RxConnectionEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class OnDoorOpensCallbackWrapper {
    private final PublishSubject<RxConnectionEvent> subject = PublishSubject.create();

    public LockTrigger.LockOpenListener getListener() {
        return new LockTrigger.LockOpenListener() {
            @Override
            public void onLockOpenSuccess() {
                // A PublishSubject replays nothing, so only subscribers attached before the
                // success see this fixed-code event.
                subject.onNext(new RxConnectionEvent(100500));
            }

            @Override
            public void onLockOpenFail(String error) {

            }
        };
    }

    public Observable<RxConnectionEvent> getObservable() {
        return subject;
    }
}
