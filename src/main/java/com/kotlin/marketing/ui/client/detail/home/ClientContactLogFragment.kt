/*
 * Shows a client's interaction logs limited to the CONTACT mode by handing that mode to the shared
 * paging base fragment. create stores the client id in the arguments under ArgumentKeys.clientId,
 * and the base reads it back there before any loading.
 */
package com.kotlin.marketing.ui.client.detail.home

import android.os.Bundle
import com.kotlin.marketing.data.protocol.client.InteractionModeType
import com.kotlin.marketing.injection.component.MarketingComponent
import constants.ArgumentKeys

class ClientContactLogFragment : BaseClientPromotionLogFragment(){
    companion object {
        fun create(clientId: Long): BaseClientPromotionLogFragment {
            return ClientContactLogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ArgumentKeys.clientId.key(),clientId)
                }
            }
        }
    }

    override fun injectComponent(mComponent: MarketingComponent) {
        mComponent.run {
            inject(this@ClientContactLogFragment)
        }
    }

    override fun getInteractionModeType(): InteractionModeType? =InteractionModeType.CONTACT
}
