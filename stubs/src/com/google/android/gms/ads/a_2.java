// Stand-in for Google Mobile Ads' AdListener (obfuscated name a_2 as the app calls it): the
// callbacks do nothing; the stand-in ad views only ever call a(int) (load failed).
package com.google.android.gms.ads;

public abstract class a_2 {
    /** Left the application. */
    public void a() {
    }

    /** Failed to load, with an error code (3 = no fill). */
    public void a(int errorCode) {
    }

    /** Loaded. */
    public void b() {
    }

    /** Closed. */
    public void c() {
    }

    /** Opened. */
    public void d() {
    }
}
