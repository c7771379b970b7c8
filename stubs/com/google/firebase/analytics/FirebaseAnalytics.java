/* Stand-in for Firebase Analytics (an analytics service, not served): records nothing; like the service, it keeps the application context. */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private Context context;

    public static FirebaseAnalytics getInstance(Context context) {
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }
}
