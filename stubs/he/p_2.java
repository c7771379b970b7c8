/* Stand-in for the ad consent SDK (User Messaging Platform, not served), under the names the code uses:
 * the consent update succeeds, ads may be requested, and no consent form is shown. */
package he;

/** The ad and consent settings that the remote config fills. */
public final class p_2 {
    public boolean showAds = true;
    public long latestVersionCode;
}
