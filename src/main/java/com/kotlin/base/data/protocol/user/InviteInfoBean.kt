package com.kotlin.base.data.protocol.user

/** The invitation the account service answers: the user's invite code and the text to share. */
class InviteInfoBean(var inviteCode: String? = null, var content: String? = null)
