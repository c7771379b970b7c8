/* Stand-in for the HERE map SDK (a renderer, not served here): keeps the map state as data and draws nothing. */
package com.here.android.mpa.common;

public interface OnEngineInitListener {
    void onEngineInitializationCompleted(Error error);

    enum Error {
        NONE("no error");

        private final String details;

        Error(String details) {
            this.details = details;
        }

        public String getDetails() {
            return details;
        }
    }
}
