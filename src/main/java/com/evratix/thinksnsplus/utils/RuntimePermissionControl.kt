/*
 * Checks runtime permissions and, when one is missing, shows a confirm/cancel dialog with the
 * caller's message rather than requesting the permission itself. Each check overload reads the
 * grant state with ContextCompat.checkSelfPermission, logs it, and on denial calls
 * showPermissionDialog, returning true. False means the permission is granted or no context was
 * given. All dialogs share the single permissionDialog field.
 */
package com.evratix.thinksnsplus.utils

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import com.evratix.common.utils.log.LogUtils
import kotlin.jvm.JvmStatic

/**
 * Android 动态权限控制类
 */
object RuntimePermissionControl {

    /**
     * Holds the dialog most recently opened by showPermissionDialog. It is replaced on each new
     * call and set back to null when either button is pressed.
     */
    @JvmStatic
    var permissionDialog: AlertDialog? = null

    /**
     *     有未授权的权限时弹出帮助dialog
     */
    @JvmStatic
    fun checkShowPermissionDialog(activity: ComponentActivity,
                                  permission: Array<out String>, message: String, okCallBack: () -> Unit): Boolean {
        // An empty array returns false without showing anything, the same answer as all
        // permissions granted.
        if (permission.isEmpty()) return false
        // 检测权限是否同意,没有则弹出dialog
        val filterPermission = mutableListOf<String>()
        // Collects each denied permission. For example, with CAMERA granted and RECORD_AUDIO
        // denied, the list holds one entry and a single dialog is shown, since only the list's
        // emptiness is used.
        permission.forEach {
            val isGranted = ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            LogUtils.i("checkShowPermissionDialog," +
                    "permission=$it,isGranted=$isGranted；" +
                    "issRationale=${ActivityCompat.shouldShowRequestPermissionRationale(activity, it)}", "")
            if (!isGranted) {
                // 没有授权过
                filterPermission += it
            }
        }
        val canShowPermissionDialog = filterPermission.isNotEmpty()
        if (canShowPermissionDialog) {
            showPermissionDialog(activity, message, okCallBack)
        }
        return canShowPermissionDialog
    }

    @JvmStatic
    fun showPermissionDialog(activity: Context, message: String, okCallBack: (() -> Unit)?, cancelCallBack: (() -> Unit)? = null) {
        // Dismisses any dialog still showing before the field is overwritten, so the earlier one
        // is not left open without a reference.
        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定") { _, _ ->
                    okCallBack?.invoke()
                    // Each button runs its optional callback, then dismisses the dialog and clears
                    // the shared field.
                    permissionDialog?.dismiss()
                    permissionDialog = null
                }
                .setNegativeButton("取消") { _, _ ->
                    cancelCallBack?.invoke()
                    permissionDialog?.dismiss()
                    permissionDialog = null
                }
        permissionDialog = builder.create()
        permissionDialog?.show()
    }

    @JvmStatic
    fun checkShowPermissionDialog(activity: ComponentActivity?,
                                  permission: String, message: String, okCallBack: (() -> Unit)?): Boolean {
        // A null activity returns false and shows nothing, the same result as a granted
        // permission.
        if (activity == null) return false
        // 检测权限是否同意,没有则弹出dialog
        val isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        LogUtils.i("checkShowPermissionDialog," +
                "isGranted=$isGranted；" +
                "issRationale=${ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)}", "")

        // 也可主动使用shouldShowRequestPermissionRationale这个api获取用户是否，选中了不再提醒
        // 只要它返回true，就表示用户没有在权限弹窗上勾选"不再提示"
        if (!isGranted) {
            // 没有授权过
            showPermissionDialog(activity, message, okCallBack)
            // True tells the caller a dialog is now up and the permission is still missing.
            return true
        }
        return false
    }

    /**
     * Same check as the overload above, but it also forwards cancelCallBack so the caller learns
     * when the user taps 取消.
     */
    @JvmStatic
    fun checkShowPermissionDialog(activity: ComponentActivity?,
                                  permission: String, message: String, okCallBack: (() -> Unit)?, cancelCallBack: (() -> Unit)?): Boolean {
        if (activity == null) return false
        // 检测权限是否同意,没有则弹出dialog
        val isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        LogUtils.i("checkShowPermissionDialog," +
                "isGranted=$isGranted；" +
                "issRationale=${ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)}", "")

        // 也可主动使用shouldShowRequestPermissionRationale这个api获取用户是否，选中了不再提醒
        // 只要它返回true，就表示用户没有在权限弹窗上勾选"不再提示"
        if (!isGranted) {
            // 没有授权过
            showPermissionDialog(activity, message, okCallBack, cancelCallBack)
            return true
        }
        return false
    }


    /**
     * Variant for callers holding only a Context. It skips the rationale log because
     * shouldShowRequestPermissionRationale needs an Activity. When given a ComponentActivity,
     * Kotlin picks the more specific ComponentActivity overload instead.
     */
    @JvmStatic
    fun checkShowPermissionDialog(context: Context?,
                                  permission: String, message: String, okCallBack: (() -> Unit)?): Boolean {
        if (context == null) return false
        // 检测权限是否同意,没有则弹出dialog
        val isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        LogUtils.i("checkShowPermissionDialog," +
                "isGranted=$isGranted；")

        // 也可主动使用shouldShowRequestPermissionRationale这个api获取用户是否，选中了不再提醒
        // 只要它返回true，就表示用户没有在权限弹窗上勾选"不再提示"
        if (!isGranted) {
            // 没有授权过
            showPermissionDialog(context, message, okCallBack)
            return true
        }
        return false
    }


}
