/*
 * Shows a list of CheckCondition items as RecyclerView rows and handles selection radio-style.
 * setmDatas stores the index of the last checked item in mSelectedPos. A row click unchecks that
 * item, checks the clicked one, and passes its name to the listener as a JSONObject under the key
 * "name". If the old row is on screen, its view is updated directly; if not, it is redrawn later.
 * The RecyclerView given to the constructor must be the one showing this adapter, because it is
 * used to look up the previously selected row.
 */
package com.lanlevio.appframework.custom_view.filter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.appframework.R;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class FilterWindowRadioAdapter  extends RecyclerView.Adapter<FilterWindowRadioAdapter.CouponVH> {
    private int mSelectedPos = 0;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CheckCondition> mDatas;
    private RecyclerView mRv;
    private OnTextClickListener listener;

    public List<CheckCondition> getmDatas() {
        return mDatas;
    }

    /**
     * Keeps the last checked index. For items [unchecked, checked, checked], mSelectedPos ends at
     * 2. If no item is checked, mSelectedPos keeps its previous value.
     */
    public void setmDatas(List<CheckCondition> mDatas) {
        this.mDatas = mDatas;
        for (int i = 0; i < this.mDatas.size(); i++) {
            if (this.mDatas.get(i).isChecked()) {
                mSelectedPos = i;
            }
        }
    }

    public FilterWindowRadioAdapter(Context context, RecyclerView rv) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mRv = rv;
    }

    @Override
    public CouponVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponVH(mInflater.inflate(R.layout.item_pop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final CouponVH holder, final int position) {
        Log.d("TAG", "onBindViewHolder() called with: holder = [" + holder + "], position = [" + position + "]");
        holder.ivSelect.setSelected(mDatas.get(position).isChecked());
        holder.ivSelect.setText(mDatas.get(position).getName());
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //实现单选
                CouponVH selectVH = (CouponVH) mRv.findViewHolderForLayoutPosition(mSelectedPos);
                //重置上一个选中的item
                if (selectVH != null) {
                    selectVH.ivSelect.setSelected(false);
                } else {
                    // The old row is not laid out right now. The scheduled rebind reads mDatas, so
                    // it shows the row unselected once its checked flag is cleared below.
                    notifyItemChanged(mSelectedPos);
                }

                // Guards against an index left over after setmDatas replaced the list with a
                // shorter one.
                if (mDatas.size() > mSelectedPos)
                    mDatas.get(mSelectedPos).setChecked(false);

                mSelectedPos = position;
                mDatas.get(mSelectedPos).setChecked(true);
                holder.ivSelect.setSelected(true);
                // The listener is read at click time, so one set after binding still gets the
                // event.
                OnTextClickListener listener = FilterWindowRadioAdapter.this.listener;
                if (listener != null) {
                    listener.onTextClick(new JSONObject(Collections.singletonMap("name", mDatas.get(position).getName())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class CouponVH extends RecyclerView.ViewHolder {
        private TextView ivSelect;

        public CouponVH(View itemView) {
            super(itemView);
            ivSelect = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        this.listener = listener;
    }

    public interface OnTextClickListener{
            void onTextClick(JSONObject label);
    }
}
