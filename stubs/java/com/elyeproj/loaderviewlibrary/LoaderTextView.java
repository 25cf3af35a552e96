// Stand-in for the loaderviewlibrary (LoaderTextView), written for this project's build; it is not
// the real library. The placeholder text view the app shows while an ad loads: a plain TextView,
// without the real one's shimmer.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.widget.TextView;

public class LoaderTextView extends TextView {
    public LoaderTextView(Context context) {
        super(context);
    }
}
