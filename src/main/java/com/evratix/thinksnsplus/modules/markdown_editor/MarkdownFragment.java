/*
 * Lets the user write a markdown post and publish it. Picking a picture from the bottom menu opens
 * the photo selector, whose result comes back through onActivityResult to getPhotoSuccess. Each
 * picked path is uploaded by the presenter, and each upload that succeeds returns through
 * onImageUploaded, which keeps the file id and puts the picture in the editor. The publish text
 * sends the trimmed markdown with the kept ids to the presenter, and a successful publish closes
 * the activity.
 */
package com.evratix.thinksnsplus.modules.markdown_editor;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatra.richtexteditorlib.SimpleRichEditor;
import com.cydatra.richtexteditorlib.view.BottomMenu;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a post in markdown (SimpleRichEditor with its BottomMenu: bold, italic, pictures) and
 * publishes it to the feed. The circle row and the "sync to the feed" box belong to a post in a
 * circle; nothing chooses a circle here, so they stay hidden.
 */
public class MarkdownFragment extends TSFragment<MarkdownContract.Presenter>
        implements MarkdownContract.View, PhotoSelectorImpl.IPhotoBackListener {

    BottomMenu mBottomMenu;
    SimpleRichEditor mRichTextView;
    LinearLayout mLlCircleContainer;
    View mLine;
    CheckBox mCbSynToDynamic;
    TextView mCircleName;

    private PhotoSelectorImpl mPhotoSelector;
    /** The file ids of the pictures put in. */
    private final List<String> mImageIds = new ArrayList<>();

    public static MarkdownFragment newInstance() {
        return new MarkdownFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_markdown;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.markdown_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.publish);
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mLlCircleContainer.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);
        mCbSynToDynamic.setVisibility(View.GONE);
        mBottomMenu.setEditor(mRichTextView);
        // The selector reports back to this fragment through getPhotoSuccess and getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, PhotoSelectorImpl.NO_CRAFT))
                .build().photoSelectorImpl();
        // Each tap asks the selector for 1 picture.
        mBottomMenu.setOnImageClickListener(() -> mPhotoSelector.getPhotoListFromSelector(1, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to the photo selector.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Each picture is uploaded in its own request. The ids and images therefore arrive in the
        // order the uploads finish, which need not be the order they were picked.
        for (ImageBean image : photoList) {
            mPresenter.uploadImage(image.getImgUrl());
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void onImageUploaded(String url, String fileId) {
        // The id is kept for publish, while the URL is what the editor shows.
        mImageIds.add(fileId);
        mRichTextView.insertImage(url);
    }

    @Override
    protected void setRightClick() {
        // Trimming first means text of only spaces or newlines counts as empty. For example, "
        // \n" becomes "" and shows the markdown_empty tip without sending any request.
        String markdown = mRichTextView.getMarkdown().trim();
        if (markdown.isEmpty()) {
            showSnackErrorMessage(getString(R.string.markdown_empty));
            return;
        }
        // No circle is passed, so the post goes to the feed without a topic.
        mPresenter.publish(markdown, mImageIds, null);
    }

    @Override
    public void publishSuccess() {
        mActivity.finish();
    }
}
