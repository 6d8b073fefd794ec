package app.permission

import android.content.Context

/** 0 (PERMISSION_GRANTED) when the app holds [permission], -1 otherwise. */
fun checkPermissionCompat(context: Context, permission: String): Int = ContextExtensions.checkPermissionCompat(context, permission)
