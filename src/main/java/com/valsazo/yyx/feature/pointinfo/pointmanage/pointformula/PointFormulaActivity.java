/*
 * Shows the formula setup of one point, with one tab for each of its physical quantities. start
 * passes the point id as an intent extra, and onCreate reads it back in initData to ask
 * PointFormulaModel for the point's detail and formulas. When a non-null result arrives, initView
 * fills in the name, builds the parameter list and adds the tabs. Selecting a tab writes that
 * quantity's decimal setting, unit, intermediate variables and final formula, and reloads the
 * shared FormulaParamAdapter with its parameters.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.pointformula;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityPointFormulaBinding;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.FormulaRelateBean;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointDetailAndFormulaBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewPhysquatBean;
import com.lanlevio.appframework.base.BaseToolBarActivity;

import java.util.List;

public class PointFormulaActivity extends BaseToolBarActivity<PointFormulaModel, ActivityPointFormulaBinding> {
    private FormulaParamAdapter mParamAdapter;
    /**
     * The point id travels under Constants.POINT_ID, and initData reads it back with the same key.
     */
    public static void start(Context mContext, String pointId) {
        Intent intent = new Intent(mContext, PointFormulaActivity.class);
        intent.putExtra(Constants.POINT_ID, pointId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_formula);
        initData();
    }
    private void initData(){
        setTitle("数据公式");
        Intent intent = getIntent();
        if(intent != null){
            String pointId = intent.getStringExtra(Constants.POINT_ID);
            // The model returns a fresh LiveData for each call, and the observer is bound to this
            // activity's lifecycle; a null value is how the model signals any failure, so it leads
            // to the error view.
            viewModel.getPointDetailAndFormulaByPointId(pointId).observe(this, pointDetailAndFormulaBean -> {
                if(pointDetailAndFormulaBean != null){
                    initView(pointDetailAndFormulaBean);
                    showContentView();
                }else {
                    showError();
                }
            });
        }
    }
    private void initView(PointDetailAndFormulaBean pointDetailAndFormulaBean){
        bindingView.pointName.setText(pointDetailAndFormulaBean.getName());
        // The adapter is created once per loaded result, and the tab listener reuses it so it can
        // swap in the selected quantity's parameters.
        mParamAdapter = new FormulaParamAdapter();
        bindingView.rvParams.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are turned off because the list holds only the current
        // tab's parameters, which are replaced all at once.
        bindingView.rvParams.setPullRefreshEnabled(false);
        bindingView.rvParams.setLoadingMoreEnabled(false);
        bindingView.rvParams.clearHeader();
        bindingView.rvParams.setAdapter(mParamAdapter);
        List<NewPhysquatBean> physicalQuantities = pointDetailAndFormulaBean.getPhysicalQuantities();
        if(physicalQuantities != null){
            // The listener is registered before any tab is added; TabLayout selects the first tab
            // added to an empty layout, so the first quantity is shown without a tap.
            bindingView.phyTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    // Each tab's tag holds its quantity bean from the loop below; the instanceof
                    // check skips tabs without such a tag.
                    if(tab.getTag() instanceof NewPhysquatBean){
                        NewPhysquatBean physquatBean = (NewPhysquatBean) tab.getTag();
                        // The four fields are cleared first, so a quantity without formula data
                        // does not show the previous tab's values.
                        bindingView.decimal.setText(null);
                        bindingView.unit.setText(null);
                        bindingView.intermediateVariable.setText(null);
                        bindingView.formula.setText(null);
                        if(physquatBean.getFormulaRelate() != null){
                            FormulaRelateBean formulaRelateBean = physquatBean.getFormulaRelate();
                            bindingView.decimal.setText(formulaRelateBean.getDecimal());
                            if(formulaRelateBean.getFormula() != null){
                                FormulaRelateBean.FormulaBean formulaBean = formulaRelateBean.getFormula();
                                bindingView.unit.setText(formulaBean.getUnit());
                                String formula = formulaBean.getFormula();
                                if(formula != null){
                                    // Every segment but the last is an intermediate variable,
                                    // shown one per line, and the last segment is the final
                                    // formula. For "a=x+1;b=a*2;b/3" the intermediate text is
                                    // "a=x+1\nb=a*2" and the formula is "b/3". String.split drops
                                    // trailing empty segments, so ";" yields a length of zero and
                                    // nothing is set.
                                    String[] split = formula.split(";");
                                    int length = split.length;
                                    if(length > 0){
                                        StringBuilder middleBuilder = new StringBuilder();
                                        for(int i = 0; i < length; i++){
                                            if(i == length - 1){
                                                bindingView.formula.setText(split[i]);
                                            }else {
                                                middleBuilder.append(split[i]);
                                                middleBuilder.append("\n");
                                            }
                                        }
                                        if(middleBuilder.length() > 0){
                                            // Drops the newline appended after the last
                                            // intermediate segment; with a single segment the
                                            // builder stays empty and the field is set to empty
                                            // text.
                                            bindingView.intermediateVariable.setText(middleBuilder.substring(0, middleBuilder.length() - 1));
                                        }else {
                                            bindingView.intermediateVariable.setText(middleBuilder);
                                        }
                                    }
                                }else {
                                    bindingView.intermediateVariable.setText(null);
                                    bindingView.formula.setText(null);
                                }
                            }
                        }
                        // Clear, optionally add, then notify, so a quantity with no parameters
                        // leaves an empty list rather than the previous tab's rows.
                        mParamAdapter.clear();
                        if(physquatBean.getFormulaParams() != null && physquatBean.getFormulaParams().size() > 0){
                            mParamAdapter.addAll(physquatBean.getFormulaParams());
                        }
                        mParamAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {

                }
            });
            // Tabs are added in list order, each carrying its bean as the tag that onTabSelected
            // reads back.
            for (NewPhysquatBean physquatBean : physicalQuantities) {
                TabLayout.Tab tab = bindingView.phyTab.newTab();
                tab.setText(physquatBean.getName());
                tab.setTag(physquatBean);
                bindingView.phyTab.addTab(tab);
            }
        }
    }
}
