/*
 * Stand-in for cesgroup NumberPickerView (cn.com.cesgroup.numpickerview, not served): a number
 * field between "-" and "+" buttons that step it by one within the minimum and maximum. Typed
 * text is left as typed; the input listener hears every change of the text.
 */
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberPickerView extends LinearLayout {
    private final EditText input;
    private int minDefaultNum;
    private int maxValue = Integer.MAX_VALUE;
    private OnInputNumberListener listener;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        addView(button("-", -1));
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(button("+", 1));
    }

    private Button button(String text, int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> setCurrentNum(Math.max(minDefaultNum, Math.min(maxValue, getNumText() + step))));
        return button;
    }

    public NumberPickerView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        return this;
    }

    public NumberPickerView setCurrentNum(int currentNum) {
        input.setText(String.valueOf(currentNum));
        return this;
    }

    /** The number in the field, 0 when it holds none. */
    public int getNumText() {
        try {
            return Integer.parseInt(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setOnInputNumberListener(OnInputNumberListener listener) {
        if (this.listener != null) {
            input.removeTextChangedListener(this.listener);
        }
        this.listener = listener;
        input.addTextChangedListener(listener);
    }

    public interface OnInputNumberListener extends TextWatcher {
    }
}
