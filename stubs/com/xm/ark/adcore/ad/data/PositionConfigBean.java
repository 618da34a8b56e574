/*
 * Stand-in for the ad SDK's position config (served by the ad server, which is not reached here):
 * one item names the ad network's position id, the ad type of the position and whether it bids.
 */
package com.xm.ark.adcore.ad.data;

public class PositionConfigBean {
    public static class PositionConfigItem {
        private final String adPositionId;
        private final int adType;
        private final boolean bidding;

        public PositionConfigItem(String adPositionId, int adType, boolean bidding) {
            this.adPositionId = adPositionId;
            this.adType = adType;
            this.bidding = bidding;
        }

        public String getAdPositionId() {
            return adPositionId;
        }

        public int getAdType() {
            return adType;
        }

        public boolean isBidding() {
            return bidding;
        }
    }
}
