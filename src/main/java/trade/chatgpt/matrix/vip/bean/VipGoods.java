/*
 * Pairs a goods id with its optional extra data; either may be null.
 */
package trade.chatgpt.matrix.vip.bean;

/** A VIP goods entry of the goods list (Gson bean). */
public final class VipGoods {
    public String goodsId;
    public GoodsExtra extra;

    public String getGoodsId() {
        return goodsId;
    }

    public GoodsExtra getExtra() {
        return extra;
    }
}
