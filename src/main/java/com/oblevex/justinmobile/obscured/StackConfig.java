/*
 * Holds a session's connected, running and active flags in AtomicBoolean fields, so threads can
 * read and set them without locking. Each flag starts false, and every setter logs the new value
 * at debug level.
 */
package com.oblevex.justinmobile.obscured;

import java.util.concurrent.atomic.AtomicBoolean;

public class StackConfig {

	private AtomicBoolean connected = new AtomicBoolean();
	private AtomicBoolean running = new AtomicBoolean();
	private AtomicBoolean active = new AtomicBoolean();

	private Logger log = LoggerFactory.getLogger(StackConfig.class);

	public boolean isConnected() {
		return connected.get();
	}

	public boolean isRunning() {
		return running.get();
	}

	public boolean isActive() {
		return active.get();
	}

	public void setActive(boolean value) {
		log.d("SetActive: " + value);
		active.set(value);
	}

	/**
	 * The flags are set independently; no combination of them is checked or enforced here.
	 */
	public void setConnected(boolean value) {
		log.d("SetConnected: " + value);
		connected.set(value);
	}

	public void setRunning(boolean running) {
		log.d("SetRunning: " + running);
		this.running.set(running);
	}

}
