/*
 * Shows a project's images in a RecyclerView as up to nine tiles. While fewer than nine images
 * exist, a trailing "add" tile is shown. Images with a server id load their thumbnail and open the
 * remote viewer; images without one load from their local uri and open the local viewer.
 * Long-pressing an image and tapping the add tile are passed to an OnItemClickListener set by the
 * screen.
 */
package com.valsazo.yyx.feature.project.projectedit.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ImageItemBinding;
import com.valsazo.yyx.feature.viewbigimage.ViewBigImageActivity;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.PerfectClickListener;

public class ImageAdapter extends BaseRecyclerViewAdapter<NewProjectBean.DisksBean> {
    /**
     * This cap covers the add tile as well, so at most nine tiles ever show.
     */
    private final int mCountLimit = 9;//展示数量限制

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(parent, R.layout.image_item);
    }

    @Override
    public int getItemCount() {
        // With 4 images this returns 5, which includes the add tile. With 9 it returns 9 and shows
        // no add tile. With 12 it still returns 9, so the extra images are not shown. A null list
        // gives 1, which is just the add tile.
        if (data != null && data.size() >= mCountLimit) {
            return mCountLimit;
        }
        return data != null ? data.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // Positions past the end of the list bind null, which marks the add tile.
        if (data.size() > position) {
            holder.onBaseBindViewHolder(data.get(position), position);
        } else {
            holder.onBaseBindViewHolder(null, position);
        }
    }

    private class ImageHolder extends BaseRecyclerViewHolder<NewProjectBean.DisksBean, ImageItemBinding> {
        public ImageHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(final NewProjectBean.DisksBean object, final int position) {
            // For example, with 4 images the last position is 4, so that tile becomes the add
            // tile.
            if (position == (getItemCount() - 1) && data.size() < mCountLimit) {
                binding.ivPic.setImageResource(R.drawable.ic_select);
                binding.clItem.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onTakePhotoClick();
                        }
                    }
                });
                // Recycled holders may still carry a long-click listener from an image tile, so it
                // is cleared here.
                binding.clItem.setOnLongClickListener(null);
            } else {
                if (object != null) {
                    // A non-null id marks an image already stored on the server. Otherwise the
                    // image was picked locally and not yet uploaded.
                    if (object.getId() != null) {
                        ImageLoadUtil.displayRandom(3, object.getThumbnail(), binding.ivPic);
                        binding.clItem.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                ViewBigImageActivity.start(binding.clItem.getContext(), object.getLocation(), object.getName());
                            }
                        });
                    } else {
                        ImageLoadUtil.displayUri(3, object.getUri(), binding.ivPic);
                        binding.clItem.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                ViewBigImageActivity.startLocal(binding.clItem.getContext(), object.getLocalPath(), object.getName());
                            }
                        });
                    }
                    binding.clItem.setOnLongClickListener(view -> {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemLongClick(object, position);
                        }
                        // Returning true consumes the long press, so no click fires afterwards.
                        return true;
                    });
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(NewProjectBean.DisksBean disksBean, int position);

        void onTakePhotoClick();
    }
}
