package consent;

/** The ad and consent settings that the remote config fills: one for the app. */
public final class AdConsent {
    public static final AdConsent INSTANCE = new AdConsent();

    public boolean showAds = true;
    public long latestVersionCode;
}
