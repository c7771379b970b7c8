/* Firebase's direct executor under the name the code uses: runs each task on the calling thread. */
package ic;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    public static final h_2 INSTANCE = new h_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
