/*
 * Shows a project's pictures and points: the first canvas element's picture in an image view, and
 * all elements as an expandable tree below it. Data loads lazily once the fragment is both
 * prepared and visible, and again on refresh. The model returns LiveData, which the fragment
 * observes to switch between content, no-data and error states. Clicking a tree node selects that
 * element, shows its picture and opens its structure view; clicking the picture opens a large view
 * of the selected element.
 */
package com.valsazo.yyx.feature.project.pointsdetail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentPointsDetailBinding;
import com.valsazo.yyx.feature.project.pointsdetail.bean.CanvasElementsBean;
import com.valsazo.yyx.feature.project.pointsdetail.structureview.StructureViewActivity;
import com.valsazo.yyx.feature.viewbigimage.ViewBigImageActivity;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.valsazo.yyx.view.IconTreeItem;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.custom_view.AndroidTreeView.model.TreeNode;
import com.lanlevio.appframework.custom_view.AndroidTreeView.view.AndroidTreeView;

import java.io.Serializable;
import java.util.List;

public class PointsDetailFragment extends BaseFragment<PointsDetailModel, FragmentPointsDetailBinding> implements TreeNode.TreeNodeClickListener {

    private NewProjectBean mProject;
    private boolean mIsPrepared;
    private boolean mIsFirst = true;
    /**
     * The element whose picture is shown. It is set to the first loaded element, changed by tree
     * clicks, and read by the picture click.
     */
    private CanvasElementsBean selectedData;


    public static PointsDetailFragment newInstance(NewProjectBean projectBean) {
        PointsDetailFragment fragment = new PointsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(Constants.PROJECT, projectBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument, or one that is not a NewProjectBean, leaves mProject null, and
        // getPicAndPoint then returns without loading.
        if (getArguments() != null) {
            Serializable proj = getArguments().getSerializable(Constants.PROJECT);
            if(proj instanceof NewProjectBean){
                mProject = (NewProjectBean) proj;
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the views as ready for loadData. The picture click does nothing until an element
        // has been selected.
        mIsPrepared = true;
        bindingView.ivPic.setOnClickListener(v ->{
            if (selectedData != null) {
                ViewBigImageActivity.start(getContext(),
                        selectedData.getLocation(), selectedData.getName());
            }
        });
    }

    @Override
    protected void loadData() {
        // All three flags must hold, so the request waits for both view setup and visibility.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            getPicAndPoint();
        }
    }

    private void getPicAndPoint() {
        if(mProject == null){
            return;
        }
        // Clearing the model's disposables drops any request still running, so a load started
        // before a refresh never delivers a value.
        viewModel.cancel();
        ((PointsDetailModel) viewModel).getPicAndPoint(mProject.getId()).observe(getViewLifecycleOwner(), canvasElementsBeans -> {
            // Cleared on any response, including null or empty, so loadData stops requesting; a
            // failed first load is retried only through onRefresh.
            mIsFirst = false;
            if (canvasElementsBeans != null) {
                if (canvasElementsBeans.size() > 0) {
                    selectedData = canvasElementsBeans.get(0);
                    if (selectedData != null && selectedData.getLocation() != null) {
                        ImageLoadUtil.displayRandomFitCenter(2, selectedData.getLocation(), bindingView.ivPic);
                    }
                    initTree(canvasElementsBeans);
                    showContentView();
                } else {
                    showNoData();
                }
            } else {
                showError();
            }
        });
    }

    private void initTree(List<CanvasElementsBean> canvasElementsBeans) {
        // a refresh replaces the tree shown before
        bindingView.container.removeAllViews();
        TreeNode root = TreeNode.root();
        fillTree(canvasElementsBeans, root);
        AndroidTreeView tView = new AndroidTreeView(getActivity(), root);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyle);
        tView.setDefaultNodeClickListener(this);
        tView.setDefaultViewHolder(PointsDetailHeaderHolder.class);
        bindingView.container.addView(tView.getView());
        // With auto toggle off, tapping a node only calls onClick; expanding and collapsing is
        // left to the arrow in PointsDetailHeaderHolder.
        tView.setUseAutoToggle(false);
    }

    /**
     * Recursively adds each element and its nested canvas elements as child nodes. An element that
     * is null or has no location is left out together with its whole subtree.
     */
    private void fillTree(List<CanvasElementsBean> canvasElementsBeans, TreeNode root){
        if (canvasElementsBeans != null && canvasElementsBeans.size() > 0) {
            for (CanvasElementsBean bean : canvasElementsBeans) {
                if (bean != null && bean.getLocation() != null) {
                    TreeNode temp = new TreeNode(new IconTreeItem<>(bean));
                    fillTree(bean.getCanvaselements(), temp);
                    root.addChild(temp);
                }
            }
        }
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        if (value instanceof IconTreeItem) {
            IconTreeItem item = (IconTreeItem) value;
            if(item.getData() instanceof CanvasElementsBean){
                selectedData = (CanvasElementsBean) item.getData();
                ImageLoadUtil.displayRandomFitCenter(2, selectedData.getLocation(), bindingView.ivPic);
                if(getContext() != null){
                    StructureViewActivity.start(getContext(), selectedData);
                }
            }
        }
    }

    @Override
    protected void onRefresh() {
        getPicAndPoint();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_points_detail;
    }
}
