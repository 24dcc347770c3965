package com.evratix.thinksnsplus.widget.comment;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A short list of comments that does not scroll by itself (it sits inside a row of a list): one
 * line of text per comment, and after a comment whose sending failed a "发送失败" state that can
 * be tapped to act on it (resend or delete). Subclasses say how a comment reads and whether it
 * failed; taps on a line go to the {@link OnItemClickListener}.
 *
 * @param <T> the comment bean
 */
public abstract class CommentBaseRecycleView<T> extends RecyclerView {

    /**
     * The failed-send state after a comment was tapped.
     */
    public interface OnCommentStateClickListener<T> {
        /**
         * @param t                  the comment
         * @param headLayoutPosition its position in the list shown
         */
        void onCommentStateClick(T t, int headLayoutPosition);
    }

    /**
     * A line of the list was tapped or long pressed.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    protected final List<T> mData = new ArrayList<>();
    private OnCommentStateClickListener<T> mOnCommentStateClickListener;
    private OnItemClickListener mOnItemClickListener;

    public CommentBaseRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public CommentBaseRecycleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(new CommentAdapter());
    }

    /**
     * How the comment reads (may hold clickable spans, e.g. on the user names).
     */
    protected abstract CharSequence getCommentText(T comment);

    /**
     * Whether the sending of the comment failed, so that its state shows.
     */
    protected abstract boolean isSendFailed(T comment);

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        getAdapter().notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void setOnCommentStateClickListener(OnCommentStateClickListener<T> onCommentStateClickListener) {
        mOnCommentStateClickListener = onCommentStateClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Set by a clickable span of a line, so that the same tap does not count as a line tap. */
    protected boolean mSpanClicked;

    private class CommentAdapter extends RecyclerView.Adapter<CommentHolder> {

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommentHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
            T comment = mData.get(position);
            holder.content.setText(getCommentText(comment));
            holder.state.setVisibility(isSendFailed(comment) ? VISIBLE : GONE);
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    private class CommentHolder extends RecyclerView.ViewHolder {
        final TextView content;
        final TextView state;

        CommentHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = context.getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal) / 2;
            row.setPadding(0, padding / 2, 0, padding / 2);

            content = new TextView(context);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            content.setTextColor(ContextCompat.getColor(context, R.color.comment_widget_text));
            content.setMovementMethod(LinkMovementMethod.getInstance());
            row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            state = new TextView(context);
            state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            state.setTextColor(ContextCompat.getColor(context, R.color.comment_widget_fail));
            state.setText(R.string.comment_widget_send_fail);
            state.setPadding(padding, 0, 0, 0);
            row.addView(state, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            content.setOnClickListener(v -> {
                if (mSpanClicked) {
                    mSpanClicked = false;
                    return;
                }
                int position = getAdapterPosition();
                if (mOnItemClickListener != null && position != NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            content.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                if (mOnItemClickListener != null && position != NO_POSITION) {
                    mOnItemClickListener.onItemLongClick(v, position);
                    return true;
                }
                return false;
            });
            state.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (mOnCommentStateClickListener != null && position != NO_POSITION) {
                    mOnCommentStateClickListener.onCommentStateClick(mData.get(position), position);
                }
            });
        }
    }
}
