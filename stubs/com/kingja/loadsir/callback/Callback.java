package com.kingja.loadsir.callback;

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

    /** This state's view for one load layout; a click reloads. */
    public final View inflate(ViewGroup parent, OnReloadListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
