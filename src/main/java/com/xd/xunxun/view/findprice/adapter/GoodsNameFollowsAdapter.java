/*
 * Shows goods level entries as checkable rows under a header row labelled "全部" (all). Two kinds of
 * state work together. The first is each Info's checked flag, which is toggled by tapping a name
 * and set for all items by tapping the header. The second is a position-keyed SparseBooleanArray
 * that marks the row last opened and shows it as the name's selected state. Tapping a name reports
 * through CheckAllCallBack whether every item is now checked. Tapping the arrow or the row body
 * marks that row and forwards to the item click listener, which must be set beforehand.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;

import org.apache.commons.collections4.CollectionUtils;

public class GoodsNameFollowsAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {
    private Context context;
    private CheckAllCallBack checkAllCallBack;
    /**
     * This is created lazily. Its keys are adapter positions, which count the header, not data
     * indexes.
     */
    private SparseBooleanArray checkStateArray;

    public GoodsNameFollowsAdapter(CheckAllCallBack checkAllCallBack) {
        super(R.layout.item_other_level_follow, null);
        this.checkAllCallBack = checkAllCallBack;
    }
    /**
     * Records one position; entries stored earlier stay unless setAllCheck overwrites them.
     */
    private void setItemChecked(int position, boolean check) {//选中
        if(checkStateArray==null)
            checkStateArray = new SparseBooleanArray();
        checkStateArray.put(position, check);
    }

    /**
     * Overwrites keys 0 through size minus one with checkAll, and returns at once when nothing is
     * stored yet.
     */
    private void setAllCheck(boolean checkAll){//全选
        if(checkStateArray==null)
            checkStateArray = new SparseBooleanArray();
        int size = checkStateArray.size();
        if(size==0){
            return;
        }
        for (int i = 0; i < checkStateArray.size(); i++) {
            checkStateArray.put(i,checkAll);
        }
    }

    /**
     * Any position never recorded reads as false.
     */
    private boolean isItemChecked(int position) {//是否选中
        if(checkStateArray==null||checkStateArray.size()==0){
            return false;
        }

        return checkStateArray.get(position);
    }
    @Override
    protected void convert(BaseViewHolder helper, Info item) {
        //因为数组下表和viewholder的位置相差为1
        int adapterPosition = helper.getAdapterPosition();
        CheckedTextView tvName = helper.getView(R.id.ctv_level);
        // For example, adapter position 2 shows getData().get(1).
        Info info = getData().get(adapterPosition - 1);
        helper.setText(R.id.ctv_level, info.getLevelName());
        tvName.setChecked(info.isChecked());
        // The tick (checked) comes from the entity, while the highlight (selected) comes from
        // checkStateArray.
        tvName.setSelected(isItemChecked(adapterPosition));
        tvName.setOnClickListener(l -> {
            tvName.setChecked(!tvName.isChecked());
            info.setChecked(tvName.isChecked());
            // The callback gets the all-checked result after this item's flag has changed, so the
            // caller can update its own all state.
            checkAllCallBack.checkAllCall(isCheckAll());
            notifyDataSetChanged();
        });


        helper.setOnClickListener(R.id.iv_go, e->{
            // Clearing first leaves only this position highlighted once the list redraws.
            setAllCheck(false);
            setItemChecked(adapterPosition,true);
            getOnItemClickListener().onItemClick(this, helper.getConvertView(), adapterPosition);
        });
        // Tapping the row body behaves the same as tapping the arrow.
        helper.setOnClickListener(R.id.follow_content, e->{
            setAllCheck(false);
            setItemChecked(adapterPosition,true);
            getOnItemClickListener().onItemClick(this,helper.getConvertView(), adapterPosition);
        });
    }

    /**
     * The header reuses the row layout, so the view must contain ctv_level and iv_go. Its arrow is
     * hidden, its tick starts from isCheckAll, and tapping it applies the new tick to every Info.
     */
    @Override
    public int addHeaderView(View header) {
        CheckedTextView ctvName = header.findViewById(R.id.ctv_level);
        ImageView iv = header.findViewById(R.id.iv_go);
        ctvName.setText("全部");
        ctvName.setChecked(isCheckAll());
        iv.setVisibility(View.GONE);
        ctvName.setOnClickListener(l -> {
            ctvName.setChecked(!ctvName.isChecked());
            for (Info info : getData()) {
                info.setChecked(ctvName.isChecked());
            }
            notifyDataSetChanged();
        });
        return super.addHeaderView(header);
    }

    /**
     * 检查全选
     */
    public boolean isCheckAll() {
        // Returns true when no item is unchecked, which also holds for an empty list.
        boolean isCheckAll = !CollectionUtils.exists(getData(), info ->
                !info.isChecked()
        );
        return isCheckAll;
    }


    public void clearState() {
        // Drops the item list, and then resets every stored highlight key to false rather than
        // removing the keys.
        setNewData(null);
        setAllCheck(false);
        notifyDataSetChanged();
    }
    /**
     * Receives whether every item is checked after a single name is toggled.
     */
    public interface CheckAllCallBack {
        void checkAllCall(boolean isCheckAll);
    }

}
