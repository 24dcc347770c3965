/*
 * Looks up the editor fragment's views in an inflated layout and stores them in the fragment's
 * fields, then releases them again on unbind. The constructor does every lookup at once, so the
 * layout passed as source must contain every listed id. Unbind may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.markdown_editor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydatra.richtexteditorlib.SimpleRichEditor;
import com.cydatra.richtexteditorlib.view.BottomMenu;
import com.evratix.thinksnsplus.R;

public class MarkdownFragment_ViewBinding implements Unbinder
{
 /**
  * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
  * detected.
  */
 private MarkdownFragment fragment;
 
 @UiThread
 public MarkdownFragment_ViewBinding(MarkdownFragment target,View source)
 {
  this.fragment=target;
  // Each lookup throws if the id is missing or the view has another type, so a layout lacking one
  // of these views stops binding here instead of leaving a null field.
  target.mBottomMenu=Utils.findRequiredViewAsType(source,R.id.lu_bottom_menu,"field 'mBottomMenu'",BottomMenu.class);
  target.mRichTextView=Utils.findRequiredViewAsType(source,R.id.rich_text_view,"field 'mRichTextView'",SimpleRichEditor.class);
  target.mLlCircleContainer=Utils.findRequiredViewAsType(source,R.id.ll_circle_container,"field 'mLlCircleContainer'",LinearLayout.class);
  target.mLine=Utils.findRequiredView(source,R.id.line,"field 'mLine'");
  target.mCbSynToDynamic=Utils.findRequiredViewAsType(source,R.id.cb_syn_to_dynamic,"field 'mCbSynToDynamic'",CheckBox.class);
  target.mCircleName=Utils.findRequiredViewAsType(source,com.youth.banner.R.id.tv_name,"field 'mCircleName'",TextView.class);
 }
 
 @Override
 @CallSuper
 public void unbind()
 {
  MarkdownFragment markdownFragment=fragment;
  if(markdownFragment==null) throw new IllegalStateException("Bindings already cleared.");
    fragment=null;
    markdownFragment.mBottomMenu=null;
    markdownFragment.mRichTextView=null;
    markdownFragment.mLlCircleContainer=null;
    markdownFragment.mLine=null;
    markdownFragment.mCbSynToDynamic=null;
    markdownFragment.mCircleName=null;
 }
}
