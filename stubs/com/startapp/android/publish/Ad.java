package com.startapp.android.publish;

/**
 * Stand-in for StartApp's ad base type.
 */
public class Ad {
}
