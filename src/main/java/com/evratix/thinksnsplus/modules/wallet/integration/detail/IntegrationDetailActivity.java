package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSActivity;

/**
 * 积分明细: hosts an IntegrationDetailListFragment of all the points bills; the fragment injects
 * its own presenter.
 */
public class IntegrationDetailActivity extends TSActivity<IntegrationDetailPresenter, IntegrationDetailListFragment> {

    @Override
    protected IntegrationDetailListFragment getFragment() {
        return IntegrationDetailListFragment.newInstance(null);
    }

    @Override
    protected void componentInject() {
    }
}
