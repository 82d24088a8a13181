package com.kingja.loadsir.callback;

/**
 * Stand-in for LoadSir (com.kingja.loadsir, not served): the state that shows the registered
 * target itself.
 */
public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
