/*
 * Checks whether runtime permissions are granted and, if any are not, shows a confirm/cancel
 * dialog whose confirm button runs a caller-supplied callback; it never requests permissions
 * itself. A single shared dialog reference tracks the current dialog. Each new dialog dismisses
 * any one still showing, and either button dismisses and clears the reference. Both check
 * overloads return true only when they have just shown a dialog.
 */
package com.evratix.baseproject.impl.photoselector

import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import com.evratix.common.utils.log.LogUtils

/**
 * @Describe 仅仅只是检测运行时权限，不负责申请，要申请自己在外面调用
 */
object RuntimePermissionControlA {

    /**
     * Shared across every call on this object, so at most one tracked permission dialog exists at
     * a time.
     */
    @JvmStatic
    var permissionDialog: AlertDialog? = null

    @JvmStatic
    fun showPermissionDialog(activity: ComponentActivity, message: String, okCallBack: (() -> Unit)?) {
        // Dismisses the previous dialog so that a second check does not stack two dialogs.
        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }
        val dialog = AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                    okCallBack?.invoke()
                    // The callback runs first; the shared reference is then dismissed and cleared.
                    permissionDialog?.dismiss()
                    permissionDialog = null
                })
                .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                    permissionDialog?.dismiss()
                    permissionDialog = null
                })
                .create()
        // Stored before show() so a later call or a button click can find and dismiss it.
        permissionDialog = dialog
        dialog.show()
    }

    /**
     * 检测运行时权限
     * @param activity 上下文
     * @param permission 需要检测的权限
     * @param message 权限被拒绝后提示的消息内容
     * @param okCallBack 点击“确定”回调，用作继续请求权限
     *
     * @return true 权限被拒绝
     */
    @JvmStatic
    fun checkShowPermissionDialog(activity: ComponentActivity?, permission: String, message: String, okCallBack: (() -> Unit)?): Boolean {
        activity?.let {
            val isGranted = ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
            // The rationale flag is only logged and has no effect on the result.
            LogUtils.i("checkShowPermissionDialog,isGranted=$isGranted；" + "issRationale=${ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)}")
            if (!isGranted) {
                showPermissionDialog(activity, message, okCallBack)
                return true
            }
        }
        // A null activity shows nothing and reports false, the same as "granted".
        return false
    }

    /**
     * 检测运行时权限
     * @param activity 上下文
     * @param permission 需要检测的权限
     * @param message 权限被拒绝后提示的消息内容
     * @param okCallBack 点击“确定”回调，用作继续请求权限
     *
     * @return true 权限被拒绝
     */
    @JvmStatic
    fun checkShowPermissionDialog(activity: ComponentActivity?, permission: Array<String>, message: String, okCallBack: (() -> Unit)?): Boolean {
        activity?.let {
            // An empty array has nothing to check, so it reports false without a dialog.
            if (permission.isEmpty()) {
                return false
            }
            // Starts from every requested permission and removes each one found granted, leaving
            // only the denied ones.
            val denieds = permission.toCollection(ArrayList())
            for (permission in permission) {
                val isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                LogUtils.i("checkShowPermissionDialog,permission=$permission,isGranted=$isGranted；" + "issRationale=${ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)}", "")
                if (isGranted) {
                    denieds.remove(permission)
                }
            }
            // For example, [CAMERA, STORAGE] with only CAMERA granted leaves [STORAGE], so the
            // dialog is shown and true is returned.
            return if (denieds.isNotEmpty()) {
                showPermissionDialog(activity, message, okCallBack)
                true
            } else {
                false
            }
        }
        return false
    }
}
