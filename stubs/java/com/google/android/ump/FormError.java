// Stand-in for Google's User Messaging Platform (FormError), written for this project's build; it
// is not the real SDK. A consent error: a code and a message (the stand-in never reports one).
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
