/*
 * Opens the invite-money fragment from an activity, tagged with the fragment's class name, and
 * does nothing when the activity is null, destroyed or finishing.
 */
package app.tormerio.web

import com.dreamlin.base.ui.NoBindActivity
import com.fendenia.tormerio.business.invite.InviteMoneyFragment

object InviteNavigator {

    fun openInvite(activity: NoBindActivity?) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        val tag = InviteMoneyFragment::class.java.name
        activity.navigateFragment(tag, { InviteMoneyFragment() })
    }
}
