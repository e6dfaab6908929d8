package com.zenronix.framework.util;

/**
 * Many readers or one writer. release() gives back the lock the calling thread took last.
 */
public class ReadWriteLock {
	private int readers = 0;

	private boolean writer = false;

	public synchronized void getReadLock() {
		while (writer) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		readers++;
	}

	public synchronized void getWriteLock() {
		while (writer || readers > 0) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
		writer = true;
	}

	public synchronized void release() {
		if (writer) {
			writer = false;
		} else if (readers > 0) {
			readers--;
		}
		notifyAll();
	}
}
