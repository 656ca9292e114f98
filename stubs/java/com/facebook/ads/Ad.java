// Stand-in for Facebook Audience Network's Ad: the type handed to the listeners (the app calls nothing on it).
package com.facebook.ads;

public interface Ad {
}
