package com.kotlin.clientcenter.ui.client.edit

import com.kotlin.base.ui.activity.BaseActivity

/**
 * The client review screen that push notifications open (extras clientId, title); its content comes
 * with the client centre.
 */
class ClientAduitActivity : BaseActivity()
