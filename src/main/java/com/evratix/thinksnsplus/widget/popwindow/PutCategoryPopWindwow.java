/*
 * Shows all feed categories as a checkable grid of three columns in a bottom sheet and reports the
 * chosen set. The constructor turns the categories already chosen into a set of ids, then builds
 * the grid and the buttons. The adapter reads that same set to draw each cell and toggles it on
 * taps, so the set is the only selection state. "确定" walks the full list and splits its ids into
 * checked and unchecked for the listener, and TBuilder always picks the category layout in
 * build().
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Describe 推送到分类：a bottom sheet with all feed categories in a grid; those the content is in
 * already start checked. Taps toggle a category; "确定" hands the ids of the checked and of the
 * unchecked categories to OnSureClickListener, "取消" closes the sheet.
 */
public class PutCategoryPopWindwow extends CustomPopupWindow {

    /**
     * Kept as given, not copied; the grid and the sure button both read it in list order.
     */
    private final List<FeedTypeBean> mFeedTypes;
    /**
     * Holds ids rather than beans, so a chosen bean that is a different object from the one in the
     * full list still matches when its id is equal.
     */
    private final Set<Long> mCheckedIds = new HashSet<>();
    private final OnSureClickListener mOnSureClickListener;

    public PutCategoryPopWindwow(TBuilder builder) {
        super(builder);
        // A null list becomes empty, so the empty hint shows and later loops do nothing.
        mFeedTypes = builder.mFeedTypes != null ? builder.mFeedTypes : new ArrayList<>();
        // Null entries and entries without an id are skipped, and duplicates collapse in the set;
        // a chosen id that is not in the full list stays in the set but never reaches either list
        // handed to the listener.
        if (builder.mChooseFeedTypes != null) {
            for (FeedTypeBean chosen : builder.mChooseFeedTypes) {
                if (chosen != null && chosen.getId() != null) {
                    mCheckedIds.add(chosen.getId());
                }
            }
        }
        mOnSureClickListener = builder.mOnSureClickListener;
        // Runs last because it reads mFeedTypes and mCheckedIds, which must already be set.
        initView();
    }

    public static TBuilder builder() {
        return new TBuilder();
    }

    @Override
    protected void initLayout() {
        // Width and height are set after the base setup, so these are the values left in place.
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        RecyclerView rvCategories = (RecyclerView) mContentView.findViewById(R.id.rv_put_category);
        TextView tvCancel = (TextView) mContentView.findViewById(R.id.tv_put_category_cancel);
        TextView tvSure = (TextView) mContentView.findViewById(R.id.tv_put_category_sure);
        View tvEmpty = mContentView.findViewById(R.id.tv_put_category_empty);
        // Shown only when there are no categories; the grid stays but has no cells.
        tvEmpty.setVisibility(mFeedTypes.isEmpty() ? View.VISIBLE : View.GONE);
        // Three cells per row: seven categories give rows of 3, 3 and 1.
        rvCategories.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvCategories.setAdapter(new CategoryAdapter());
        tvCancel.setOnClickListener(v -> hide());
        // Example: categories with ids 1, 2, 3 and checked set {1, 3} give checked [1, 3] and
        // unchecked [2]; a category with a null id is in neither list.
        tvSure.setOnClickListener(v -> {
            List<Long> checked = new ArrayList<>();
            List<Long> unchecked = new ArrayList<>();
            for (FeedTypeBean feedType : mFeedTypes) {
                if (feedType.getId() == null) {
                    continue;
                }
                if (mCheckedIds.contains(feedType.getId())) {
                    checked.add(feedType.getId());
                } else {
                    unchecked.add(feedType.getId());
                }
            }
            // With a listener the sheet stays open and closing it is up to the listener; without
            // one the button only closes the sheet.
            if (mOnSureClickListener != null) {
                mOnSureClickListener.onSureClick(checked, unchecked);
            } else {
                hide();
            }
        });
    }

    @Override
    public void show() {
        // Calling show() while the sheet is visible closes it, so the same call toggles the sheet.
        if (isShowing()) {
            dismiss();
        } else {
            // mAlpha is the dimming given to the builder's backgroundAlpha.
            setWindowAlpha(mAlpha);
            showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public interface OnSureClickListener {
        /**
         * @param collectionTagIds ids of the checked categories
         * @param notCollectionIds ids of the categories left unchecked
         */
        void onSureClick(List<Long> collectionTagIds, List<Long> notCollectionIds);
    }

    /**
     * Binds cells straight from the outer list and set, so a toggle only needs that one cell
     * rebound.
     */
    private final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_put_category, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass; the cell's views are
            // looked up again on each bind.
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FeedTypeBean feedType = mFeedTypes.get(position);
            TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_put_category_name);
            tvName.setText(feedType.getName());
            // A category without an id always draws unchecked and cannot be checked.
            boolean checked = feedType.getId() != null && mCheckedIds.contains(feedType.getId());
            // The selected state, together with the explicit background and text colour, gives the
            // checked look.
            tvName.setSelected(checked);
            tvName.setBackgroundResource(checked ? R.drawable.popwindow_shape_category_checked
                    : R.drawable.popwindow_shape_category_normal);
            tvName.setTextColor(ContextCompat.getColor(mActivity, checked ? R.color.themeColor
                    : R.color.popwindow_item_text));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind, since the holder
                // can be reused or moved; NO_POSITION means it is not bound to a row at that
                // moment.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Long id = mFeedTypes.get(adapterPosition).getId();
                if (id == null) {
                    return;
                }
                // remove returns false when the id was absent, and the id is then added, so this
                // one step toggles the category.
                if (!mCheckedIds.remove(id)) {
                    mCheckedIds.add(id);
                }
                // Rebinds only this cell so that its colours follow the set.
                notifyItemChanged(adapterPosition);
            });
        }

        @Override
        public int getItemCount() {
            return mFeedTypes.size();
        }
    }

    /**
     * Each override returns TBuilder, so chained calls keep the subtype and its own setters stay
     * reachable.
     */
    public static final class TBuilder extends Builder {

        private List<FeedTypeBean> mFeedTypes;
        private List<FeedTypeBean> mChooseFeedTypes;
        private OnSureClickListener mOnSureClickListener;

        public TBuilder() {
        }

        /** All categories. */
        public TBuilder bindFeedTypes(List<FeedTypeBean> feedTypes) {
            this.mFeedTypes = feedTypes;
            return this;
        }

        /** The categories the content is in already. */
        public TBuilder bindChooseFeedTypes(List<FeedTypeBean> chooseFeedTypes) {
            this.mChooseFeedTypes = chooseFeedTypes;
            return this;
        }

        public TBuilder setOnSureClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        @Override
        public TBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TBuilder backgroundAlpha(float backgroundAlpha) {
            super.backgroundAlpha(backgroundAlpha);
            return this;
        }

        @Override
        public TBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }

        @Override
        public PutCategoryPopWindwow build() {
            // Replaces any id given earlier through contentView(int); the constructor looks up
            // views that this layout holds.
            contentViewId = R.layout.ppw_for_put_category;
            return new PutCategoryPopWindwow(this);
        }

        @Override
        public TBuilder contentView(int contentViewId) {
            super.contentView(contentViewId);
            return this;
        }

        @Override
        public TBuilder customListener(CustomPopupWindowListener customListener) {
            super.customListener(customListener);
            return this;
        }

        @Override
        public TBuilder height(int height) {
            super.height(height);
            return this;
        }

        @Override
        public TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public TBuilder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
            return this;
        }

        @Override
        public TBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }

        @Override
        public TBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public TBuilder with(Activity context) {
            super.with(context);
            return this;
        }
    }
}
