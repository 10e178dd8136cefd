/*
 * Holds a goods entry's bound goods id and pay mode as plain strings, null when absent.
 */
package trade.chatgpt.matrix.vip.bean;

/** The extra data of a VIP goods entry (Gson bean). */
public final class GoodsExtra {
    public String bindGoodsId;
    public String payMode;

    public String getBindGoodsId() {
        return bindGoodsId;
    }

    public String getPayMode() {
        return payMode;
    }
}
