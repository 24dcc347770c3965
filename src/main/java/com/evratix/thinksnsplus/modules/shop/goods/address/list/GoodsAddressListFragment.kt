/*
 * Shows the user's delivery addresses in a list and keeps that list in step with the add/edit
 * screen it opens. A row tap or an edit click opens AddGoodsAddressActivity with that address
 * under "bundle_goods_address" and records the row in mEditPosition; the add button opens the same
 * screen empty. onActivityResult then changes mListDatas directly (append, replace at
 * mEditPosition, or remove by id) and calls refreshData, clearing every other default flag when
 * the returned address is the default. With BUNDLE_IS_LOOK set, a tap instead hands the address
 * back to the caller and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import kotlinx.android.synthetic.main.fragment_goods_address_list.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GoodsAddressListFragment : TSListFragment<GoodsAddressListContract.Presenter, GoodsAddressBean>(), GoodsAddressListContract.View, MultiItemTypeAdapter.OnItemClickListener, GoodsAddressListAdapter.OnEditClickLisener {


    /**
     * Index in mListDatas of the row last sent for editing; an edit result is written back into
     * this slot, so it must still point at the same row when the result arrives.
     */
    private var mEditPosition = 0

    // In look mode a tapped address is handed back to the caller instead of opened for editing
    private var mIsLook: Boolean = false
    /**
     * Address the caller passed in as already chosen; a back press returns it, and an edit of the
     * address with the same id replaces it so the caller gets the updated copy.
     */
    private var mChooseAddress: GoodsAddressBean? = null

    @Inject
    lateinit var mGoodsListPresenter: GoodsAddressListPresenter

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_address_list
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.address_user_receive_des)
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getAdapter(): CommonAdapter<GoodsAddressBean> {
        // The fragment handles both whole-row taps and edit-button taps for this adapter.
        val adapter = GoodsAddressListAdapter(mActivity, mListDatas)
        adapter.setOnItemClickListener(this)
        adapter.mOnEditClickLisener = this

        return adapter
    }


    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    /**
     * Opens the same edit flow as a row tap outside look mode, whatever the mode.
     */
    override fun onEditClick(position: Int) {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mListDatas[position])
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
        mEditPosition = position
    }

    /**
     * In look mode the tapped address goes straight back to the caller; otherwise it opens for
     * editing.
     */
    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        if (mIsLook) {
            returnToOrderPage(mListDatas[position])
        } else {
            val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", mListDatas[position])
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS)
            mEditPosition = position
        }
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * When a chosen address exists it is returned with RESULT_OK even if the user tapped nothing;
     * otherwise the normal left-button behaviour runs.
     */
    override fun onBackPressed() {
        if (mChooseAddress != null) {
            returnToOrderPage(mChooseAddress!!)
        } else {
            setLeftClick()
        }
    }

    /**
     * Uses the same extra key as the edit screen, so callers read the result the same way in both
     * flows.
     */
    private fun returnToOrderPage(addressBean: GoodsAddressBean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", addressBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun initData() {
        super.initData()
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap starts one add screen, not two.
        RxView.clicks(bt_add_goods_address).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle<Void>()).subscribe { o -> onAddClick(o) }
    }


    private fun onAddClick(o: Void?) {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS)
    }

    override fun initView(rootView: View) {
        // Builds the Dagger graph with this fragment as the contract view and fills
        // mGoodsListPresenter before the base class initialises the view.
        DaggerGoodsAddressListPresenterComponent//
                .builder()//
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())//
                .goodsAddressListPresenterModule(GoodsAddressListPresenterModule(this))//
                .build().inject(this)
        super.initView(rootView)
        val arguments =  arguments
        if (arguments != null) {
            // A missing key reads as false, so the default is edit mode.
            mIsLook = arguments.getBoolean(BUNDLE_IS_LOOK)
            mChooseAddress = arguments.getParcelable("bundle_goods_address")
        }
        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }


    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (null != data && null != data.extras) {
            when (requestCode) {
                REQUEST_CODE_ADD_ADDRESS -> try {
                    // Returns early when the result carries no address.
                    data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
                    val address = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
                    // Only one address may be the default, so the flags on the existing entries
                    // are cleared before the new default is appended.
                    if (address!!.isIs_default) {
                        for (data1 in mListDatas) {
                            data1.isIs_default = false
                        }
                    }
                    mListDatas.add(address)
                    refreshData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                REQUEST_CODE_EDIT_ADDRESS -> try {
                    // A non-zero id means the address was deleted on the edit screen; 0, which is
                    // also what a missing key gives, means it was edited instead. For example, id
                    // 42 removes the first entry whose id is 42.
                    val bundleDeleteId = data.extras!!.getInt("bundle_goods_address_delete_id")
                    if (bundleDeleteId != 0) {
                        for (data1 in mListDatas) {
                            if (data1.id == bundleDeleteId) {
                                mListDatas.remove(data1)
                                // Stopping right after the remove keeps the loop from advancing
                                // over a list it has just changed.
                                break
                            }
                        }
                    } else {

                        data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address") ?: return
                        val address = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
                        if (address!!.isIs_default) {
                            for (data1 in mListDatas) {
                                data1.isIs_default = false
                            }
                        }
                        // Overwrites the row that was opened, not a row found by id.
                        mListDatas[mEditPosition] = address
                        if (mChooseAddress != null && address.id == mChooseAddress!!.id) {
                            mChooseAddress = address
                        }
                    }
                    refreshData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                else -> {
                }
            }
        }
    }


    companion object {
        const val REQUEST_CODE_ADD_ADDRESS = 1008
        const val REQUEST_CODE_EDIT_ADDRESS = 1009
        const val REQUEST_CODE_LOOK_ADDRESS = 1010
        /**
         * Argument key read in initView to switch on look mode.
         */
        const val BUNDLE_IS_LOOK = "bundle_is_look"
        /**
         * The bundle becomes the fragment's arguments; a null bundle leaves edit mode on and no
         * address chosen.
         */
        fun initFragment(bundle: Bundle?): GoodsAddressListFragment {
            val GoodsAddressListFragment = GoodsAddressListFragment()
            GoodsAddressListFragment.arguments = bundle
            return GoodsAddressListFragment
        }
    }
}
