// Stand-in for Huawei Ads' reward.
package com.huawei.hms.ads.reward;

public class Reward {
}
