package app.ads2

import app.ads.AdResultListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

/**
 * Keeps the earned amount in the shared state and reports it.
 */
class RewardedLoadShowListener(
    private val amount: Ref.IntRef,
    private val callback: AdResultListener
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        amount.element = reward.amount
        callback.onResult(amount.element)
    }
}
