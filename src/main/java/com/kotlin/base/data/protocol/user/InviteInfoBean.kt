package com.kotlin.base.data.protocol.user

/** The invitation the account service answers; the screens that show it come with the user centre. */
class InviteInfoBean
