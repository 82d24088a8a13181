/*
 * Shows a read-only summary of one project: an image banner built from its disk locations, its
 * name, type and position, three unit names, and a link to the edit screen. The project arrives as
 * a Serializable argument through newInstance and is read in onCreate; views are filled once the
 * host activity exists. An RxBus event of type 3 carrying an updated project copies its fields
 * into the held project and redraws the views. The banner's auto-play starts in onResume and stops
 * in onPause.
 */
package com.valsazo.yyx.feature.project.projectinfo;

import android.os.Bundle;
import android.view.View;

import com.bin.david.form.core.SmartTable;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentProjectInfoBinding;
import com.valsazo.yyx.feature.project.projectedit.ProjectEditActivity;
import com.valsazo.yyx.feature.project.projectinfo.bean.FactorBean;
import com.valsazo.yyx.feature.viewbigimage.ViewBigImageActivity;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.GlideImageLoader;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoFragment extends BaseFragment<ProjectInfoModel, FragmentProjectInfoBinding>{

    /**
     * Held project. It stays null if the argument is missing or of another type, in which case
     * only the content view is shown.
     */
    private NewProjectBean mProject;

    private SmartTable<FactorBean> table;

    public ProjectInfoFragment() {

    }

    /**
     * The project is passed as a Serializable argument, so the framework restores it when the
     * fragment is recreated.
     */
    public static ProjectInfoFragment newInstance(NewProjectBean projectBean) {
        ProjectInfoFragment fragment = new ProjectInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(Constants.PROJECT, projectBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instanceof check also rejects null, so mProject is set only for an actual
        // NewProjectBean.
        if (getArguments() != null && getArguments().getSerializable(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) getArguments().getSerializable(Constants.PROJECT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initRxBus();
    }

    private void initView() {
        if(mProject != null){
            // Banner paths follow the order of the disks; a null disk list gives an empty banner.
            List<String> paths = new ArrayList<>();
            if(mProject.getDisks() != null) {
                for(NewProjectBean.DisksBean b : mProject.getDisks()){
                    paths.add(b.getLocation());
                }
            }
            bindingView.banner.update(paths);
            bindingView.banner
                    .setImageLoader(new GlideImageLoader())
                    .start();
            // The clicked position indexes into the same paths list, and that path is passed as
            // both arguments of ViewBigImageActivity.start.
            bindingView.banner.setOnBannerListener(position -> ViewBigImageActivity.start(getContext(), paths.get(position), paths.get(position)));

            bindingView.tvName.setText(mProject.getName());
            bindingView.tvType.setText(mProject.getTypeName());
            bindingView.tvLoc.setText(mProject.getPosition());
            bindingView.tvEdit.getPaint().setFlags(8);//添加下划线
            bindingView.tvEdit.getPaint().setAntiAlias(true);//抗锯齿
            bindingView.tvEdit.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    ProjectEditActivity.start(getContext(), mProject.getId());
                }
            });
            // Each unit shows 暂无 when either the unit or its name is null, which gives lines such
            // as 设计单位：暂无.
            bindingView.tvDes.setText("设计单位：" + (mProject.getDesignUnit() != null && mProject.getDesignUnit().getName() != null ? mProject.getDesignUnit().getName() : "暂无")
                    + "\n施工单位：" + (mProject.getConstructionUnit() != null && mProject.getConstructionUnit().getName() != null ? mProject.getConstructionUnit().getName() : "暂无")
                    + "\n监测单位：" + (mProject.getDetectionUnit() != null && mProject.getDetectionUnit().getName() != null ? mProject.getDetectionUnit().getName() : "暂无"));

            table = bindingView.table;
        }
        showContentView();
    }

    private void initRxBus() {
        // 3：项目信息更新事件
        addSubscription(RxBus.getDefault().toObservable(3, NewProjectBean.class).subscribe(project ->{
            // Updates that arrive while no project is held are dropped, since there is nothing to
            // merge them into.
            if(mProject != null){
                List<NewProjectBean.DisksBean> beans = project.getDisks();
                if(beans != null) {
                    // Disks are rebuilt as new DisksBean copies holding only id, name and
                    // location. A null disk list in the event keeps the current disks.
                    List<NewProjectBean.DisksBean> nbeans = new ArrayList<>();
                    for (NewProjectBean.DisksBean b : beans) {
                        NewProjectBean.DisksBean b1 = new NewProjectBean.DisksBean();
                        b1.setId(b.getId());
                        b1.setName(b.getName());
                        b1.setLocation(b.getLocation());
                        nbeans.add(b1);
                    }
                    mProject.setDisks(nbeans);
                }
                mProject.setName(project.getName());
                mProject.setTypeName(project.getTypeName());
                mProject.setPosition(project.getPosition());
                mProject.setDesignUnit(project.getDesignUnit());
                mProject.setConstructionUnit(project.getConstructionUnit());
                mProject.setDetectionUnit(project.getDetectionUnit());

                // initView runs again to redraw every field and to set the banner and edit
                // listeners again.
                initView();
            }
        }));
    }


    @Override
    public void onResume() {
        super.onResume();
        bindingView.banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        bindingView.banner.stopAutoPlay();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_project_info;
    }
}
