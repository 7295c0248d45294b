package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' hit builders: a screen view is a map naming its type.
 */
public class HitBuilders {

    public static class ScreenViewBuilder {
        /**
         * The library stores the hit type under the key "&t", but this stub uses "type".
         */
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put("type", "screenview");
            return hit;
        }
    }
}
