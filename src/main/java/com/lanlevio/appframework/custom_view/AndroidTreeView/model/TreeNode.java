package com.lanlevio.appframework.custom_view.AndroidTreeView.model;

import android.content.Context;
import android.view.View;

import com.lanlevio.appframework.custom_view.AndroidTreeView.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree shown by AndroidTreeView: a value, its children and whether it is expanded.
 * The root holds no value and has level 0.
 */
public class TreeNode {

    private final Object mValue;
    private TreeNode mParent;
    private final List<TreeNode> children = new ArrayList<>();
    private boolean mExpanded;

    public TreeNode(Object value) {
        mValue = value;
    }

    public static TreeNode root() {
        return new TreeNode(null);
    }

    public TreeNode addChild(TreeNode childNode) {
        childNode.mParent = this;
        children.add(childNode);
        return this;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public int getLevel() {
        int level = 0;
        for (TreeNode node = this; node.mParent != null; node = node.mParent) {
            level++;
        }
        return level;
    }

    public TreeNode getParent() {
        return mParent;
    }

    public Object getValue() {
        return mValue;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    /**
     * Makes the view of one node; the tree puts the node's children under it.
     */
    public abstract static class BaseNodeViewHolder<E> {
        protected AndroidTreeView tView;
        protected Context context;
        private View mView;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public abstract View createNodeView(TreeNode node, E value);

        /** Tells the holder its node was expanded (true) or collapsed. */
        public void toggle(boolean active) {
        }

        @SuppressWarnings("unchecked")
        public View getNodeView(AndroidTreeView treeView, TreeNode node) {
            if (mView == null) {
                tView = treeView;
                mView = createNodeView(node, (E) node.getValue());
            }
            return mView;
        }
    }
}
