/*
 * Extends the goods cache contract with per-goods quota checks, bound-goods and pay-mode lookups,
 * and loading of barrage entries.
 */
package vip.goods.data;

import java.util.List;

import trade.chatgpt.matrix.vip.bean.BarrageAndComment;

public interface VipGoodsService extends VipGoodsSource {

    boolean isQuotaExhausted(String goodsId);

    void consumeQuota(String goodsId);

    String findBindGoodsId(String goodsId);

    boolean hasPayMode(String goodsId);

    List<BarrageAndComment> loadBarrageList();

    List<BarrageAndComment> reloadBarrageList();
}
