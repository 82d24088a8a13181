/*
 * Shows a list that mixes title rows and device rows, choosing the row type by whether an item has
 * a BdParamBean. Title rows only hand the item to their layout. Device rows also build a colored
 * status line from the score, and wire two buttons that open the chart and log screens for that
 * device. The four color spans are built once and shared by every device row, which is why
 * ItemHolder is an inner, non-static class.
 */
package com.valsazo.yyx.feature.monitor.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListBeidouBinding;
import com.valsazo.yyx.databinding.TitleListBeidouBinding;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;
import com.valsazo.yyx.feature.monitor.beidouchart.BeidouChartActivity;
import com.valsazo.yyx.feature.monitor.beidoulog.BeidouLogActivity;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.utils.Utils;

public class BeidouListAdapter extends BaseRecyclerViewAdapter<BeidouItemBean> {
    private final static int TYPE_TITLE = 1; //标题类型标识
    private final static int TYPE_ITEM = 2; //具体item类型标识

    /**
     * The colors are read through Utils.getApp() while the adapter is being constructed, so the
     * application object must be reachable by then.
     */
    private ForegroundColorSpan graySpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.gray));
    private ForegroundColorSpan greenSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.green));
    private ForegroundColorSpan redSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.red));
    private ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.orange));


    public BeidouListAdapter() {

    }

    @Override
    public int getItemViewType(int position) {
        // Rows are split by data alone: no bdParam means a title row and any bdParam means a
        // device row, so ItemHolder is bound to items that carry bdParam.
        if (getData().get(position).getBdParam() == null) { //没有bdParam的，就做标题类型
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public BaseRecyclerViewHolder<BeidouItemBean, ? extends ViewDataBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than TYPE_TITLE gets the device row layout.
        if (viewType != TYPE_TITLE) {
            return new ItemHolder(viewGroup, R.layout.item_list_beidou);
        } else {
            return new TitleHolder(viewGroup, R.layout.title_list_beidou);
        }
    }

    private class ItemHolder extends BaseRecyclerViewHolder<BeidouItemBean, ItemListBeidouBinding> {

        ItemHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(BeidouItemBean object, int position) {
            binding.setItem(object);

            if (object != null && object.getBdParam() != null) {
                final BeidouItemBean.BdParamBean bdParam = object.getBdParam();

                // Each status line is one bullet followed by a label. The span covers only index 0
                // to 1 and is end-exclusive, so the label appended after it keeps the default text
                // color; score "5", for example, gives an orange bullet and then 解算精度不达标.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                if (bdParam.getScore() != null) {
                    // Scores map as follows: "4" is green 正常, "1" or "2" is red 未解算, "5" is orange
                    // 解算精度不达标, and any other string is gray 无通讯.
                    switch (bdParam.getScore()) {
                        case "4":
                            spannableStringBuilder.append("●").setSpan(greenSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append("正常");
                            binding.score.setText(spannableStringBuilder);
                            break;
                        case "1":
                        case "2":
                            spannableStringBuilder.append("●").setSpan(redSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append("未解算");
                            binding.score.setText(spannableStringBuilder);
                            break;
                        case "5":
                            spannableStringBuilder.append("●").setSpan(orangeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append("解算精度不达标");
                            binding.score.setText(spannableStringBuilder);
                            break;
                        default:
                            spannableStringBuilder.append("●").setSpan(graySpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append("无通讯");
                            binding.score.setText(spannableStringBuilder);
                            break;
                    }
                } else {
                    // A missing score is shown the same as an unknown one, as gray 无通讯.
                    spannableStringBuilder.append("●").setSpan(graySpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append("无通讯");
                    binding.score.setText(spannableStringBuilder);
                }
            }

            // Listeners are set again on every bind, so a recycled holder opens the screens for
            // the row it now shows; when data is absent, the null check shows a toast instead of
            // crashing.
            binding.chart.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (object == null || object.getBdParam() == null) {
                        ToastUtil.showToast("未获取到数据");
                        return;
                    }

                    final BeidouItemBean.BdParamBean bdParam = object.getBdParam();
                    // The chart screen gets the device id from bdParam and the point name from the
                    // row item.
                    BeidouChartActivity.start(v.getContext(), bdParam.getDeviceId(), object.getPointName());
                }
            });
            binding.log.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (object == null || object.getBdParam() == null) {
                        ToastUtil.showToast("未获取到数据");
                        return;
                    }

                    final BeidouItemBean.BdParamBean bdParam = object.getBdParam();
                    // The log screen receives the same two values as the chart screen.
                    BeidouLogActivity.start(v.getContext(), bdParam.getDeviceId(), object.getPointName());
                }
            });

        }
    }

    /**
     * Title rows need no adapter state, so this holder is static and only passes the item to the
     * title layout binding.
     */
    private static class TitleHolder extends BaseRecyclerViewHolder<BeidouItemBean, TitleListBeidouBinding> {

        TitleHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(BeidouItemBean object, int position) {
            binding.setItem(object);
        }
    }
}
