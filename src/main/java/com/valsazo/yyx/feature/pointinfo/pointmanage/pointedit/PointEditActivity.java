/*
 * Shows one monitoring point for viewing, editing or creating, and sends it to the server on save.
 * The intent supplies the point and a project id; when the point is absent, a new one is created.
 * An existing point opens read-only and a new one opens in edit mode. The single flag isEdit
 * drives the field states, the menu title and whether the menu action saves or unlocks. The factor
 * spinner is always filled from the view model, the module type spinner only when the point
 * already has a module product. Spinner selections write straight into mPoint, which is also bound
 * to the layout, and save sends that same object.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.pointedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ActivityPointEditBinding;
import com.valsazo.yyx.feature.pointinfo.pointmanage.adapter.FactorSpinnerAdapter;
import com.valsazo.yyx.feature.pointinfo.pointmanage.adapter.ModuleTypeSpinnerAdapter;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.MainModuleProductBean;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;
import com.valsazo.yyx.feature.pointinfo.pointmanage.pointformula.PointFormulaActivity;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewFactorsquatBean;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.NewPhysquatBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.MyItemSelectedListener;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static com.valsazo.yyx.app.Constants.POINT;
import static com.valsazo.yyx.app.Constants.PROJECT_ID;

public class PointEditActivity extends BaseToolBarActivity<PointEditModel, ActivityPointEditBinding> {
    /**
     * The point being shown. The layout binds to it, and every spinner selection and every save
     * works on this same instance.
     */
    private PointConfigItemBean mPoint;
    /**
     * True while the fields are editable. It starts false for an existing point and true for a new
     * one, then flips on each successful save or edit tap.
     */
    private boolean isEdit;
    private String projectId;
    private ModuleTypeSpinnerAdapter mModuleTypeAdapter;
    private FactorSpinnerAdapter mFactorAdapter;
    /**
     * Reused request list for pointConfig. It is cleared before each save, so it only ever holds
     * mPoint.
     */
    private List<PointConfigItemBean> points = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_edit);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable point = intent.getSerializableExtra(POINT);
            // A missing extra or one of another type falls into the else branch, so calling start
            // with a null point opens the screen for creating one.
            if (point instanceof PointConfigItemBean){
                mPoint = (PointConfigItemBean) intent.getSerializableExtra(POINT);
                setTitle(mPoint.getPointName());
            } else {
                mPoint = new PointConfigItemBean();
                setTitle("新增测点");
                isEdit = true;
            }
            projectId = intent.getStringExtra(PROJECT_ID);
        } else {
            ToastUtil.showToast("数据为空");
            finish();
        }
        // Runs before the spinners get data, so the initial enabled states come from isEdit and
        // the sensor id alone.
        editStatusChange();
        bindingView.setItem(mPoint);
        mModuleTypeAdapter = new ModuleTypeSpinnerAdapter();
        bindingView.moduleType.setAdapter(mModuleTypeAdapter);
        bindingView.moduleType.setOnItemSelectedListener(new MyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The instanceof check also skips a null item, which the adapter returns for
                // positions past its list.
                if (parent.getItemAtPosition(position) instanceof MainModuleProductBean){
                    MainModuleProductBean product = (MainModuleProductBean) parent.getItemAtPosition(position);
                    mPoint.setModuleName(product.getName());
                    mPoint.setMainModuleProduct(product);
                }
            }
        });

        mFactorAdapter = new FactorSpinnerAdapter();
        bindingView.factor.setAdapter(mFactorAdapter);
        bindingView.factor.setOnItemSelectedListener(new MyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) instanceof NewFactorsquatBean) {
                    NewFactorsquatBean factor = (NewFactorsquatBean) parent.getItemAtPosition(position);

                    // Copies the chosen factor into the point, then rebuilds the physical-quantity
                    // tags from that factor's list. Changing the factor therefore replaces both.
                    mPoint.setFactorId(factor.getId());
                    mPoint.setFactorName(factor.getName());
                    mPoint.setQuantities(factor.getPhysicalQuantitys());

                    LayoutInflater inflater = LayoutInflater.from(PointEditActivity.this);
                    bindingView.phy.setAdapter(new TagAdapter<NewPhysquatBean>(factor.getPhysicalQuantitys()) {
                        @Override
                        public View getView(FlowLayout parent, int position, NewPhysquatBean t) {
                            TextView tv = (TextView) inflater.inflate(R.layout.item_phy_flowlayout, parent, false);
                            tv.setText(t.getName());
                            return tv;
                        }
                    });
                }
            }
        });
        // The formula screen needs a point id, so the button is hidden for a point that has no id
        // yet.
        if (mPoint.getPointId() == null){
            bindingView.btnFormula.setVisibility(View.GONE);
        } else {
            bindingView.btnFormula.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    PointFormulaActivity.start(PointEditActivity.this, mPoint.getPointId());
                }
            });
        }

        // Module types are fetched only when the point already carries a module product; otherwise
        // the module spinner stays empty.
        if (mPoint.getMainModuleProduct() != null) {
            getModuleProductInfo();
        }

        getFactors();
    }

    /**
     * Applies isEdit to the form. In edit mode the module, channel and sensor fields unlock only
     * when the point has a sensor id. For example, a new point with no sensor keeps them disabled
     * while name and position open. The read-only branch leaves the factor and phy visibility as
     * they were.
     */
    private void editStatusChange() {
        if (isEdit) {
            bindingView.pointName.setEnabled(true);
            bindingView.pointPosition.setEnabled(true);
            if (!TextUtils.isEmpty(mPoint.getSensorId())){
                bindingView.moduleCode.setEnabled(true);
                bindingView.moduleType.setEnabled(true);
                bindingView.channelCode.setEnabled(true);
                bindingView.sensorCode.setEnabled(true);
                bindingView.sensorType.setEnabled(true);
            } else {
                bindingView.moduleCode.setEnabled(false);
                bindingView.moduleType.setEnabled(false);
                bindingView.channelCode.setEnabled(false);
                bindingView.sensorCode.setEnabled(false);
                bindingView.sensorType.setEnabled(false);
            }
            bindingView.factor.setEnabled(true);
            bindingView.factor.setVisibility(View.VISIBLE);
            bindingView.phy.setVisibility(View.VISIBLE);
        } else {
            bindingView.pointName.setEnabled(false);
            bindingView.pointPosition.setEnabled(false);
            bindingView.moduleCode.setEnabled(false);
            bindingView.moduleType.setEnabled(false);
            bindingView.channelCode.setEnabled(false);
            bindingView.sensorCode.setEnabled(false);
            bindingView.sensorType.setEnabled(false);
            bindingView.factor.setEnabled(false);
        }
    }

    private void getModuleProductInfo() {
        viewModel.getModuleProductInfo().observe(this, modules -> {
            // Falls back to position 0 when the point's product id is absent or matches no module
            // in the list.
            int index = 0;
            if (modules != null) {
                mModuleTypeAdapter.setData(modules);
                mModuleTypeAdapter.notifyDataSetChanged();
                MainModuleProductBean product = mPoint.getMainModuleProduct();
                if (product == null || product.getId() == null){
                    bindingView.moduleType.setSelection(index);
                } else {
                    // Finds the fetched entry whose id equals the point's product id. The first
                    // match wins and stops the scan.
                    for (int i = 0, len = modules.size(); i<len; i++){
                        if (product.getId().equals(modules.get(i).getId())) {
                            index = i;
                            break;
                        }
                    }
                    bindingView.moduleType.setSelection(index);
                }
            } else {
                ToastUtil.showToast("模块类型获取失败");
            }
        });
    }

    private void getFactors() {
        viewModel.getFactors(projectId).observe(this, factors -> {
            int index = 0;
            if (factors != null) {
                mFactorAdapter.setData(factors);
                mFactorAdapter.notifyDataSetChanged();
                String factorId = mPoint.getFactorId();
                // With no factor yet, the first factor is selected, which triggers the
                // item-selected listener above. For an existing point without a factor, the factor
                // spinner and tag list are then hidden.
                if (factorId == null) {
                    bindingView.factor.setSelection(index);
                    if (mPoint.getPointId() != null) {
                        bindingView.factor.setVisibility(View.INVISIBLE);
                        bindingView.phy.setVisibility(View.INVISIBLE);
                    }
                } else {
                    for (int i = 0, len = factors.size(); i<len; i++){
                        if (factorId.equals(factors.get(i).getId())) {
                            index = i;
                            break;
                        }
                    }
                    bindingView.factor.setSelection(index);
                }
            } else {
                ToastUtil.showToast("监测因素获取失败");
            }
            // Runs whether or not the factor request succeeded, so the content view appears even
            // after the failure toast.
            showContentView();
        });
    }

    /**
     * Checks the name, then the position, then the factor, and stops at the first empty one with a
     * toast. For the two text inputs it also focuses the field. Only when all three pass does it
     * send the point.
     */
    private void save() {
        if (StringUtils.isEmpty(mPoint.getPointName())) {
            bindingView.pointName.requestFocus();
            ToastUtil.showToast(getString(R.string.pls_input_point_name));
            return;
        }
        if (StringUtils.isEmpty(mPoint.getPointPosition())) {
            bindingView.pointPosition.requestFocus();
            ToastUtil.showToast(getString(R.string.pls_input_point_position));
            return;
        }
        if (StringUtils.isEmpty(mPoint.getFactorId())) {
            ToastUtil.showToast(getString(R.string.pls_select_factor));
            return;
        }

        showProgressDialog();
        points.clear();
        points.add(mPoint);
        // A non-null result means the server accepted the point. The title follows the new name,
        // the form returns to read-only, and RxBus is posted with code 0 and true. The progress
        // dialog closes in either case. A new point still has no id locally after saving, so a
        // created point closes the screen while an edited one stays open, read-only.
        viewModel.pointConfig(points).observe(this, s -> {
            if (s != null) {
                setTitle(mPoint.getPointName());
                updateUI();
                RxBus.getDefault().post(0, true);
            }
            dismissProgressDialog();
            if (s != null && mPoint.getPointId() == null) {
                finish();
            }
        });
    }

    /**
     * Flips between read-only and edit mode. invalidateOptionsMenu makes onPrepareOptionsMenu
     * relabel the menu item, then the form state is reapplied.
     */
    private void updateUI() {
        isEdit = !isEdit;
        invalidateOptionsMenu();
        editStatusChange();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.edit);
        if (isEdit) {
            item.setTitle(getString(R.string.save));
        } else {
            item.setTitle(getString(R.string.edit));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In edit mode the menu action saves. Failed validation or a failed request leaves edit
        // mode on. In read-only mode the action only unlocks the form.
        if (isEdit) {
            save();
        } else {
            updateUI();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Launches the screen; pass null as the point to create a new one.
     */
    public static void start(Context mContext, String projectId, PointConfigItemBean point) {
        Intent jumpIntent = new Intent(mContext, PointEditActivity.class);
        jumpIntent.putExtra(PROJECT_ID, projectId);
        jumpIntent.putExtra(POINT, point);
        mContext.startActivity(jumpIntent);
    }
}
