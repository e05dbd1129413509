// Stand-in for NYBus (com.mindorks.nybus:nybus-android), which no registry serves: the thread a subscriber runs on.
package com.mindorks.nybus.thread;

public enum NYThread {
    POSTING, MAIN, IO, NEW, COMPUTATION, TRAMPOLINE, EXECUTOR
}
