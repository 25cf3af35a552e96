// Stand-in for the zenbeto blur library (BlurLayout), written for this project's build; it is not
// the real library. A FrameLayout that shows its children as they are, without the real one's blur
// of what lies behind it.
package com.zenbeto.android.ui.widget.blur;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
