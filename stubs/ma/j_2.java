/* play-services-tasks under the names the code uses: hands on to com.google.android.gms.tasks. */
package ma;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
