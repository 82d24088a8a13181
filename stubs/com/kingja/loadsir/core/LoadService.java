/*
 * Swaps the single child of one FrameLayout between the target and cached callback views on the
 * calling thread, while LoadSir itself posts switches made off the main thread to the main thread.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LoadSir (com.kingja.loadsir, not served): a layout put where the target was, showing
 * either the target (success) or one callback's view. A click on a callback's view reloads.
 */
public class LoadService<T> {

    private final LoadSir loadSir;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener listener) {
        this.loadSir = loadSir;
        this.listener = listener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        views.put(SuccessCallback.class, target);
        showCallback(loadSir.defaultCallback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        View view = views.get(callbackClass);
        if (view == null) {
            view = find(callbackClass).inflate(loadLayout, listener);
            views.put(callbackClass, view);
        }
        if (loadLayout.getChildCount() == 1 && loadLayout.getChildAt(0) == view) {
            return;
        }
        loadLayout.removeAllViews();
        loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private Callback find(Class<? extends Callback> callbackClass) {
        for (Callback callback : loadSir.callbacks) {
            if (callback.getClass() == callbackClass) {
                return callback;
            }
        }
        throw new IllegalArgumentException("The Callback (" + callbackClass.getName() + ") is not registered");
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
