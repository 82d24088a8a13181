/*
 * Stand-in for the support library's NestedScrollView. SmartRefreshLayout (refresh-layout-kernel)
 * is published against the support library, which Android builds rewrite to AndroidX (Jetifier);
 * this is the AndroidX view under the old name.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
