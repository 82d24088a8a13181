/*
 * Stand-in for the support library's ViewPager. SmartRefreshLayout (refresh-layout-kernel)
 * is published against the support library, which Android builds rewrite to AndroidX (Jetifier);
 * this is the AndroidX view under the old name.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
