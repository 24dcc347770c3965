/*
 * Lists live shows through the shared list base, with a toolbar title and a right button that
 * opens the creation screen. onCreate injects the presenter with this fragment as its view. The
 * adapter draws from the base's mListDatas, showing title, time, host and cover for each row. A
 * tap turns the adapter position back into a data index and, when the show has an address, opens
 * it in the web screen under the show's title.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.school.LiveBean;
import com.evratix.thinksnsplus.modules.dynamic.list.video.LiveShowListPresenterModule;
import com.evratix.thinksnsplus.modules.home.liveshow.create.CreateLiveShowActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The announced live shows, a page at a time (offset paging). A tap opens the show's address.
 */
public class LiveShowListFragment extends TSListFragment<LiveShowListContract.Presenter, LiveBean>
        implements LiveShowListContract.View {

    public static LiveShowListFragment newInstance(Bundle bundle) {
        LiveShowListFragment fragment = new LiveShowListFragment();
        // The whole bundle, which the activity takes from its intent extras, becomes the
        // arguments; a null bundle is passed through as is.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this fragment's presenter; the module hands this fragment to the presenter as its
        // view.
        DaggerLiveShowListPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setLiveShowListPresenterModule(new LiveShowListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.live_show_list_title);
    }

    /**
     * The toolbar's right button announces a new show.
     */
    @Override
    protected String setRightTitle() {
        return getString(R.string.title_create_live_show);
    }

    @Override
    protected void setRightClick() {
        CreateLiveShowActivity.start(getContext());
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<LiveBean> adapter = new CommonAdapter<LiveBean>(getContext(), R.layout.item_live_show, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, LiveBean liveBean, int position) {
                holder.setText(R.id.tv_live_title, liveBean.getTitle());
                // A missing time becomes an empty string, so the format string is still filled,
                // with nothing in the time slot.
                holder.setText(R.id.tv_live_time, getString(R.string.live_show_time_format,
                        liveBean.getLive_time() == null ? "" : liveBean.getLive_time()));
                // A show without a user gets an empty host name instead of failing on getName().
                holder.setText(R.id.tv_live_user, liveBean.getUser() == null ? "" : liveBean.getUser().getName());
                ImageView cover = holder.getView(R.id.iv_live_cover);
                // Without a cover address the placeholder is set on purpose; without this, a
                // recycled row would keep the cover of the show it showed before.
                if (liveBean.getCover() != null && !TextUtils.isEmpty(liveBean.getCover().getUrl())) {
                    Glide.with(getContext()).load(liveBean.getCover().getUrl()).into(cover);
                } else {
                    cover.setImageResource(R.drawable.shape_live_cover_placeholder);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count header rows, and subtracting getHeaderCount() gives the
                // data index. For example, with one header, position 3 maps to mListDatas.get(2).
                int index = position - getHeaderCount();
                // Positions that fall on a header or past the end of the data are ignored.
                if (index < 0 || index >= mListDatas.size()) {
                    return;
                }
                LiveBean liveBean = mListDatas.get(index);
                // A show with no address does nothing when tapped.
                if (!TextUtils.isEmpty(liveBean.getUrl())) {
                    CustomWEBActivity.startToWEBActivity(getContext(), liveBean.getUrl(), liveBean.getTitle());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });
        return adapter;
    }
}
