/* play-services-tasks under the names the code uses: hands on to com.google.android.gms.tasks. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class kj1 {
    public static <T> Task<T> c(Callable<T> callable, Executor executor) {
        return Tasks.call(executor, callable);
    }

    public static <T> Task<T> h(T result) {
        return Tasks.forResult(result);
    }
}
