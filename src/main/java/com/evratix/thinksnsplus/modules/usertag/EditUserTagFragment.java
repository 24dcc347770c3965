/*
 * Shows the user's chosen tags and the tag catalogue, and keeps them in step as tags are added or
 * removed. Taps on either list only ask the presenter to add or delete. The lists change only when
 * the presenter calls onTagsLoaded or onTagChanged, which update mChoosedTags, the mine_has flags
 * of the catalogue tags and the counter tip, then refresh both adapters. The chosen list is handed
 * back as the activity result when the user leaves.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserTagFlowAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改标签: the chosen tags on top (a tap removes one), the catalogue by category below (a tap on
 * a tag adds it, or removes it when chosen). Leaving the screen gives the chosen tags back as the
 * result (BUNDLE_CHOOSED_TAGS).
 */
public class EditUserTagFragment extends TSFragment<EditUserTagContract.Presenter>
        implements EditUserTagContract.View {

    /** Result extra: the chosen tags (ArrayList of UserTagBean). */
    public static final String BUNDLE_CHOOSED_TAGS = "choosed_tags";

    TextView mTvChoosedTagTip;
    RecyclerView mRvChoosedTag;
    RecyclerView mRvTagClass;

    /**
     * mChoosedAdapter draws this list and onBackPressed returns it. It is changed in place and
     * never replaced, so the adapter keeps seeing the current contents.
     */
    private final ArrayList<UserTagBean> mChoosedTags = new ArrayList<>();
    /**
     * The category adapter's list, likewise changed in place; the mine_has flags of its tags hold
     * the catalogue's selection state.
     */
    private final List<TagCategoryBean> mCategories = new ArrayList<>();
    private CommonAdapter<UserTagBean> mChoosedAdapter;
    private CommonAdapter<TagCategoryBean> mCategoryAdapter;

    public static EditUserTagFragment newInstance(Bundle bundle) {
        EditUserTagFragment fragment = new EditUserTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.usertag_title);
    }

    @Override
    protected void setLeftClick() {
        // Sends the toolbar back button through onBackPressed, so it also sets the result.
        onBackPressed();
    }

    @Override
    protected void initView(View rootView) {
        // Four chosen tags per row.
        mRvChoosedTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mChoosedAdapter = new CommonAdapter<UserTagBean>(getContext(), R.layout.item_userinfo_tags, mChoosedTags) {
            @Override
            protected void convert(ViewHolder holder, UserTagBean tag, int position) {
                holder.setText(R.id.tv_tag_name, tag.getTagName());
            }
        };
        mChoosedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (position >= 0 && position < mChoosedTags.size()) {
                    // Only asks the presenter; the tag leaves the list when onTagChanged reports
                    // it removed.
                    mPresenter.deleteTag(mChoosedTags.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvChoosedTag.setAdapter(mChoosedAdapter);

        mRvTagClass.setLayoutManager(new LinearLayoutManager(getContext()));
        mCategoryAdapter = new CommonAdapter<TagCategoryBean>(getContext(), R.layout.item_user_tag_class, mCategories) {
            @Override
            protected void convert(ViewHolder holder, TagCategoryBean category, int position) {
                holder.setText(R.id.tv_tag_class_name, category.getName());
                // A category without tags gets an empty list, so its flow layout shows nothing
                // instead of failing.
                final List<UserTagBean> tags = category.getTags() == null ? new ArrayList<>() : category.getTags();
                TagFlowLayout flowLayout = holder.getView(R.id.fl_tag_class_tags);
                flowLayout.setAdapter(new UserTagFlowAdapter(tags, getContext()) {
                    @Override
                    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int index, UserTagBean tag) {
                        View view = super.getView(parent, index, tag);
                        // Tags the user already has are drawn selected and half transparent (alpha
                        // 0.5).
                        view.setSelected(tag.getMine_has());
                        view.setAlpha(tag.getMine_has() ? 0.5f : 1f);
                        return view;
                    }
                });
                flowLayout.setOnTagClickListener((view, index, parent) -> {
                    // tags is the same list this flow adapter draws, so index picks the tapped
                    // tag.
                    onCatalogueTagClick(tags.get(index));
                    return true;
                });
            }
        };
        mRvTagClass.setAdapter(mCategoryAdapter);
        updateTip();
    }

    @Override
    protected void initData() {
        mPresenter.loadTags();
    }

    private void onCatalogueTagClick(UserTagBean tag) {
        // A tag the user has is removed. Otherwise it is added only while fewer than MAX_TAGS are
        // chosen; with MAX_TAGS already chosen, a tap just shows the snack message.
        if (tag.getMine_has()) {
            // Passes the chosen list's entry with the same id when there is one, otherwise the
            // catalogue tag itself.
            mPresenter.deleteTag(findChoosed(tag));
        } else if (mChoosedTags.size() >= EditUserTagPresenter.MAX_TAGS) {
            showSnackErrorMessage(getString(R.string.usertag_max_tip, EditUserTagPresenter.MAX_TAGS));
        } else {
            mPresenter.addTag(tag);
        }
    }

    /** The chosen tag with the id of tag, or tag itself when none. */
    private UserTagBean findChoosed(UserTagBean tag) {
        for (UserTagBean choosed : mChoosedTags) {
            // Tags with a null id never match, so for them this returns tag.
            if (choosed.getId() != null && choosed.getId().equals(tag.getId())) {
                return choosed;
            }
        }
        return tag;
    }

    private void updateTip() {
        // Fills the tip with the chosen count and the limit, for example 3 and MAX_TAGS.
        mTvChoosedTagTip.setText(getString(R.string.usertag_choosed_tip, mChoosedTags.size(), EditUserTagPresenter.MAX_TAGS));
    }

    @Override
    public void onTagsLoaded(List<TagCategoryBean> categories, List<UserTagBean> mine) {
        // Replaces both lists' contents in place, so the adapters keep their backing lists.
        mChoosedTags.clear();
        mChoosedTags.addAll(mine);
        mCategories.clear();
        mCategories.addAll(categories);
        mChoosedAdapter.notifyDataSetChanged();
        mCategoryAdapter.notifyDataSetChanged();
        updateTip();
    }

    @Override
    public void onTagChanged(UserTagBean tag, boolean added) {
        if (added) {
            // findChoosed hands back tag itself only when no chosen tag shares its id, so a tag
            // already in the list is not added twice.
            if (findChoosed(tag) == tag) {
                mChoosedTags.add(tag);
            }
        } else {
            // Walks backwards, so removing an entry does not shift the ones still to check; every
            // entry with the id is removed.
            for (int i = mChoosedTags.size() - 1; i >= 0; i--) {
                Long id = mChoosedTags.get(i).getId();
                if (id != null && id.equals(tag.getId())) {
                    mChoosedTags.remove(i);
                }
            }
        }
        // The catalogue's copy of the tag follows.
        for (TagCategoryBean category : mCategories) {
            if (category.getTags() == null) {
                continue;
            }
            for (UserTagBean catalogueTag : category.getTags()) {
                if (catalogueTag.getId() != null && catalogueTag.getId().equals(tag.getId())) {
                    // Every catalogue copy with the id follows, so a tag listed in two categories
                    // changes in both.
                    catalogueTag.setMine_has(added);
                }
            }
        }
        mChoosedAdapter.notifyDataSetChanged();
        mCategoryAdapter.notifyDataSetChanged();
        updateTip();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed, so it is already in place when the screen
        // closes.
        intent.putParcelableArrayListExtra(BUNDLE_CHOOSED_TAGS, mChoosedTags);
        mActivity.setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
