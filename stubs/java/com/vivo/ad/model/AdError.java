// Stand-in for the vivo ad SDK's error: a code and a message.
package com.vivo.ad.model;

public class AdError {
    private final int mCode;
    private final String mMsg;

    public AdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    @Override
    public String toString() {
        return "AdError{code=" + mCode + ", msg=" + mMsg + "}";
    }
}
