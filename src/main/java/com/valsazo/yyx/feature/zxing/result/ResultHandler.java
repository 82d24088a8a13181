package com.valsazo.yyx.feature.zxing.result;

import android.app.Activity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * Base of the handlers that show a decoded code: its parsed text, a title and the buttons that act
 * on it.
 */
public abstract class ResultHandler {

    private final ParsedResult result;

    ResultHandler(Activity activity, ParsedResult result, Result rawResult) {
        this.result = result;
    }

    /** The parsed result as text, without carriage returns. */
    public CharSequence getDisplayContents() {
        return result.getDisplayResult().replace("\r", "");
    }

    public abstract int getButtonCount();

    public abstract int getButtonText(int index);

    public abstract void handleButtonPress(int index);

    public abstract int getDisplayTitle();
}
