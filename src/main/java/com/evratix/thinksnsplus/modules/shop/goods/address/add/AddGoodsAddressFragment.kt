/*
 * Edits one delivery address. The form is filled from the bean in the arguments, or from a new
 * one. The area is picked in AreaListActivity and the area fields it returns are merged into the
 * bean. On Save, the form is checked and the bean goes to the presenter. A stored address comes
 * back through creatOrupdateSuccess and is returned to the caller. A delete has no callback of its
 * own, so mIsDeleting marks it and the success message's timeout returns the deleted id.
 * mGoodsAddressBean is the state all steps share: onCreate sets it, the area result and Save write
 * into it, and both results read it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import java.util.concurrent.TimeUnit

/**
 * Form of one delivery address: name, phone, area (province / city / county, picked in
 * AreaListActivity), detail and the default flag. An address passed in is edited and can be
 * deleted; otherwise a new one is added.
 */
class AddGoodsAddressFragment : TSFragment<AddGoodsAddressContract.Presenter>(), AddGoodsAddressContract.View {

    private lateinit var mEtName: EditText
    private lateinit var mEtPhone: EditText
    private lateinit var mTvArea: TextView
    private lateinit var mEtDetail: EditText
    private lateinit var mCbDefault: CheckBox
    private lateinit var mTvDelete: TextView

    /** The address being edited (id > 0) or filled in (new). */
    private var mGoodsAddressBean = GoodsAddressBean()
    /**
     * True only for a passed address whose id is above 0; it picks the title and shows the delete
     * button.
     */
    private var mIsEdit = false
    /**
     * Set when delete is tapped, so that the next successful message's timeout is taken as a
     * finished delete; an error message clears it.
     */
    private var mIsDeleting = false

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_address_add

    override fun setCenterTitle(): String =
            getString(if (mIsEdit) R.string.goods_address_edit_title else R.string.goods_address_add_title)

    override fun setRightTitle(): String = getString(R.string.goods_address_save)

    /** The address is read before the toolbar asks for its title. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val address = arguments?.getParcelable<GoodsAddressBean>(BUNDLE_GOODS_ADDRESS)
        if (address != null) {
            mGoodsAddressBean = address
            // An address passed with id 0 still fills the form but counts as new: it gets the add
            // title and no delete button.
            mIsEdit = address.id > 0
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mEtName = rootView.findViewById<EditText>(R.id.et_goods_address_name)!!
        mEtPhone = rootView.findViewById<EditText>(R.id.et_goods_address_phone)!!
        mTvArea = rootView.findViewById<TextView>(R.id.tv_goods_address_area)!!
        mEtDetail = rootView.findViewById<EditText>(R.id.et_goods_address_detail)!!
        mCbDefault = rootView.findViewById<CheckBox>(R.id.cb_goods_address_default)!!
        mTvDelete = rootView.findViewById<TextView>(R.id.tv_goods_address_delete)!!

        mEtName.setText(mGoodsAddressBean.name)
        mEtPhone.setText(mGoodsAddressBean.phone)
        mEtDetail.setText(mGoodsAddressBean.detail)
        mCbDefault.isChecked = mGoodsAddressBean.isIs_default
        updateAreaText()
        mTvDelete.visibility = if (mIsEdit) View.VISIBLE else View.GONE

        // throttleFirst ignores further taps within one second of the first, and bindToLifecycle
        // ends the subscription with the fragment's lifecycle.
        RxView.clicks(mTvArea).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe { chooseArea() }
        RxView.clicks(mTvDelete).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>())
                .subscribe {
                    // The flag is set before the call, so the success message the delete produces
                    // is recognized when it times out.
                    mIsDeleting = true
                    mPresenter.deleteAddress(mGoodsAddressBean)
                }
    }

    override fun initData() {
    }

    private fun chooseArea() {
        val intent = Intent(mActivity, AreaListActivity::class.java)
        val bundle = Bundle()
        // The picker gets the whole current address; according to AreaListContract, its postcode
        // holds the code of the last chosen area.
        bundle.putParcelable(BUNDLE_GOODS_ADDRESS, mGoodsAddressBean)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_AREA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and a cancelled pick leave the form unchanged.
        if (requestCode != REQUEST_CODE_AREA || resultCode != Activity.RESULT_OK) {
            return
        }
        // A result without an address bean is ignored.
        val area = data?.extras?.getParcelable<GoodsAddressBean>(BUNDLE_GOODS_ADDRESS) ?: return
        // Only the area fields and postcode are copied; the bean keeps the name, phone and detail,
        // and the form still shows what was typed.
        mGoodsAddressBean.province = area.province
        mGoodsAddressBean.city = area.city
        mGoodsAddressBean.county = area.county
        mGoodsAddressBean.postcode = area.postcode
        updateAreaText()
    }

    /**
     * Joins the non-empty parts with single spaces. For example, "A", "" and "C" give "A C", and
     * three empty parts give an empty text.
     */
    private fun updateAreaText() {
        val area = StringBuilder()
        for (part in arrayOf(mGoodsAddressBean.province, mGoodsAddressBean.city, mGoodsAddressBean.county)) {
            if (!TextUtils.isEmpty(part)) {
                if (area.isNotEmpty()) {
                    area.append(' ')
                }
                area.append(part)
            }
        }
        mTvArea.text = area.toString()
    }

    /**
     * Save: name, an 11-digit phone, the area and the detail are needed.
     */
    override fun setRightClick() {
        val name = mEtName.text.toString().trim()
        val phone = mEtPhone.text.toString().trim()
        val detail = mEtDetail.text.toString().trim()
        // The checks run in order and only the first failure is shown. For the area, only the
        // province is required, so a missing city or county passes.
        when {
            TextUtils.isEmpty(name) -> showSnackErrorMessage(getString(R.string.goods_address_name_hint))
            // matches needs the whole string: "1" followed by exactly ten digits. A 10-digit
            // number, one that starts with another digit, or one with inner spaces fails; trim
            // removes spaces only at the ends.
            !phone.matches(Regex("1\\d{10}")) -> showSnackErrorMessage(getString(R.string.goods_address_phone_error))
            TextUtils.isEmpty(mGoodsAddressBean.province) -> showSnackErrorMessage(getString(R.string.goods_address_area_hint))
            TextUtils.isEmpty(detail) -> showSnackErrorMessage(getString(R.string.goods_address_detail_hint))
            else -> {
                // The typed values go into the bean only after every check passes, so a failed
                // save leaves the bean as it was.
                mGoodsAddressBean.name = name
                mGoodsAddressBean.phone = phone
                mGoodsAddressBean.detail = detail
                mGoodsAddressBean.isIs_default = mCbDefault.isChecked
                // The loading message stays up until creatOrupdateSuccess dismisses it.
                showCenterLoading(getString(R.string.goods_address_saving))
                mPresenter.submitAddress(mGoodsAddressBean)
            }
        }
    }

    override fun creatOrupdateSuccess(data: GoodsAddressBean) {
        dismissSnackBar()
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable(BUNDLE_GOODS_ADDRESS, data)
        intent.putExtras(bundle)
        // The server's copy is returned, not the bean from the form, so the caller gets the
        // address as stored.
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    /**
     * The presenter reports a finished delete only by its success message: when that message has
     * shown, the deleted id goes back to the list.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        // A success message is taken as a finished delete only while mIsDeleting is set. An error
        // clears the flag, so after a failed delete, a later success message does not close the
        // screen with the id.
        if (mIsDeleting && prompt == Prompt.SUCCESS) {
            val intent = Intent()
            intent.putExtra(BUNDLE_GOODS_ADDRESS_DELETE_ID, mGoodsAddressBean.id)
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
        } else if (prompt == Prompt.ERROR) {
            mIsDeleting = false
        }
    }

    companion object {
        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"
        const val BUNDLE_GOODS_ADDRESS_DELETE_ID = "bundle_goods_address_delete_id"
        /**
         * onActivityResult uses this code to pick out the area picker's result.
         */
        const val REQUEST_CODE_AREA = 1011

        /**
         * A null bundle gives an empty form for a new address.
         */
        fun newInstance(bundle: Bundle?): AddGoodsAddressFragment {
            val fragment = AddGoodsAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
