// Stand-in for Facebook Audience Network's InterstitialAdListener (obfuscated name v as the app
// calls it).
package com.facebook.ads;

public interface v {
    /** Loaded. */
    void a(a_2 ad);

    /** Failed, with the error. */
    void a(a_2 ad, b error);

    /** Clicked. */
    void b(a_2 ad);

    /** Displayed. */
    void c(a_2 ad);

    /** Dismissed. */
    void d(a_2 ad);
}
