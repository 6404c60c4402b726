package org.simple.eventbus;

/** Where a subscriber runs. POST: on the thread that posts. */
public enum ThreadMode {
    POST
}
