/*
 * Runs an RxAsyncTask once on RxJava's I/O pool and delivers its result on the Android main
 * thread.
 */
package com.yb.ballworld.rxjava;

import com.yb.ballworld.rxjava.task.RxAsyncTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtils {

    /** Runs the task's doInThread on an I/O thread and hands its result to doInUIThread on the main thread. */
    public static <T, R> Disposable executeAsyncSingleTask(RxAsyncTask<T, R> task) {
        // fromCallable rejects a null result, so doInThread must not return null. That error and
        // any other is only printed, and then doInUIThread is skipped. Disposing the returned
        // handle cancels the delivery.
        return Observable.fromCallable(() -> task.doInThread(task.getInput()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::doInUIThread, Throwable::printStackTrace);
    }
}
