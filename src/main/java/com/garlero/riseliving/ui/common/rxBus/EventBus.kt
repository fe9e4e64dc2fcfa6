/*
 * Routes Event objects through one PublishSubject held in the companion. passEvent emits to it,
 * and getEvents and events hand out that subject, so subscribers get only events posted after they
 * subscribe.
 */
package com.garlero.riseliving.ui.common.rxBus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventBus {
    companion object {
        // property / accessor forms the callers use
        @get:JvmName("events_k") val events get() = getEvents()
        private val subject = PublishSubject.create<Event>()
        fun passEvent(event: Event) {
            try {
                subject.onNext(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getEvents(): Observable<Event> {
            return subject
        }
    }
}
