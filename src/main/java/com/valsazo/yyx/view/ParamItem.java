/*
 * Editable row that shows a parameter's name and sign and keeps the bean's value string in step
 * with the text field. Every constructor runs init, which inflates the layout and attaches a
 * watcher. setData binds a bean and fills the field; from then on each edit is written back into
 * that bean as text.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ParamItemBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ParamConstantsBean;

import java.math.BigDecimal;

public class ParamItem extends LinearLayout {

    private ParamItemBinding binding;
    /**
     * Bean that receives edits. While it is null, typing changes only the field.
     */
    private ParamConstantsBean data;

    public ParamItem(Context context) {
        super(context);
        init(context);
    }

    public ParamItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParamItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ParamItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.param_item, this, true);
        binding.param.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for the setText calls in setData, since data is assigned first. The
                // bean's value is therefore rewritten in the form displayed, for example "1E+3"
                // becomes "1000".
                if (data != null) {
                    data.setValue(s.toString());
                }
            }
        });
    }

    public void setData(ParamConstantsBean data) {
        this.data = data;
        if (data != null && binding != null) {
            binding.paramName.setText(String.format("%s(%s)", data.getName(), data.getSign()));
            try {
                // Expands scientific notation into plain digits, for example "1.5E-3" shows as
                // "0.0015". A value that is not numeric, or is null, throws here and is shown as
                // it stands.
                BigDecimal bigDecimal = new BigDecimal(data.getValue());
                binding.param.setText(bigDecimal.toPlainString());
            } catch (Exception e){
                e.printStackTrace();
                binding.param.setText(data.getValue());
            }
            // Puts the caret after the last character so the user edits at the end.
            if(binding.param.getText() != null) {
                binding.param.setSelection(binding.param.getText().length());
            }
        }
    }

}
