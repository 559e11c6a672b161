// Stand-in for Facebook Audience Network's AdError (obfuscated name b as the app calls it):
// an error code and message.
package com.facebook.ads;

public class b {
    private final int errorCode;
    private final String errorMessage;

    public b(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
