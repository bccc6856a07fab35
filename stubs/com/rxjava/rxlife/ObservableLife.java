package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxLife's ObservableLife: subscribes and disposes the subscription when the owner's
 * lifecycle reaches ON_DESTROY.
 */
public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Disposable disposable = upstream.subscribe(onNext, onError);
        if (owner != null) {
            Runnable bind = () -> {
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    disposable.dispose();
                    return;
                }
                // The observer stays on the lifecycle until ON_DESTROY even after the stream
                // completes or fails, while RxLife removes its lifecycle observer as soon as the
                // stream ends.
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            disposable.dispose();
                            source.getLifecycle().removeObserver(this);
                        }
                    }
                });
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                bind.run();
            } else {
                new Handler(Looper.getMainLooper()).post(bind);
            }
        }
        return disposable;
    }
}
