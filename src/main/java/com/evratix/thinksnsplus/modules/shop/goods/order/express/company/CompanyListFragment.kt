/*
 * Shows a searchable list of express companies and lets the user pick one. Each change of the
 * search box decides the list source: empty text shows the cached hot-company list that the
 * presenter hands over through setHotCompanyList, and any other text asks the presenter for the
 * first page. Load-more is allowed only while text is present. Tapping a row posts that company on
 * the EventBus and closes the host activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_search_company.*
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 *
 * @Describe 物流公司搜索
 */

class CompanyListFragment : TSListFragment<CompanyListContract.Presenter, ExpressCompany>(), CompanyListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mCompanyListPresenter: CompanyListPresenter

    private var  mHotCompanyList:List<ExpressCompany>?= null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_company
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_search
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }


    override fun getAdapter(): CommonAdapter<ExpressCompany> {
        return object : CommonAdapter<ExpressCompany>(context, R.layout.item_company, mListDatas) {
            override fun convert(holder: ViewHolder, data: ExpressCompany, position: Int) {
                holder.getView<TextView>(R.id.tv_company).text = data.name
            }

        }.apply {
            setOnItemClickListener(this@CompanyListFragment)
        }
    }

    /**
     * Dagger injection runs before super.initView, so injected fields are set before the base list
     * setup and the search listeners run.
     */
    override fun initView(rootView: View) {
        DaggerCompanyListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(CompanyListPresenterModule(this))
                .build().inject(this)
        super.initView(rootView)
        initSearchListeners()
    }



    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // The position indexes mListDatas directly, and subscribers must listen on this exact tag
        // to receive the chosen company.
        EventBus.getDefault().post(mListDatas[position], "event_get_choose_company")
        activity?.finish()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

    /**
     * 监听搜索
     */
    private fun initSearchListeners() {
        // 取消
        RxView.clicks(fragment_info_search_cancle)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle<Any>())
                .subscribe { activity!!.finish() }

        // 搜索框
        RxTextView.textChanges(fragment_info_search_edittext)
                .subscribe { charSequence ->
                    mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable)
                    // Empty text swaps in the cached hot list, which replaces the list because
                    // isLoadMore is false. If no hot list has arrived yet, nothing happens and the
                    // previous results stay on screen.
                    if (charSequence.isEmpty()) {
                        mHotCompanyList?.apply {
                            onNetResponseSuccess(this, false)
                        }
                    }
                    if (charSequence.isNotEmpty()) {
                        // Offset 0 with isLoadMore false restarts the search from the first page
                        // for the current keywords.
                        mPresenter.requestNetData(0, false)
                    }
                }

    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * Exposes the live search box text to the contract, so a request always uses what is typed at
     * that moment.
     */
    override fun getSearchKeyWords(): String {
        return fragment_info_search_edittext.text.toString()
    }

    override fun onNetResponseSuccess(data: List<ExpressCompany>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Refresh availability is reapplied after every response, whether it came from the network
        // or from the cached hot list.
        mRefreshlayout.setEnableRefresh(isRefreshEnable)
    }

    override fun isLoadingMoreEnable(): Boolean {
        // TextUtils.isEmpty is true for null or empty text. So an empty box, the hot-list state,
        // cannot page.
        return !TextUtils.isEmpty(fragment_info_search_edittext.text)
    }

    companion object {
        const val USAGES_COUNT_DESC = "usages_count desc"
        const val POP_COMPANY = 1

        fun initFragment(bundle: Bundle?): CompanyListFragment {
            val fragment = CompanyListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This only caches the list and does not redraw; the list is shown on the next empty-text
     * emission from the search box.
     */
    override fun setHotCompanyList(expressCompanys: List<ExpressCompany>) {
        mHotCompanyList = expressCompanys
    }
}
