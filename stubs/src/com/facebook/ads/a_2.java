// Stand-in for Facebook Audience Network's Ad interface (obfuscated name a_2 as the app calls it).
package com.facebook.ads;

public interface a_2 {
}
