/*
 * Shows level rows as toggleable CheckedTextViews, with an optional "全部" header row that toggles
 * every row at once. Checked state lives on each data item. A tap on a row or on the header
 * updates the items, resyncs the header through refurbishHeaderView, and reports the affected gids
 * and the new state to RefurbishDataSourceListener. That listener must be set before any tap. Row
 * binding assumes exactly one header precedes the rows, so addHeaderView must be called before
 * rows bind.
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
import com.xd.xunxun.data.core.entity.result.OtherIndustryLevelFollowsResultEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OtherLevelFollowsAdapter extends BaseQuickAdapter<OtherIndustryLevelFollowsResultEntity.OtherIndustryLevelFollowsResultEntityBody,
        BaseViewHolder> {

    private SparseBooleanArray checkStateArray;

    private boolean isFollowed;
    private View headerView;
    private Context context;
    private RefurbishDataSourceListener refurbishDataSourceListener;

    public void setRefurbishDataSourceListener(RefurbishDataSourceListener refurbishDataSourceListener) {
        this.refurbishDataSourceListener = refurbishDataSourceListener;
    }

    public OtherLevelFollowsAdapter(boolean isFollowed) {
        // Starts with no rows. item_other_level_follow is the layout for every row, and the header
        // view is expected to carry the same ctv_level and iv_go ids.
        super(R.layout.item_other_level_follow, null);
        this.isFollowed = isFollowed;
    }

    private void setItemChecked(int position, boolean check) {
        if (this.checkStateArray == null) {
            this.checkStateArray = new SparseBooleanArray();
        }

        if (this.checkStateArray.size() == 0) {
            return;
        }
        this.checkStateArray.put(position, check);
    }

    public void setAllCheck(boolean check) {
        if (this.checkStateArray == null) {
            this.checkStateArray = new SparseBooleanArray();
        }
        if (this.checkStateArray.size() == 0){
            return;
        }

        for (int i = 0; i < this.checkStateArray.size(); i++) {
            this.checkStateArray.put(i, check);
        }
    }

    private boolean isItemChecked(int position) {
        return checkStateArray.get(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, OtherIndustryLevelFollowsResultEntity.OtherIndustryLevelFollowsResultEntityBody item) {
        // The adapter position counts the header, so the first row arrives here as position 1.
        int position = holder.getAdapterPosition();
        CheckedTextView checkedTextView = holder.getView(R.id.ctv_level);
        // setGone with false hides the arrow on every row.
        holder.setGone(R.id.iv_go, false);

        OtherIndustryLevelFollowsResultEntity.OtherIndustryLevelFollowsResultEntityBody dataSource =
                getData().get(position - 1);
        holder.setText(R.id.ctv_level, dataSource.getGoodsLevel());
        checkedTextView.setChecked(dataSource.isChecked());
        // Resyncs the header on every bind, so it reflects the latest item states.
        refurbishHeaderView();

        // The flip is written back to the item before the header is recomputed. Otherwise
        // isCheckAll would see the old state. The listener then gets a one-element gid list.
        checkedTextView.setOnClickListener(view -> {
            checkedTextView.setChecked(!checkedTextView.isChecked());
            dataSource.setChecked(checkedTextView.isChecked());
            refurbishHeaderView();
            refurbishDataSourceListener.refurbishDataSource(Arrays.asList(dataSource.getGid()),
                    checkedTextView.isChecked());
        });
    }

    @Override
    public int addHeaderView(View header) {
        // Kept so refurbishHeaderView can find the header's CheckedTextView later.
        headerView = header;
        CheckedTextView view = header.findViewById(R.id.ctv_level);
        ImageView iv_go = header.findViewById(R.id.iv_go);
        view.setText("全部");
        // The initial header state means "any row checked", while later syncs use "all rows
        // checked". With three rows and one checked, the header starts checked and turns unchecked
        // at the next row bind.
        view.setChecked(CollectionUtils.exists(this.getData(), info -> info.isChecked()));
        iv_go.setVisibility(View.GONE);

        // Applies the header's new state to every item and collects all gids. It makes one
        // listener call, then notifyDataSetChanged rebinds the rows so they show the new state.
        view.setOnClickListener(v -> {

            List<String> list = new ArrayList<>();
            view.setChecked(!view.isChecked());
            for(OtherIndustryLevelFollowsResultEntity.OtherIndustryLevelFollowsResultEntityBody merchandiseDetailsLabel : this.getData()){
                merchandiseDetailsLabel.setChecked(view.isChecked());
                list.add(merchandiseDetailsLabel.getGid());
            }

            refurbishDataSourceListener.refurbishDataSource(list, view.isChecked());
            notifyDataSetChanged();
        });

        return super.addHeaderView(header);
    }

    private void refurbishHeaderView() {
        // Without a header there is nothing to sync.
        if (headerView == null) {
            return;
        }

        CheckedTextView view = headerView.findViewById(R.id.ctv_level);
        view.setChecked(isCheckAll());
    }

    public boolean isCheckAll() {
        // True when no item is unchecked, so an empty data list counts as all checked.
        return !CollectionUtils.exists(getData(), merchandiseDetailsLabel -> !merchandiseDetailsLabel.isChecked());
    }

    /**
     * Receives the gids whose state changed and their new state: one gid for a row tap, every gid
     * for a header tap.
     */
    public interface RefurbishDataSourceListener{
        void refurbishDataSource(List<String> gid, boolean isChecked);
    }
}
