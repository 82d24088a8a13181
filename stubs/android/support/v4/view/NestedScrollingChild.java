/*
 * Stand-in for the support library's NestedScrollingChild. SmartRefreshLayout (refresh-layout-kernel)
 * is published against the support library, which Android builds rewrite to AndroidX (Jetifier);
 * this is the AndroidX interface under the old name.
 */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
