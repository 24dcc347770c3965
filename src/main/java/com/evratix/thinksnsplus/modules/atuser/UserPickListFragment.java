/*
 * Gives the user-pick lists one adapter over the inherited mListDatas. Each row binds the name,
 * the intro or a default text, and the avatar loaded with Glide. A row click turns the adapter
 * position into a list index before calling onUserClick, so subclasses decide only what a pick
 * does.
 */
package com.evratix.thinksnsplus.modules.atuser;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Base of the lists that pick a user (the @-user picker, the group's new owner): rows of avatar,
 * name and intro; a tap on a row hands its user to {@link #onUserClick(UserInfoBean)}.
 */
public abstract class UserPickListFragment<P> extends TSListFragment<P, UserInfoBean> {

    /**
     * Receives only elements of mListDatas, never a header row.
     */
    protected abstract void onUserClick(UserInfoBean user);

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(getContext(),
                R.layout.atuser_item_user, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.atuser_tv_name, user.getName());
                // A null or empty intro shows the default string instead.
                holder.setText(R.id.atuser_tv_intro, user.getIntro() == null || user.getIntro().isEmpty()
                        ? getString(R.string.atuser_intro_default) : user.getIntro());
                ImageView avatar = holder.getView(R.id.atuser_iv_avatar);
                // With no avatar object the URL is null, and Glide then shows the error drawable.
                String url = user.getAvatar() == null ? null : user.getAvatar().getUrl();
                Glide.with(avatar.getContext())
                        .load(url)
                        .placeholder(R.drawable.atuser_shape_avatar)
                        .error(R.drawable.atuser_shape_avatar)
                        .into(avatar);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count header rows; with one header, position 3 is list index
                // 2. A header or out-of-range position is ignored.
                int index = position - getHeaderCount();
                if (index >= 0 && index < mListDatas.size()) {
                    onUserClick(mListDatas.get(index));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // false, so long clicks are not consumed.
                return false;
            }
        });
        return adapter;
    }
}
