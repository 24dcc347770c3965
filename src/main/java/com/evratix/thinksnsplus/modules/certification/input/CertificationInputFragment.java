/*
 * Binds the certification form's views from fragment_certification_input with ButterKnife. The
 * form has inputs for a person, for a company and for a cattery, each group under its own
 * LinearLayout. It also has a description box, an error tip, a status hint and a send button. The
 * class supplies only the layout id and these bindings.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * @Describe 认证信息填写: the inputs of a person, a company or a cattery and the description.
 */
public class CertificationInputFragment extends TSFragment<CertificationInputContract.Presenter> implements CertificationInputContract.View {
    @BindView(R.id.tv_name)
    InfoInputEditText mTvName;
    @BindView(R.id.tv_id_card)
    InfoInputEditText mTvIdCard;
    @BindView(R.id.tv_phone)
    InfoInputEditText mTvPhone;
    @BindView(R.id.ll_company_personage)
    LinearLayout mLlCompanyPersonage;
    @BindView(R.id.tv_company_name)
    InfoInputEditText mTvCompanyName;
    @BindView(R.id.tv_company_address)
    InfoInputEditText mTvCompanyAddress;
    @BindView(R.id.tv_company_principal)
    InfoInputEditText mTvCompanyPrincipal;
    @BindView(R.id.tv_company_principal_id_card)
    InfoInputEditText mTvCompanyPrincipalIdCard;
    @BindView(R.id.tv_company_principal_phone)
    InfoInputEditText mTvCompanyPrincipalPhone;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.edit_input_description)
    UserInfoInroduceInputView mTvDescription;
    /**
     * CertificationInput2Fragment.showErrorTips also looks up tv_error_tip by id in the same
     * layout.
     */
    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.bt_to_send)
    LoadingButton mBtToSend;
    @BindView(R.id.tv_cat_room_name)
    InfoInputEditText mTvCatRoomName;
    @BindView(R.id.tv_cat_room_principal)
    InfoInputEditText mTvCatRoomPrincipal;
    @BindView(R.id.tv_cat_room_principal_id_card)
    InfoInputEditText mTvCatRoomPrincipalIdCard;
    @BindView(R.id.tv_cat_room_principal_phone)
    InfoInputEditText mTvCatRoomPrincipalPhone;
    @BindView(R.id.tv_cat_room_address)
    InfoInputEditText mTvCatRoomAddress;
    @BindView(R.id.ll_cat_room)
    LinearLayout mLlCatRoom;
    @BindView(R.id.tv_status_hint)
    TextView mTvStatusHint;

    @Override
    protected int getBodyLayoutId() {
        // CertificationInput2Fragment uses this same layout, so every @BindView id above must stay
        // in it.
        return R.layout.fragment_certification_input;
    }
}
