/*
 * Wraps the caller's adapter in WrapAdapter, which puts one header TextView before its items and
 * one footer TextView after them, and forwards the inner adapter's notifications through
 * dataObserver. Touch moves made while the header row is attached change its height, and the
 * release either starts a refresh or folds the header away. onScrollStateChanged starts loading
 * more. The flags isRefreshing, isLoadingData and isNoMore keep the two loads apart;
 * refreshComplete, noMoreLoading or a new refresh clears them.
 */
package com.lanlevio.appframework.custom_view.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with a pull-to-refresh header row and a load-more footer row around the given
 * adapter. The header row stays (as position 0, of no height when idle) until clearHeader; the
 * adapter's change notifications are passed on with their positions unchanged. Pulling the header
 * past its full height and letting go refreshes; scrolling to the end of a list longer than the
 * screen loads more. refreshComplete ends either; noMoreLoading ends loading for good until the
 * next refresh.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Negative view types for the two extra rows; the inner adapter's own view types must not use
     * these values.
     */
    private static final int TYPE_HEADER = -10001;
    private static final int TYPE_FOOTER = -10002;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isNoMore;
    private TextView refreshHeader;
    private final TextView footer;
    private final int headerFullHeight;
    /**
     * -1 means no last finger position is known yet.
     */
    private float mLastY = -1;
    private LoadingListener mLoadingListener;
    private Adapter<ViewHolder> innerAdapter;
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            wrapAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    };
    private final WrapAdapter wrapAdapter = new WrapAdapter();

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerFullHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        refreshHeader = row("下拉刷新");
        // The header starts folded at 0 height, so the list looks plain until it is pulled.
        setHeaderHeight(0);
        footer = row("");
        footer.setVisibility(GONE);
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(0xFF666666);
        // Each row gets the full header height, 56 dp, as its layout height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerFullHeight));
        return view;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        // An upward move can compute a negative height, which is clamped to 0.
        lp.height = Math.max(0, height);
        refreshHeader.setLayoutParams(lp);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            // Stops the old adapter's changes from reaching the wrapper.
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        // adapter must not be null here. Whatever is passed in, the list itself always shows
        // wrapAdapter.
        innerAdapter.registerAdapterDataObserver(dataObserver);
        super.setAdapter(wrapAdapter);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // The footer row is counted only while loading more is enabled, so the item count changes
        // here.
        wrapAdapter.notifyDataSetChanged();
    }

    /** Drops the header row. */
    public void clearHeader() {
        refreshHeader = null;
        wrapAdapter.notifyDataSetChanged();
    }

    /** Ends a refresh or a load of more. */
    public void refreshComplete() {
        isRefreshing = false;
        isLoadingData = false;
        if (refreshHeader != null) {
            refreshHeader.setText("下拉刷新");
            setHeaderHeight(0);
        }
        // A no-more message stays visible; only a loading footer is hidden.
        if (!isNoMore) {
            footer.setVisibility(GONE);
        }
    }

    /** There is nothing more to load. */
    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
        footer.setText("没有更多了");
        footer.setVisibility(VISIBLE);
    }

    private boolean headerShown() {
        // The header has a parent only while its row is attached to this list, so pulling works
        // only when the top row is on screen.
        return refreshHeader != null && refreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Decided once per event, from the state before this event is handled.
        boolean pulling = pullRefreshEnabled && !isRefreshing && headerShown();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    // A move that arrives with no known last position starts from itself, so its
                    // delta is 0.
                    mLastY = e.getRawY();
                }
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (pulling) {
                    // The header grows by half the finger's travel. At a density of 2 the full
                    // height is 112 pixels, so about 224 pixels of drag open it fully.
                    int height = refreshHeader.getLayoutParams().height + (int) (deltaY / 2);
                    setHeaderHeight(height);
                    refreshHeader.setText(height >= headerFullHeight ? "释放立即刷新" : "下拉刷新");
                    if (height > 0) {
                        // While the header is open the move skips super, so the list does not
                        // scroll under the pull.
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (pulling) {
                    // A release at or past full height starts a refresh. It clears the no-more
                    // state so loading can resume, and it holds the header open until
                    // refreshComplete.
                    if (refreshHeader.getLayoutParams().height >= headerFullHeight) {
                        isRefreshing = true;
                        isNoMore = false;
                        footer.setVisibility(GONE);
                        refreshHeader.setText("正在刷新...");
                        setHeaderHeight(headerFullHeight);
                        if (mLoadingListener != null) {
                            mLoadingListener.onRefresh();
                        }
                    } else {
                        // A release short of full height folds the header away.
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager layoutManager = getLayoutManager();
        // Loads only when scrolling comes to rest, with a listener set and loading enabled, with
        // no load, refresh or no-more state in force, and with a LinearLayoutManager to ask.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // The last adapter position must be visible, and the adapter must hold more rows than are
        // laid out, so a list that fits on the screen never loads. With 20 items plus the header
        // and footer (22 rows), last visible 21 and 8 laid out, it loads.
        if (layoutManager.getChildCount() > 0 && last >= layoutManager.getItemCount() - 1
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            isLoadingData = true;
            footer.setText("正在加载...");
            footer.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private int headers() {
            return refreshHeader != null ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // Header (0 or 1), plus the inner items, plus the footer when loading more is enabled.
            return headers() + (innerAdapter != null ? innerAdapter.getItemCount() : 0) + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers()) {
                return TYPE_HEADER;
            }
            int inner = position - headers();
            // Positions past the inner items are the footer.
            return inner < innerAdapter.getItemCount() ? innerAdapter.getItemViewType(inner) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                View view = viewType == TYPE_HEADER ? refreshHeader : footer;
                // The header and footer are single views, and a view can have only one parent, so
                // each is taken off any old parent before a new holder wraps it.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // ViewHolder is abstract, hence the empty subclass.
                return new ViewHolder(view) {
                };
            }
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int inner = position - headers();
            // Header and footer rows have nothing to bind.
            if (inner >= 0 && inner < innerAdapter.getItemCount()) {
                innerAdapter.onBindViewHolder(holder, inner);
            }
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
