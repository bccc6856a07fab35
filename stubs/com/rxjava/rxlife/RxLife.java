package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the RxLife library: binds an Observable to a lifecycle owner. Results arrive on the
 * main thread and the subscription is disposed when the owner is destroyed.
 */
public final class RxLife {

    private RxLife() {
    }

    /** owner may be null: the result then still arrives on the main thread, and is never dropped. */
    public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
