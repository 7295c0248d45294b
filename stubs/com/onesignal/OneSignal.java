package com.onesignal;

/**
 * Stand-in for the OneSignal push service, which cannot be reached here: keeps the subscription
 * flag it is given.
 */
public class OneSignal {

    public static boolean subscribed = true;

    /**
     * Only records the flag; OneSignal would update the device's subscription.
     */
    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }
}
