package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for LoadSir (com.kingja.loadsir, not served): one load state, shown by its layout in
 * place of the registered target.
 */
public abstract class Callback {

    /** The layout shown for this state. */
    protected abstract int onCreateView();

    /** Return true to handle a click on this state's view here instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** This state's view for one load layout; a click reloads unless onReloadEvent handles it. */
    public final View inflate(ViewGroup parent, OnReloadListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
