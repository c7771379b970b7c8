/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package t6;

import java.util.concurrent.Callable;

import h4.z_2;
import pd.b_2;

/** Remote config tasks, by index: 4 stores the settings. */
public final class f_2 implements Callable<Void> {
    private final b_2 config;
    private final z_2 settings;

    public f_2(b_2 config, int index, z_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
