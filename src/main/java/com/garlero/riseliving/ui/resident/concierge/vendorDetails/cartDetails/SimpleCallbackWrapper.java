/*
 * Bridges ProductAdapter change callbacks into an RxJava stream through one shared PublishSubject.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails;

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList.ProductAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SimpleCallbackWrapper {
    private final PublishSubject<RxConnectionEvent> subject;

    public SimpleCallbackWrapper() {
        this.subject = PublishSubject.create();
    }

    public ProductAdapter.ChangeProductsListener getListener() {
        // Ignores product and action; each call emits an event with the same fixed code, and only
        // subscribers already attached see it, since a PublishSubject keeps no replay.
        return (product, action) -> subject.onNext(new RxConnectionEvent(100500));
    }

    public Observable<RxConnectionEvent> getObservable() {
        return subject;
    }
}
