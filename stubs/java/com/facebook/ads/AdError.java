// Stand-in for Facebook Audience Network's AdError: the error handed to onError (the app reads nothing from it).
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
