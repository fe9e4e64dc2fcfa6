/*
 * Builds the session lifecycle as a table: a start state, enter and exit callbacks taken from
 * Session, and for each state a list of events that either move to a target state or, through
 * internal, are bound to a listener instead of a target. The usual path runs INIT, CONNECTING,
 * READING_NONCE, then REQUESTING or straight to READY, and from READY a write goes through WRITING
 * and READING_INFO back to READY. Failures mostly fall back to CONNECTING_WAIT, READING_NONCE or
 * IDLE, unrecoverable request or permission errors park the session in IGNORED, and every state
 * listed sends CLOSED to LOST. LOST takes every event with a no-op.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.stateful.StateListener;
import co.rallaro.sdk.stateful.StateMachineBuilder;

class SessionStateMachineBuilder extends StateMachineBuilder {

    /**
     * The session begins in INIT before any event has been delivered.
     */
    SessionStateMachineBuilder() {
        super(Session.State.INIT);

        // PENDING_NETWORK is used as a target below but has no enter callback registered.
        onEnter(Session.State.INIT, Session.onEnterInit)
                .onEnter(Session.State.CONNECTING, Session.onEnterConnecting)
                .onEnter(Session.State.CONNECTING_WAIT, Session.onEnterConnectingWait)
                .onEnter(Session.State.READING_NONCE, Session.onEnterReadingNonce)
                .onEnter(Session.State.READING_INFO, Session.onEnterReadingInfo)
                .onEnter(Session.State.REQUESTING, Session.onEnterRequesting)
                .onEnter(Session.State.REQUESTING_WAIT, Session.onEnterRequestingWait)
                .onEnter(Session.State.READY, Session.onEnterReady)
                .onEnter(Session.State.WRITING, Session.onEnterWriting)
                .onEnter(Session.State.IDLE, Session.onEnterIdle)
                .onEnter(Session.State.IGNORED, Session.onEnterIgnored)
                .onEnter(Session.State.LOST, Session.onEnterLost);

        // REQUESTING, PENDING_NETWORK and LOST get no exit callback, and READING_NONCE shares
        // onExitReading rather than a callback of its own name.
        onExit(Session.State.INIT, Session.onExitInit)
                .onExit(Session.State.CONNECTING, Session.onExitConnecting)
                .onExit(Session.State.CONNECTING_WAIT, Session.onExitConnectingWait)
                .onExit(Session.State.READING_NONCE, Session.onExitReading)
                .onExit(Session.State.READING_INFO, Session.onExitReadingInfo)
                .onExit(Session.State.REQUESTING_WAIT, Session.onExitRequestingWait)
                .onExit(Session.State.WRITING, Session.onExitWriting)
                .onExit(Session.State.READY, Session.onExitReady)
                .onExit(Session.State.IDLE, Session.onExitIdle)
                .onExit(Session.State.IGNORED, Session.onExitIgnored);

        // DISCONNECTED and ERROR name INIT itself as the target, while INITIALIZED is bound
        // through internal to the IDLE entry callback without naming any target state.
        transition(Session.State.INIT, Session.Event.CONNECT, Session.State.CONNECTING)
                .transition(Session.State.INIT, Session.Event.DISCONNECTED, Session.State.INIT)
                .transition(Session.State.INIT, Session.Event.ERROR, Session.State.INIT)
                .transition(Session.State.INIT, Session.Event.TIMEOUT, Session.State.LOST)
                .transition(Session.State.INIT, Session.Event.CLOSED, Session.State.LOST)
                .internal(Session.State.INIT, Session.Event.INITIALIZED, Session.onEnterIdle);

        // CONNECT_OK and BLUETOOTH_UNAVAILABLE both skip the nonce read and go to IDLE, and
        // TIMEOUT here goes to CONNECTING_WAIT rather than LOST. PENDING_WRITE is accepted with a
        // no-op so a write queued mid-connect does not change state.
        transition(Session.State.CONNECTING, Session.Event.CONNECTED, Session.State.READING_NONCE)
                .transition(Session.State.CONNECTING, Session.Event.CONNECT_OK, Session.State.IDLE)
                .transition(Session.State.CONNECTING, Session.Event.CANCEL_CONNECT, Session.State.CONNECTING_WAIT)
                .transition(Session.State.CONNECTING, Session.Event.DISCONNECTED, Session.State.CONNECTING_WAIT)
                .transition(Session.State.CONNECTING, Session.Event.ERROR, Session.State.CONNECTING_WAIT)
                .transition(Session.State.CONNECTING, Session.Event.TIMEOUT, Session.State.CONNECTING_WAIT)
                .transition(Session.State.CONNECTING, Session.Event.NETWORK_UNAVAILABLE, Session.State.PENDING_NETWORK)
                .transition(Session.State.CONNECTING, Session.Event.BLUETOOTH_UNAVAILABLE, Session.State.IDLE)
                .transition(Session.State.CONNECTING, Session.Event.SIGNAL_WEAK, Session.State.CONNECTING_WAIT)
                .transition(Session.State.CONNECTING, Session.Event.CLOSED, Session.State.LOST)
                .internal(Session.State.CONNECTING, Session.Event.PENDING_WRITE, StateListener.NOOP);

        // A late CONNECTED still moves on to READING_NONCE. Only RETRY re-enters CONNECTING, while
        // RETRY_ERROR, TIMEOUT and CLOSED end the session in LOST. Further DISCONNECTED or ERROR
        // events are absorbed while waiting.
        transition(Session.State.CONNECTING_WAIT, Session.Event.CONNECTED, Session.State.READING_NONCE)
                .transition(Session.State.CONNECTING_WAIT, Session.Event.RETRY, Session.State.CONNECTING)
                .transition(Session.State.CONNECTING_WAIT, Session.Event.RETRY_ERROR, Session.State.LOST)
                .transition(Session.State.CONNECTING_WAIT, Session.Event.TIMEOUT, Session.State.LOST)
                .transition(Session.State.CONNECTING_WAIT, Session.Event.CLOSED, Session.State.LOST)
                .internal(Session.State.CONNECTING_WAIT, Session.Event.DISCONNECTED, StateListener.NOOP)
                .internal(Session.State.CONNECTING_WAIT, Session.Event.ERROR, StateListener.NOOP)
                .internal(Session.State.CONNECTING_WAIT, Session.Event.PENDING_WRITE, StateListener.NOOP);

        // READ_OK goes on to REQUESTING and NONCE_OK skips the request and goes to READY.
        // READ_ERROR names READING_NONCE itself as the target, and RETRY calls the entry callback
        // again through internal. MISSING_CHARACTERISTIC, DISCONNECTED and ERROR fall back to
        // CONNECTING_WAIT.
        transition(Session.State.READING_NONCE, Session.Event.MISSING_CHARACTERISTIC, Session.State.CONNECTING_WAIT)
                .transition(Session.State.READING_NONCE, Session.Event.READ_OK, Session.State.REQUESTING)
                .transition(Session.State.READING_NONCE, Session.Event.NONCE_OK, Session.State.READY)
                .transition(Session.State.READING_NONCE, Session.Event.READ_ERROR, Session.State.READING_NONCE)
                .internal(Session.State.READING_NONCE, Session.Event.RETRY, Session.onEnterReadingNonce)
                .transition(Session.State.READING_NONCE, Session.Event.DISCONNECTED, Session.State.CONNECTING_WAIT)
                .transition(Session.State.READING_NONCE, Session.Event.ERROR, Session.State.CONNECTING_WAIT)
                .transition(Session.State.READING_NONCE, Session.Event.CLOSED, Session.State.LOST)
                .transition(Session.State.READING_NONCE, Session.Event.TIMEOUT, Session.State.LOST);

        // REQUEST_BAD_ERROR and REQUEST_NOT_FOUND send the session to IGNORED, while a plain
        // REQUEST_ERROR goes to REQUESTING_WAIT for a retry. Link and read events are absorbed so
        // they cannot disturb a request in flight.
        transition(Session.State.REQUESTING, Session.Event.REQUEST_OK, Session.State.READY)
                .transition(Session.State.REQUESTING, Session.Event.REQUEST_ERROR, Session.State.REQUESTING_WAIT)
                .transition(Session.State.REQUESTING, Session.Event.REQUEST_BAD_ERROR, Session.State.IGNORED)
                .transition(Session.State.REQUESTING, Session.Event.REQUEST_NOT_FOUND, Session.State.IGNORED)
                .transition(Session.State.REQUESTING, Session.Event.CLOSED, Session.State.LOST)
                .transition(Session.State.REQUESTING, Session.Event.TIMEOUT, Session.State.LOST)
                .internal(Session.State.REQUESTING, Session.Event.DISCONNECTED, StateListener.NOOP)
                .internal(Session.State.REQUESTING, Session.Event.ERROR, StateListener.NOOP)
                .internal(Session.State.REQUESTING, Session.Event.READ_OK, StateListener.NOOP)
                .internal(Session.State.REQUESTING, Session.Event.READ_ERROR, StateListener.NOOP);

        // RETRY restarts from READING_NONCE rather than REQUESTING, so a retried request first
        // reads a nonce again, and RETRY_ERROR drops back to INIT instead of LOST.
        transition(Session.State.REQUESTING_WAIT, Session.Event.RETRY, Session.State.READING_NONCE)
                .transition(Session.State.REQUESTING_WAIT, Session.Event.RETRY_ERROR, Session.State.INIT)
                .transition(Session.State.REQUESTING_WAIT, Session.Event.CLOSED, Session.State.LOST)
                .transition(Session.State.REQUESTING_WAIT, Session.Event.TIMEOUT, Session.State.LOST)
                .internal(Session.State.REQUESTING_WAIT, Session.Event.DISCONNECTED, StateListener.NOOP)
                .internal(Session.State.REQUESTING_WAIT, Session.Event.ERROR, StateListener.NOOP)
                .internal(Session.State.REQUESTING_WAIT, Session.Event.READ_OK, StateListener.NOOP)
                .internal(Session.State.REQUESTING_WAIT, Session.Event.READ_ERROR, StateListener.NOOP);

        // A pending write goes straight to WRITING only from READY. A pending connect returns to
        // CONNECTING, a lost link drops to IDLE and a stray WRITE_OK is absorbed.
        transition(Session.State.READY, Session.Event.DISCONNECTED, Session.State.IDLE)
                .transition(Session.State.READY, Session.Event.ERROR, Session.State.IDLE)
                .transition(Session.State.READY, Session.Event.PENDING_CONNECT, Session.State.CONNECTING)
                .transition(Session.State.READY, Session.Event.PENDING_WRITE, Session.State.WRITING)
                .transition(Session.State.READY, Session.Event.CLOSED, Session.State.LOST)
                .transition(Session.State.READY, Session.Event.TIMEOUT, Session.State.LOST)
                .transition(Session.State.READY, Session.Event.REQUEST_BAD_ERROR, Session.State.IGNORED)
                .internal(Session.State.READY, Session.Event.WRITE_OK, StateListener.NOOP);

        // WRITE_ERROR and WRITE_EXPIRED go back to READING_NONCE, which then leads through
        // REQUESTING or straight back to READY. WRITE_TIMEOUT names WRITING itself as the target,
        // RETRY calls onEnterWriting again and PERMISSION_ERROR ends in IGNORED.
        transition(Session.State.WRITING, Session.Event.MISSING_CHARACTERISTIC, Session.State.CONNECTING_WAIT)
                .transition(Session.State.WRITING, Session.Event.WRITE_OK, Session.State.READING_INFO)
                .transition(Session.State.WRITING, Session.Event.WRITE_ERROR, Session.State.READING_NONCE)
                .transition(Session.State.WRITING, Session.Event.WRITE_EXPIRED, Session.State.READING_NONCE)
                .transition(Session.State.WRITING, Session.Event.WRITE_TIMEOUT, Session.State.WRITING)
                .internal(Session.State.WRITING, Session.Event.RETRY, Session.onEnterWriting)
                .transition(Session.State.WRITING, Session.Event.DISCONNECTED, Session.State.CONNECTING_WAIT)
                .transition(Session.State.WRITING, Session.Event.ERROR, Session.State.CONNECTING_WAIT)
                .transition(Session.State.WRITING, Session.Event.CLOSED, Session.State.LOST)
                .transition(Session.State.WRITING, Session.Event.PERMISSION_ERROR, Session.State.IGNORED)
                .transition(Session.State.WRITING, Session.Event.TIMEOUT, Session.State.LOST)
                .internal(Session.State.WRITING, Session.Event.PENDING_WRITE, StateListener.NOOP);

        // READ_INFO_ERROR leads to READY just like READ_INFO_OK, so a failed info read after a
        // write does not block later commands.
        transition(Session.State.READING_INFO, Session.Event.READ_INFO_OK, Session.State.READY)
                .transition(Session.State.READING_INFO, Session.Event.READ_INFO_ERROR, Session.State.READY)
                .transition(Session.State.READING_INFO, Session.Event.DISCONNECTED, Session.State.IDLE)
                .transition(Session.State.READING_INFO, Session.Event.ERROR, Session.State.IDLE)
                .transition(Session.State.READING_INFO, Session.Event.CLOSED, Session.State.LOST)
                .transition(Session.State.READING_INFO, Session.Event.TIMEOUT, Session.State.LOST)
                .internal(Session.State.READING_INFO, Session.Event.RETRY, Session.onEnterReadingInfo)
                .internal(Session.State.READING_INFO, Session.Event.PENDING_WRITE, StateListener.NOOP);

        // Unlike READY, both PENDING_CONNECT and PENDING_WRITE go to CONNECTING from IDLE, so a
        // write from IDLE first runs the whole connect and nonce sequence. ADVERTISEMENT names
        // IDLE itself as the target.
        transition(Session.State.IDLE, Session.Event.ADVERTISEMENT, Session.State.IDLE)
                .transition(Session.State.IDLE, Session.Event.PENDING_CONNECT, Session.State.CONNECTING)
                .transition(Session.State.IDLE, Session.Event.PENDING_WRITE, Session.State.CONNECTING)
                .transition(Session.State.IDLE, Session.Event.TIMEOUT, Session.State.LOST)
                .transition(Session.State.IDLE, Session.Event.CLOSED, Session.State.LOST)
                .internal(Session.State.IDLE, Session.Event.DISCONNECTED, StateListener.NOOP)
                .internal(Session.State.IDLE, Session.Event.ERROR, StateListener.NOOP);

        // NETWORK_AVAILABLE returns to IDLE rather than resuming the connect; only a CONNECT event
        // goes back to CONNECTING.
        transition(Session.State.PENDING_NETWORK, Session.Event.CONNECT, Session.State.CONNECTING)
                .transition(Session.State.PENDING_NETWORK, Session.Event.CLOSED, Session.State.LOST)
                .transition(Session.State.PENDING_NETWORK, Session.Event.TIMEOUT, Session.State.LOST)
                .transition(Session.State.PENDING_NETWORK, Session.Event.NETWORK_AVAILABLE, Session.State.IDLE)
                .internal(Session.State.PENDING_NETWORK, Session.Event.DISCONNECTED, StateListener.NOOP);

        // Only TIMEOUT and CLOSED leave IGNORED, both to LOST; link drops and errors are absorbed.
        transition(Session.State.IGNORED, Session.Event.TIMEOUT, Session.State.LOST)
                .transition(Session.State.IGNORED, Session.Event.CLOSED, Session.State.LOST)
                .internal(Session.State.IGNORED, Session.Event.DISCONNECTED, StateListener.NOOP)
                .internal(Session.State.IGNORED, Session.Event.ERROR, StateListener.NOOP);

        // Because this loop walks Event.values(), any event constant, including one added later,
        // is accepted in LOST with a no-op.
        for (Session.Event event : Session.Event.values()) {
            internal(Session.State.LOST, event, StateListener.NOOP);
        }
    }
}
