/*
 * Drives a two-level expandable list. The constructor registers FirstProvider and SecondProvider,
 * and getItemType maps each node to the view type whose provider renders it. The click listener is
 * passed only to SecondProvider.
 */
package com.valsazo.yyx.feature.monitor.compass.tree;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valsazo.yyx.feature.monitor.compass.OnClickTipListener;
import com.valsazo.yyx.feature.monitor.compass.tree.node.FirstNode;
import com.valsazo.yyx.feature.monitor.compass.tree.node.SecondNode;
import com.valsazo.yyx.feature.monitor.compass.tree.provider.FirstProvider;
import com.valsazo.yyx.feature.monitor.compass.tree.provider.SecondProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Two-level tree of the Beidou list: group rows (FirstNode, type 1) over device rows (SecondNode,
 * type 2).
 */
public class CompassAdapter extends BaseNodeAdapter {

    public CompassAdapter(OnClickTipListener listener) {
        // Starts with no data; nodes are supplied later through the adapter's data setters.
        super(null);
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider(listener));
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // The number returned for a node decides which registered provider draws it, so it must
        // agree with the type each provider declares.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        }
        return -1;
    }
}
