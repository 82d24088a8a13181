/*
 * Leaf node of the compass tree that wraps one BeidouItemBean. It starts collapsed and returns
 * null from getChildNode, so it has no children to expand.
 */
package com.valsazo.yyx.feature.monitor.compass.tree.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valsazo.yyx.feature.monitor.bean.BeidouItemBean;

import java.util.List;

public class SecondNode extends BaseExpandNode {
    private BeidouItemBean bd;

    public BeidouItemBean getBd() {
        return bd;
    }

    public void setBd(BeidouItemBean bd) {
        this.bd = bd;
    }

    public SecondNode(BeidouItemBean bd) {
        this.bd = bd;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
