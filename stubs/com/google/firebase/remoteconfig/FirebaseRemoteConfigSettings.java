/* Stand-in for Firebase Remote Config (no server here): the fetch finds nothing new, so activating
 * makes the defaults that the app set from its XML the active values. */
package com.google.firebase.remoteconfig;

/** Remote config settings, in seconds. */
public final class FirebaseRemoteConfigSettings {
    public long fetchTimeoutInSeconds = 60;
    public long minimumFetchIntervalInSeconds = 43200;
}
