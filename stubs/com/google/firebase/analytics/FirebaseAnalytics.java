// Stand-in for Firebase Analytics, which no registry here serves; no analytics service is rebuilt.
// Events go to the log instead.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    public static class Param {
        public static final String CURRENCY = "currency";
    }

    public static class Event {
        public static final String LEVEL_UP = "level_up";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        // Only logs; the real logEvent sends the event to Analytics.
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
