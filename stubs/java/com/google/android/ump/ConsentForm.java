// Stand-in for Google's User Messaging Platform (ConsentForm), written for this project's build; it
// is not the real SDK. Only the listener told when the consent form is done (its error is null when
// all went well); the stand-in never needs a form.
package com.google.android.ump;

public final class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    private ConsentForm() {
    }
}
