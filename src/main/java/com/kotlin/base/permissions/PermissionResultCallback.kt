package com.kotlin.base.permissions

import com.hjq.permissions.OnPermissionCallback

/** The result of a PermissionRequester request: what was granted, what denied (never = don't ask again). */
interface PermissionResultCallback : OnPermissionCallback
