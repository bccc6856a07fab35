package capture.utils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the capture library's SchedulersUtils: the scheduler requests run on (RxJava's
 * I/O scheduler).
 */
public class SchedulersUtils {

    public static Scheduler getScheduler() {
        return Schedulers.io();
    }
}
