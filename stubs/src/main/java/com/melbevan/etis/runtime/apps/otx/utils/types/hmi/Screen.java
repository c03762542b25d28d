package com.melbevan.etis.runtime.apps.otx.utils.types.hmi;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the OTX runtime's screen handle (the host runtime is not in this code base): an
 * opened screen, open until the user or a CloseScreen command closes it.
 */
public class Screen {

    private final String name;
    private final CountDownLatch closed = new CountDownLatch(1);

    public Screen(String name) {
        this.name = name;
    }

    public void close() {
        closed.countDown();
    }

    public void awaitClosed() throws InterruptedException {
        closed.await();
    }

    @Override
    public String toString() {
        return name;
    }
}
