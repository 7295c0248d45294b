package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker: keeps each hit it is given, with the screen name
 * set at the time, and sends none.
 */
public class Tracker {

    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Stores a copy with the tracking id and screen name instead of sending it as the real tracker
     * does.
     */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        hit.put("tid", trackingId);
        hit.put("screen", screenName);
        hits.add(hit);
    }
}
