/*
 * Shows the device relations of one project as a collapsible tree and opens a device info screen
 * when a node is tapped. The project comes in through the fragment arguments. The first load runs
 * lazily from loadData once the view is ready and the page is visible, and later loads come from
 * pull-to-refresh or an RxBus event. Each load asks DeviceDetailModel for the relation list and
 * observes the returned LiveData. It then rebuilds the tree in the container, clears it, or shows
 * the error view. Tapping a node builds the launch arguments from the node's level and, for
 * collection modules, from its parent or grandparent nodes.
 */
package com.valsazo.yyx.feature.project.devicedetail;

import android.os.Bundle;
import android.view.View;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentDeviceDetailBinding;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceSelfBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.ProductBean;
import com.valsazo.yyx.feature.project.devicedetail.deviceinfo.DeviceInfoActivity;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataActivity;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.view.IconTreeItem;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.custom_view.AndroidTreeView.model.TreeNode;
import com.lanlevio.appframework.custom_view.AndroidTreeView.view.AndroidTreeView;
import com.lanlevio.appframework.utils.PerfectClickListener;

import java.util.List;

public class DeviceDetailFragment extends BaseFragment<DeviceDetailModel, FragmentDeviceDetailBinding> implements TreeNode.TreeNodeClickListener {

    private NewProjectBean mProject;
    private boolean mIsPrepared;
    /**
     * Starts true and is cleared by the first response of any kind, so loadData only fetches until
     * a response has arrived; after that only refresh or the bus event fetch again.
     */
    private boolean mIsFirst = true;

    public static DeviceDetailFragment newInstance(NewProjectBean project) {
        DeviceDetailFragment fragment = new DeviceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PROJECT, project);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The type check keeps mProject null when the argument is absent or of another type; the
        // load, the debug button and onClick then all return early or do nothing.
        if (getArguments() != null && getArguments().getSerializable(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) getArguments().getSerializable(Constants.PROJECT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Marks the view as ready so the lazy check in loadData can pass.
        mIsPrepared = true;
        initRxBus();
        initView();
    }

    @Override
    protected void loadData() {
        // All three flags are needed: the view must be created, the page visible (mIsVisible comes
        // from BaseFragment), and no response received yet.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            getProjectRelationsByProjId();
        }
    }

    private void initView() {
        bindingView.btnDebug.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mProject != null) {
                    SendDataActivity.start(getContext(), mProject.getId(), null);
                }
            }
        });
    }

    private void initRxBus() {
        // Rebuild the tree when the device relations change
        addSubscription(RxBus.getDefault()
                .toObservable(11, Boolean.class)
                .subscribe(aBoolean -> {
                    // Clears the old tree before refetching, so the loading view stands in for it
                    // until the new response arrives.
                    showLoading();
                    bindingView.container.removeAllViews();
                    getProjectRelationsByProjId();
                }));
    }

    private void getProjectRelationsByProjId() {
        if (mProject == null) {
            return;
        }
        // Disposes any request still in flight first, so a slow older response cannot reach its
        // LiveData after a newer one was started.
        viewModel.cancel();
        viewModel.getProjectRelationsByProjId(mProject.getId())
                .observe(getViewLifecycleOwner(), beans -> {
                    mIsFirst = false;
                    // A null list means the request failed or the response was not a success, and
                    // it leads to the error view; an empty list just clears the container and
                    // still shows content.
                    if (beans != null) {
                        if (beans.size() > 0) {
                            initTree(beans);
                        } else {
                            bindingView.container.removeAllViews();
                        }
                        showContentView();
                    } else {
                        showError();
                    }
                });
    }

    private void initTree(List<DeviceTreeNodeBean> trees) {
        // a refresh replaces the tree shown before
        bindingView.container.removeAllViews();
        TreeNode root = TreeNode.root();

        fillTree(trees, root);

        AndroidTreeView treeView = new AndroidTreeView(getActivity(), root);
        treeView.setUse2dScroll(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyle);
        treeView.setDefaultNodeClickListener(this);
        treeView.setDefaultViewHolder(DeviceDetailHeaderHolder.class);
        bindingView.container.addView(treeView.getView());
        // Automatic expand on tap is turned off, so a node tap only reaches onClick; expanding and
        // collapsing go through the arrow listener set in DeviceDetailHeaderHolder.
        treeView.setUseAutoToggle(false);
    }

    /**
     * Builds the subtree depth-first: each non-null bean is wrapped in an IconTreeItem, its own
     * children are filled in first, and then it is attached to the parent, keeping the list order.
     * Null or empty lists end the recursion, so leaves need no special case.
     */
    private void fillTree(List<DeviceTreeNodeBean> trees, TreeNode root) {
        if (trees == null || trees.size() <= 0) {
            return;
        }
        for (DeviceTreeNodeBean htroot : trees) {
            if (htroot == null) {
                continue;
            }
            TreeNode child = new TreeNode(new IconTreeItem<>(htroot));
            fillTree(htroot.getChildrens(), child);
            root.addChild(child);
        }
    }

    @Override
    protected void onRefresh() {
        getProjectRelationsByProjId();
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        if (value instanceof IconTreeItem) {
            IconTreeItem treeItem = (IconTreeItem) value;
            if (!(treeItem.getData() instanceof DeviceTreeNodeBean)) {
                return;
            }
            DeviceTreeNodeBean treeNode = (DeviceTreeNodeBean) treeItem.getData();

            DeviceSelfBean device = treeNode.getDevice();
            if (device == null || mProject == null) {
                return;
            }

            // Level 1 nodes open the info screen for their own device, with no parent or code
            // arguments.
            if (node.getLevel() == 1) {
                DeviceListItemBean deviceBean = new DeviceListItemBean();
                deviceBean.setId(device.getId());
                deviceBean.setDeviceName(device.getDeviceName());
                deviceBean.setDeviceCode(device.getDeviceCode());
                DeviceInfoActivity.start(getContext(), mProject.getId(), treeNode, deviceBean, null, null, null);
            } else {
                ProductBean product = device.getProduct();
                if (product != null) {
                    // Only collection-module products get the extra arguments below; other
                    // products open with just the node, and a device without a product opens
                    // nothing.
                    if ("采集模块".equals(product.getCategory())) {
                        String parentId = null;
                        String parentManuId = null;
                        String code = null;

                        DeviceListItemBean deviceBean = new DeviceListItemBean();
                        // Levels deeper than 3 fall through with all three strings null and an
                        // empty deviceBean.
                        switch (node.getLevel()) {
                            // Level 2: the module type and the node's own manuId describe this
                            // module, and deviceBean carries the parent device.
                            case 2:
                                parentId = product.getModuleType();
                                parentManuId = device.getManuId();
                                TreeNode parent = node.getParent();
                                if (parent != null) {
                                    if (parent.getValue() instanceof IconTreeItem) {
                                        IconTreeItem parentItem = (IconTreeItem) parent.getValue();
                                        if (parentItem.getData() instanceof DeviceTreeNodeBean) {
                                            DeviceSelfBean parentBean = ((DeviceTreeNodeBean) parentItem.getData()).getDevice();
                                            if (parentBean != null) {
                                                deviceBean.setId(parentBean.getId());
                                                deviceBean.setDeviceName(parentBean.getDeviceName());
                                                deviceBean.setDeviceCode(parentBean.getDeviceCode());
                                            }
                                        }
                                    }
                                }
                                break;
                            // Level 3: parentManuId is the parent's manuId, code is this node's
                            // own manuId, and deviceBean is the grandparent. For example, a node
                            // with manuId "B" under a parent with manuId "A" under device G
                            // launches with parentId "5", parentManuId "A", code "B", and
                            // deviceBean holding G's id, name and code.
                            case 3:
                                parentId = "5";
                                code = device.getManuId();
                                TreeNode parentNode = node.getParent();
                                if (parentNode != null) {
                                    if (parentNode.getValue() instanceof IconTreeItem) {
                                        IconTreeItem parentItem = (IconTreeItem) parentNode.getValue();
                                        if (parentItem.getData() instanceof DeviceTreeNodeBean) {
                                            DeviceSelfBean parentBean = ((DeviceTreeNodeBean) parentItem.getData()).getDevice();
                                            if (parentBean != null) {
                                                parentManuId = parentBean.getManuId();
                                            }
                                        }
                                    }

                                    TreeNode grandpaNode = parentNode.getParent();
                                    if (grandpaNode != null) {
                                        if (grandpaNode.getValue() instanceof IconTreeItem) {
                                            IconTreeItem grandpaItem = (IconTreeItem) grandpaNode.getValue();
                                            if (grandpaItem.getData() instanceof DeviceTreeNodeBean) {
                                                DeviceSelfBean grandpaBean = ((DeviceTreeNodeBean) grandpaItem.getData()).getDevice();
                                                if (grandpaBean != null) {
                                                    deviceBean.setId(grandpaBean.getId());
                                                    deviceBean.setDeviceName(grandpaBean.getDeviceName());
                                                    deviceBean.setDeviceCode(grandpaBean.getDeviceCode());
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                        }

                        DeviceInfoActivity.start(getContext(), mProject.getId(), treeNode, deviceBean, parentId, parentManuId, code);
                    } else {
                        DeviceInfoActivity.start(getContext(), mProject.getId(), treeNode, null, null, null, null);
                    }
                }
            }
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_device_detail;
    }

}
