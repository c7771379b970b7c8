/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package consentinfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs consent requests off the main thread. */
public final class ConsentRequester {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
