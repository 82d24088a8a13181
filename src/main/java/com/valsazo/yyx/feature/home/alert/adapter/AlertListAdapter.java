/*
 * Binds each alert into a list row. It picks the level label, text color and icon tint from the
 * alert's level, enables or disables reporting, and wires three row buttons. Ignore and report
 * taps go to listeners registered on the adapter through the setters, while the check button opens
 * AlertDetailActivity directly with the alert's point, time, rule and level. The listeners are
 * read when a button is tapped, not when the row is bound, so setting them after binding still
 * takes effect.
 */
package com.valsazo.yyx.feature.home.alert.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListAlertBinding;
import com.valsazo.yyx.feature.home.alert.bean.AlertItemBean;
import com.valsazo.yyx.feature.home.alert.bean.AlertLevelBean;
import com.valsazo.yyx.feature.home.alert.detail.AlertDetailActivity;
import com.valsazo.yyx.feature.home.alert.interfaces.OnIgnoreClickListener;
import com.valsazo.yyx.feature.home.alert.interfaces.OnReportClickListener;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.PerfectClickListener;

public class AlertListAdapter extends BaseRecyclerViewAdapter<AlertItemBean> {

    /**
     * Both listeners may stay null; taps on ignore or report then do nothing.
     */
    private OnIgnoreClickListener onIgnoreClickListener;
    private OnReportClickListener onReportClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_list_alert);
    }

    public void setOnIgnoreClickListener(OnIgnoreClickListener onIgnoreClickListener) {
        this.onIgnoreClickListener = onIgnoreClickListener;
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AlertItemBean, ItemListAlertBinding> {
        public ViewHolder(ViewGroup parentView, int layoutId) {
            super(parentView, layoutId);
        }

        @Override
        public void onBindViewHolder(AlertItemBean object, int position) {
            binding.setAlert(object);
            AlertLevelBean alertLevelBean = object.getAlertLevel();
            // A level id of "0" marks a normal alert: no icon, a fixed green label, and report
            // disabled. Any other id enables report, even when the level object is absent.
            if (!"0".equals(object.getLevelId())) {
                if (alertLevelBean != null) {
                    // setImageTintList needs API 21, so older devices hide the icon and carry the
                    // level color in the label text instead, while newer ones tint the icon and
                    // keep the text black. getColor() must be a string Color.parseColor accepts,
                    // such as "#FF0000", or it throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        binding.alertIcon.setVisibility(View.VISIBLE);
                        binding.alertIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor(alertLevelBean.getColor())));
                        binding.alertLevel.setTextColor(Color.BLACK);
                    } else {
                        binding.alertIcon.setVisibility(View.GONE);
                        binding.alertLevel.setTextColor(Color.parseColor(alertLevelBean.getColor()));
                    }
                    binding.alertLevel.setText(alertLevelBean.getName());

                    binding.report.setEnabled(true);
                } else {
                    // Without level details the label is cleared and set to black, so a recycled
                    // row shows nothing left over from its previous alert.
                    binding.alertIcon.setVisibility(View.GONE);
                    binding.alertLevel.setText("");
                    binding.alertLevel.setTextColor(Color.BLACK);

                    binding.report.setEnabled(true);
                }
            } else {
                binding.alertIcon.setVisibility(View.GONE);
                binding.alertLevel.setText("正常");
                binding.alertLevel.setTextColor(binding.alertLevel.getResources().getColor(R.color.color_green));

                binding.report.setEnabled(false);
            }


            binding.ignore.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onIgnoreClickListener != null) {
                        onIgnoreClickListener.onIgnoreClick(object.getId());
                    }
                }
            });

            binding.report.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onReportClickListener != null) {
                        // Project id and level fall back to empty strings when those objects are
                        // null, so the listener never gets null for those two arguments from here.
                        onReportClickListener.onReportClick(object.getId()
                                , object.getPointId()
                                , object.getProject() != null ? object.getProject().getId() : ""
                                , object.getAlertLevel() != null ? object.getAlertLevel().getLevel() : "");
                    }
                }
            });

            binding.check.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Launches the detail screen from the tapped view's context; this button does
                    // not go through any adapter listener.
                    AlertDetailActivity.start(v.getContext(), object.getPointId(), object.getPointName(), object.getTime(), object.getAlertRuleDetail(),object.getAlertLevel());
                }
            });
        }
    }
}
