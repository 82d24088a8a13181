/*
 * Builds a nested view tree from TreeNode. Each node becomes a vertical layout that holds the view
 * its holder makes and, under it, a styled container for its children that is hidden while the
 * node is collapsed. Two maps tie each node to its children container and to its holder, and
 * toggleNode and the click handlers look nodes up in them. Children views are built lazily:
 * getView fills only the root's container, and a node's container is filled the first time it is
 * expanded. The holder class must be set before getView, since every node view is made from it.
 */
package com.lanlevio.appframework.custom_view.AndroidTreeView.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanlevio.appframework.custom_view.AndroidTreeView.model.TreeNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a TreeNode tree: each node's view, made by the default view holder, above a container of
 * its children (styled by the container style) that shows while the node is expanded. The root's
 * children show at first, collapsed. A tap on a node tells the click listener and, with auto
 * toggle, expands or collapses it.
 */
public class AndroidTreeView {

    private final Context mContext;
    private final TreeNode mRoot;
    private int containerStyle;
    private Class<? extends TreeNode.BaseNodeViewHolder> defaultViewHolderClass;
    private TreeNode.TreeNodeClickListener nodeClickListener;
    private boolean useAutoToggle = true;
    private boolean use2dScroll;
    /**
     * Filled by getView for the root and by nodeView for every other node shown, so a node gets an
     * entry only once its own view is built.
     */
    private final Map<TreeNode, ViewGroup> childContainers = new HashMap<>();
    private final Map<TreeNode, TreeNode.BaseNodeViewHolder<?>> holders = new HashMap<>();

    public AndroidTreeView(Context context, TreeNode root) {
        mContext = context;
        mRoot = root;
    }

    public void setDefaultContainerStyle(int style) {
        containerStyle = style;
    }

    public void setDefaultViewHolder(Class<? extends TreeNode.BaseNodeViewHolder> viewHolder) {
        defaultViewHolderClass = viewHolder;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        nodeClickListener = listener;
    }

    public void setUseAutoToggle(boolean autoToggle) {
        useAutoToggle = autoToggle;
    }

    public void setUse2dScroll(boolean use2dScroll) {
        this.use2dScroll = use2dScroll;
    }

    public View getView() {
        // Style 0 applies no style resource. The same style goes on every children container.
        LinearLayout rootContainer = new LinearLayout(mContext, null, 0, containerStyle);
        rootContainer.setOrientation(LinearLayout.VERTICAL);
        childContainers.put(mRoot, rootContainer);
        // The root has no view of its own, so it is marked expanded and its children show at once.
        mRoot.setExpanded(true);
        fillChildren(mRoot);
        ScrollView scrollView = new ScrollView(mContext);
        if (use2dScroll) {
            HorizontalScrollView horizontal = new HorizontalScrollView(mContext);
            horizontal.addView(rootContainer);
            scrollView.addView(horizontal);
        } else {
            scrollView.addView(rootContainer);
        }
        return scrollView;
    }

    /**
     * Works only on the root or on a node whose view was built, since only those have a container.
     * Children are filled on the first expansion, while the container is still empty. A leaf stays
     * empty and only flips its flag and visibility.
     */
    public void toggleNode(TreeNode node) {
        node.setExpanded(!node.isExpanded());
        ViewGroup container = childContainers.get(node);
        if (node.isExpanded() && container.getChildCount() == 0) {
            fillChildren(node);
        }
        container.setVisibility(node.isExpanded() ? View.VISIBLE : View.GONE);
        TreeNode.BaseNodeViewHolder<?> holder = holders.get(node);
        if (holder != null) {
            holder.toggle(node.isExpanded());
        }
    }

    private void fillChildren(TreeNode parent) {
        ViewGroup container = childContainers.get(parent);
        for (TreeNode child : parent.getChildren()) {
            container.addView(nodeView(child));
        }
    }

    private View nodeView(TreeNode node) {
        TreeNode.BaseNodeViewHolder<?> holder;
        try {
            // The holder class needs a public constructor that takes only a Context. Each node
            // gets its own holder, so the view that getNodeView caches belongs to this node.
            holder = defaultViewHolderClass.getConstructor(Context.class).newInstance(mContext);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create the node view holder", e);
        }
        holders.put(node, holder);
        LinearLayout nodeLayout = new LinearLayout(mContext);
        nodeLayout.setOrientation(LinearLayout.VERTICAL);
        View view = holder.getNodeView(this, node);
        view.setOnClickListener(v -> {
            if (nodeClickListener != null) {
                nodeClickListener.onClick(node, node.getValue());
            }
            if (useAutoToggle) {
                toggleNode(node);
            }
        });
        nodeLayout.addView(view);
        LinearLayout children = new LinearLayout(mContext, null, 0, containerStyle);
        children.setOrientation(LinearLayout.VERTICAL);
        children.setVisibility(View.GONE);
        childContainers.put(node, children);
        nodeLayout.addView(children);
        return nodeLayout;
    }
}
