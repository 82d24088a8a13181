/*
 * Wraps a page's content view with a progress bar, an error view and a no-data view, stacks all
 * four in one frame, and keeps exactly one of them visible through show. It starts in the loading
 * state. The page then calls showContent, showError or showNoData when its load ends. A tap on the
 * error view switches back to loading and then runs the retry.
 */
package com.lanlevio.appframework.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanlevio.appframework.R;

/**
 * Holds a page's content with its loading, error and no-data views, and shows one of them. A tap
 * on the error view shows loading again and runs the retry.
 */
class StateLayout extends FrameLayout {

    private final View content;
    private final View loading;
    private final View error;
    private final View empty;

    StateLayout(Context context, View content, Runnable retry) {
        super(context);
        this.content = content;
        FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        loading = new ProgressBar(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against this frame without attaching, so the layout's own frame parameters are
        // kept when the view is added below without parameters.
        error = inflater.inflate(R.layout.layout_error, this, false);
        empty = inflater.inflate(R.layout.layout_empty, this, false);
        // Loading shows before retry runs, so the error view is already hidden when the retry
        // answers, even if it answers later.
        error.setOnClickListener(v -> {
            showLoading();
            retry.run();
        });
        addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(loading, center);
        addView(error);
        addView(empty);
        showLoading();
    }

    private void show(View shown) {
        content.setVisibility(shown == content ? VISIBLE : GONE);
        loading.setVisibility(shown == loading ? VISIBLE : GONE);
        error.setVisibility(shown == error ? VISIBLE : GONE);
        empty.setVisibility(shown == empty ? VISIBLE : GONE);
    }

    void showContent() {
        show(content);
    }

    void showLoading() {
        show(loading);
    }

    void showError() {
        show(error);
    }

    void showNoData() {
        show(empty);
    }
}
