/*
 * Shows a chat-style log of the commands sent to a device and the replies that come back. Two
 * RxBus subscriptions feed it: event code 12 carries an outgoing parameter string and event code 8
 * carries a CommandResponseBean. Each event becomes one ChatInfo row appended to a single
 * ChatAdapter, and the list then scrolls to its last row. The reply text is built from the
 * response's data fields, or taken from its dynamic data when the type is "dynamic".
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.cmddata;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.FragmentCmdDataBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandDataBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandResponseBean;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.view.chat.ChatAdapter;
import com.valsazo.yyx.view.chat.ChatInfo;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.viewmodel.NoViewModel;

public class CmdDataFragment extends BaseFragment<NoViewModel, FragmentCmdDataBinding> {
    public static CmdDataFragment newInstance() {
        return new CmdDataFragment();
    }

    /**
     * Shared by both event handlers; its item count also decides where scrollToBottom scrolls.
     */
    private ChatAdapter mAdapter;

    // 布局管理器
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initRxBus so that the adapter and layout manager exist before any
        // event handler uses them.
        initView();
        initRxBus();
        showContentView();
    }

    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        bindingView.recyclerView.setLayoutManager(mLinearLayoutManager);
        // Change animations are turned off so that row updates do not flash; the null check covers
        // a list whose animator has been removed.
        if (bindingView.recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) bindingView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mAdapter = new ChatAdapter(getContext());
        bindingView.recyclerView.setAdapter(mAdapter);
    }

    private void initRxBus(){
        // 参数
        addSubscription(RxBus.getDefault().toObservable(12, String.class)
                .subscribe(this::showParam)
        );

        // 展示数据
        addSubscription(RxBus.getDefault().toObservable(8, CommandResponseBean.class)
                .subscribe(this::showData)
        );
    }

    /**
     * Outgoing parameters are added with the flag true, while replies in showData use false, so
     * the adapter can tell the two kinds of row apart.
     */
    private void showParam(String cmdParam){
        mAdapter.insertInfo(new ChatInfo(cmdParam, true));
        scrollToBottom();
    }

    /**
     * A response without data adds nothing and does not scroll. Example of a non-dynamic reply:
     * origin values ["a","b"], hex "0A", an empty origin byte and tip "x</br>y" give
     * "a\nb\n0A\nx\ny".
     */
    private void showData(CommandResponseBean commandResponseBean){
        CommandDataBean data = commandResponseBean.getData();
        if (data != null){
            if (!"dynamic".equals(commandResponseBean.getType())) {
                StringBuilder s = new StringBuilder();
                for (String dataOrigin : data.getDataOriginValue()) {
                    s.append(dataOrigin);
                    s.append("\n");
                }
                String hexString = data.getHexString();
                String originByte = data.getOriginByte();
                String tip = data.getTip();
                if (!TextUtils.isEmpty(hexString)) {
                    s.append(hexString);
                }
                if (!TextUtils.isEmpty(originByte)) {
                    s.append("\n");
                    s.append(originByte);
                }
                if (!TextUtils.isEmpty(tip)) {
                    s.append("\n");
                    s.append(tip.replace("</br>", "\n"));
                }
                mAdapter.insertInfo(new ChatInfo(s.toString(), false));
            } else {
                mAdapter.insertInfo(new ChatInfo(data.getDynamicData(), false));
            }
            scrollToBottom();
        }
    }

    /**
     * The guard keeps an empty list from being asked to scroll to position -1.
     */
    private void scrollToBottom() {
        if (mAdapter.getItemCount() > 0) {
            mLinearLayoutManager.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    /**
     * Layout resource for this fragment's bindingView.
     */
    @Override
    public int setContent() {
        return R.layout.fragment_cmd_data;
    }
}
