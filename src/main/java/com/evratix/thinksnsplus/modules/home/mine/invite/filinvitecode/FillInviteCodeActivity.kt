package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.ThridInfoBean

/**
 * Shown after registering (or binding a phone with an incomplete profile): the user may type an
 * invite code, or skip on to the home screen.
 */
class FillInviteCodeActivity : TSActivity<FillInviteCodePresenter, FillInviteCodeFragment>() {

    override fun getFragment(): FillInviteCodeFragment {
        return FillInviteCodeFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerFillInviteCodeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setFillInviteCodePresenterModule(FillInviteCodePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_AUTH = "bundle_auth"
        const val BUNDLE_THIRD_INFO = "bundle_third_info"

        /**
         * Opens the screen for the user just logged in (authBean) and, when they came through a
         * third-party account, its info.
         */
        @JvmStatic
        fun start(context: Context, authBean: AuthBean?, thridInfoBean: ThridInfoBean?) {
            val intent = Intent(context, FillInviteCodeActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_AUTH, authBean)
            bundle.putParcelable(BUNDLE_THIRD_INFO, thridInfoBean)
            intent.putExtras(bundle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
