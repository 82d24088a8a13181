/*
 * Stand-in for the support library's design CoordinatorLayout. SmartRefreshLayout (refresh-layout-kernel)
 * is published against the support library, which Android builds rewrite to AndroidX (Jetifier);
 * this is the AndroidX view under the old name.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
