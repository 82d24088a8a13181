/*
 * Handles a decoded scan by offering one locate button that joins the scanned text with a stored
 * position. Callers supply both through the setters before a press; a press then toasts them
 * together or, without a position, opens the system location settings.
 */
package com.valsazo.yyx.feature.zxing.result;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.valsazo.yyx.R;
import com.lanlevio.appframework.utils.ToastUtil;

public final class TextResultHandler extends ResultHandler {

    /**
     * One entry, so getButtonCount returns 1 and index 0 is the only valid button.
     */
    private static final int[] buttons = {R.string.device_locate};
    private String resultText;
    private double longitude;
    private double latitude;
    private Activity activity;

    public TextResultHandler(Activity activity, Result rawResult) {
        super(activity, ResultParser.parseResult(rawResult), rawResult);
        this.activity = activity;
    }

    public void setPosition(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    @Override
    public int getButtonCount() {
        return buttons.length;
    }

    @Override
    public int getButtonText(int index) {
        return buttons[index];
    }

    @Override
    public void handleButtonPress(int index) {
        // Either coordinate still at its default of 0.0 counts as no position.
        if (longitude == 0.0 || latitude == 0.0) {
            ToastUtil.showToast("未获取到位置信息，请检查手机位置服务是否开启");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
        } else {
            // With text "ABC", longitude 116.4 and latitude 39.9, this yields ABC followed by each
            // labelled coordinate on its own line.
            String sb =  resultText +
                    "\n经度：" +
                    longitude +
                    "\n" +
                    "纬度：" +
                    latitude;

            switch (index) {
                case 0:
                    ToastUtil.showToast(sb);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getDisplayTitle() {
        return R.string.result_text;
    }


}
