/* play-services-tasks under the names the code uses: hands on to com.google.android.gms.tasks. */
package ma;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class r_2 {
    public final Task task;

    public r_2(Task task) {
        this.task = task;
    }

    public r_2 c(Executor executor, OnFailureListener listener) {
        return new r_2(task.addOnFailureListener(executor, listener));
    }

    public r_2 d(Executor executor, OnSuccessListener listener) {
        return new r_2(task.addOnSuccessListener(executor, listener));
    }

    public r_2 f(Executor executor, Continuation continuation) {
        return new r_2(task.continueWithTask(executor, continuation));
    }

    public r_2 k(Executor executor, SuccessContinuation continuation) {
        return new r_2(task.onSuccessTask(executor, continuation));
    }

    public r_2 l(OnCompleteListener listener) {
        return new r_2(task.addOnCompleteListener(listener));
    }
}
