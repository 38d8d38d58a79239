/*
 * Shows a user's followed factory price notices in a RecyclerView, one item_price_custom row per
 * entry. setData swaps the backing list and refreshes. onBindViewHolder fills each row with the
 * effective date, formatted publish time, name, follow state and an adjustment remark whose rising
 * and falling words are coloured. Clicks on the follow button and the row go to the two listener
 * interfaces. The select icon flips the entry's allFollow flag in place, and setShowFollowAll
 * shows or hides that icon on every row.
 */
package com.xd.xunxun.view.user.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PriceCustomAdapter extends RecyclerView.Adapter<PriceCustomAdapter.ViewHolder> {
    private List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> data;
    private boolean isShowFollowAll = false;
    private Context context;
    private OnFollowListener onFollowListener;
    private OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is captured here and read in onBindViewHolder, so it is only set once a holder
        // has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_custom, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> data) {
        // The previously held list object is emptied before the new one replaces it, so any other
        // holder of that old list sees it cleared.
        if (!CollectionUtils.isEmpty(this.data)) {
            this.data.clear();
        }
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    /**
     * Toggling this redraws every row, because each bind reads the flag to set the select icon's
     * visibility.
     */
    public void setShowFollowAll(boolean showFollowAll) {
        isShowFollowAll = showFollowAll;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent content = data.get(position);
        holder.tvEffectTime.setText(content.getEffectDate());
        // The publish timestamp is turned into a date string with DateUtils.FORMAT_LONG2 and
        // inserted into the pubilish_time string resource.
        String pubilishTime = String.format(context.getString(R.string.pubilish_time), DateUtils.timeStampToDate(content.getPubilishDate(), DateUtils.FORMAT_LONG2));
        holder.imgSelect.setVisibility(isShowFollowAll ? View.VISIBLE : View.GONE);
        holder.tvPubilishTime.setText(pubilishTime);
        holder.btFollow.setSelected(content.isFollow());
        // A followed entry shows the follow_edit label; an unfollowed one shows an empty button,
        // with only its selected state telling them apart.
        holder.btFollow.setText(content.isFollow() ? context.getString(R.string.follow_edit) : "");
        holder.tvName.setText(content.getFname());
        holder.imgSelect.setSelected(content.isAllFollow());
        CharSequence charSequence = content.getAdjustRemark();
        // The remark is coloured only when it contains 上调 or 下调. The cast assumes the entity
        // returns a String.
        if (!TextUtils.isEmpty(charSequence) &&
                (((String) charSequence).contains("上调") || ((String) charSequence).
                        contains("下调"))) {
            // Each 上 colours itself and the next character red, and each 下 colours them green. For
            // "价格上调50", 上 is at index 2, so indices 2 to 4 (exclusive) are coloured. Math.min
            // keeps end inside the text when the character is the last one. Each pass wraps the
            // previous result in a new SpannableString, which keeps the spans already applied.
            for (int x = 0; x < charSequence.length(); x++) {
                Character character = charSequence.charAt(x);
                int end = Math.min(x + 2, charSequence.length());
                if (String.valueOf(character).equals("上"))
                    charSequence = setTextColor(charSequence, x, end, context.getResources().getColor(R.color.index_red));
                if (String.valueOf(character).equals("下"))
                    charSequence = setTextColor(charSequence, x, end, context.getResources().getColor(R.color.index_green));
            }
        }
        holder.tvContent.setText(charSequence);
        // The lambdas capture this bind's content and position. A click uses those captured
        // values, and the listeners must be set before any click.
        holder.btFollow.setOnClickListener(v -> onFollowListener.follow(content));
        holder.content.setOnClickListener(v -> onItemClickListener.onItemClick(position, content));
        // The flag is flipped on the shared entity, and the whole list is refreshed so the icon's
        // selected state is redrawn from it.
        holder.imgSelect.setOnClickListener(v -> {
            if (content.isAllFollow())
                content.setAllFollow(false);
            else
                content.setAllFollow(true);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Before setData has been called, or when the list is null or empty, the adapter reports
        // no rows.
        return CollectionUtils.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Returns a new spannable copy of message with one foreground colour over start to end.
     * Exclusive-exclusive spans do not grow over text inserted at either edge.
     */
    private CharSequence setTextColor(CharSequence message, int start, int end, int color) {
        SpannableString spannQQString = new SpannableString(message);
        spannQQString.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannQQString;
    }

    /**
     * The annotated fields are filled in the constructor by ButterKnife.bind, so they are usable
     * as soon as the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        ConstraintLayout content;
        @BindView(R.id.bt_follow)
        Button btFollow;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_effect_time)
        TextView tvEffectTime;
        @BindView(R.id.tv_pubilish_time)
        TextView tvPubilishTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnFollowListener {
        void follow(FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent content);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent content);
    }
}
