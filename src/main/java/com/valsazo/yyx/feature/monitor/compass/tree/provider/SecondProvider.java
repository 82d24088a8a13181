/*
 * Renders the leaf rows (view type 2) of the compass tree through data binding. onCreateViewHolder
 * builds a BaseDataBindingHolder so that convert can cast the holder and fetch its
 * ItemCompassChildBinding. convert then binds the BeidouItemBean, builds the point name with a
 * colored dot chosen by the score, and attaches click listeners for the tip icon, the log screen
 * and the chart screen. The four color spans are built once in the constructor from application
 * resources and reused for every row. Taps on the row itself do nothing, since onClick is empty.
 */
package com.valsazo.yyx.feature.monitor.compass.tree.provider;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemCompassChildBinding;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;
import com.valsazo.yyx.feature.monitor.beidouchart.BeidouChartActivity;
import com.valsazo.yyx.feature.monitor.beidoulog.BeidouLogActivity;
import com.valsazo.yyx.feature.monitor.compass.OnClickTipListener;
import com.valsazo.yyx.feature.monitor.compass.tree.node.SecondNode;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class SecondProvider extends BaseNodeProvider {

    private ForegroundColorSpan graySpan;
    private ForegroundColorSpan greenSpan;
    private ForegroundColorSpan redSpan;
    private ForegroundColorSpan orangeSpan;

    /**
     * Receives the point-name view when the tip icon is tapped; it is supplied through the
     * constructor.
     */
    private OnClickTipListener onClickTipListener;

    public SecondProvider(OnClickTipListener listener) {
        graySpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.gray));
        greenSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.green));
        redSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.red));
        orangeSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.orange));
        this.onClickTipListener = listener;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_compass_child;
    }

    class MyViewHolder extends BaseDataBindingHolder<ItemCompassChildBinding> {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Overridden so that every holder is a data-binding holder; the cast in convert depends on
     * this.
     */
    @NonNull
    @Override
    public BaseDataBindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        SecondNode node = (SecondNode) data;
        BeidouItemBean bean = node.getBd();

        ItemCompassChildBinding binding = ((BaseDataBindingHolder<ItemCompassChildBinding>) helper).getDataBinding();

        // Hands the bean to the layout's own bindings.
        binding.setBdItemBean(bean);

        BeidouItemBean.BdParamBean bdParamBean = bean.getBdParam();

        // The dot is written only when both bdParam and the point name are present; otherwise the
        // plain name is shown.
        if (bdParamBean != null && bean.getPointName() != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();

            // Maps the score to the dot color: "1" or "2" give red, "4" green and "5" orange. Any
            // other value, including "3", and a null score give gray. For example, score "4" with
            // name P1 gives a green "●" followed by "P1". The span covers only index 0, which is
            // the dot.
            if (bdParamBean.getScore() != null) {
                switch (bdParamBean.getScore()) {
                    case "1":
                    case "2":
                        spannableString.append("●").setSpan(redSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case "4":
                        spannableString.append("●").setSpan(greenSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    case "5":
                        spannableString.append("●").setSpan(orangeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                    default:
                        spannableString.append("●").setSpan(graySpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        break;
                }
            } else {
                spannableString.append("●").setSpan(graySpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            spannableString.append(bean.getPointName());
            binding.pointName.setText(spannableString);
        } else {
            binding.pointName.setText(bean.getPointName());
        }

        // 点击显示提示
        binding.ivQ.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickTipListener.onClickTip(binding.pointName);
            }
        });

        binding.log.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The log screen needs the device id from bdParam. Without bdParam a toast is
                // shown instead of opening the screen.
                if (bean != null && bean.getBdParam() != null) {
                    BeidouItemBean.BdParamBean beidouItemBean = bean.getBdParam();
                    BeidouLogActivity.start(v.getContext(), beidouItemBean.getDeviceId(), bean.getPointName());
                } else {
                    ToastUtil.showToast("未获取到数据");
                }
            }
        });

        binding.chart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same check as for the log button, but this one opens the chart screen for the
                // same device id and point name.
                if (bean != null && bean.getBdParam() != null) {
                    BeidouItemBean.BdParamBean beidouItemBean = bean.getBdParam();
                    BeidouChartActivity.start(v.getContext(), beidouItemBean.getDeviceId(), bean.getPointName());
                } else {
                    ToastUtil.showToast("未获取到数据");
                }
            }
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {

    }

}
