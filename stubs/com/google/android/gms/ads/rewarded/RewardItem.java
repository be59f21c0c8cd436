// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: the reward a
// rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
