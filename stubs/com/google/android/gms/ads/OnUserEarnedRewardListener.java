// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: hears the reward
// of a rewarded ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
