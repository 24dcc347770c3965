/*
 * Connects a CertificationInputFragment to the views of its inflated layout: the constructor looks
 * up twenty views in source by id and stores each in a field of the fragment, and unbind later
 * clears those same fields. The binding keeps the fragment in target between the two calls. unbind
 * may run only once, since the cleared target marks the binding as spent.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.R;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class CertificationInputFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which unbind uses to detect a
   * repeated call.
   */
  private CertificationInputFragment target;

  /**
   * Must run on the UI thread with source already holding the whole layout, because each lookup is
   * required and is made immediately.
   */
  @UiThread
  public CertificationInputFragment_ViewBinding(CertificationInputFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field description if the id is not found
    // in source or the view is not of the given class. A layout missing any of these views
    // therefore stops binding at the first absent one.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", InfoInputEditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_id_card, "field 'mTvIdCard'", InfoInputEditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_phone, "field 'mTvPhone'", InfoInputEditText.class);
    target.mLlCompanyPersonage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company_personage, "field 'mLlCompanyPersonage'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_name, "field 'mTvCompanyName'", InfoInputEditText.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_address, "field 'mTvCompanyAddress'", InfoInputEditText.class);
    target.mTvCompanyPrincipal = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal, "field 'mTvCompanyPrincipal'", InfoInputEditText.class);
    target.mTvCompanyPrincipalIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_id_card, "field 'mTvCompanyPrincipalIdCard'", InfoInputEditText.class);
    target.mTvCompanyPrincipalPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_phone, "field 'mTvCompanyPrincipalPhone'", InfoInputEditText.class);
    target.mLlCompany = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.edit_input_description, "field 'mTvDescription'", UserInfoInroduceInputView.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mBtToSend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_to_send, "field 'mBtToSend'", LoadingButton.class);
    target.mTvCatRoomName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cat_room_name, "field 'mTvCatRoomName'", InfoInputEditText.class);
    target.mTvCatRoomPrincipal = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cat_room_principal, "field 'mTvCatRoomPrincipal'", InfoInputEditText.class);
    target.mTvCatRoomPrincipalIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cat_room_principal_id_card, "field 'mTvCatRoomPrincipalIdCard'", InfoInputEditText.class);
    target.mTvCatRoomPrincipalPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cat_room_principal_phone, "field 'mTvCatRoomPrincipalPhone'", InfoInputEditText.class);
    target.mTvCatRoomAddress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cat_room_address, "field 'mTvCatRoomAddress'", InfoInputEditText.class);
    target.mLlCatRoom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_cat_room, "field 'mLlCatRoom'", LinearLayout.class);
    target.mTvStatusHint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_status_hint, "field 'mTvStatusHint'", TextView.class);
  }

  /**
   * Releases the twenty view references held by the fragment; a subclass overriding this must call
   * the super method, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before nulling the views makes a second
    // call see null and throw IllegalStateException instead of repeating the work.
    CertificationInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor; a view field added there must also be
    // nulled here, or the fragment keeps a reference to it.
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvPhone = null;
    target.mLlCompanyPersonage = null;
    target.mTvCompanyName = null;
    target.mTvCompanyAddress = null;
    target.mTvCompanyPrincipal = null;
    target.mTvCompanyPrincipalIdCard = null;
    target.mTvCompanyPrincipalPhone = null;
    target.mLlCompany = null;
    target.mTvDescription = null;
    target.mTvErrorTip = null;
    target.mBtToSend = null;
    target.mTvCatRoomName = null;
    target.mTvCatRoomPrincipal = null;
    target.mTvCatRoomPrincipalIdCard = null;
    target.mTvCatRoomPrincipalPhone = null;
    target.mTvCatRoomAddress = null;
    target.mLlCatRoom = null;
    target.mTvStatusHint = null;
  }
}
