/*
 * Declares setters for the goods cache as a typed list and as raw JSON, plus a getter for the
 * JSON.
 */
package vip.goods.data;

import java.util.List;

import org.json.JSONArray;

import trade.chatgpt.matrix.vip.bean.VipGoods;

public interface VipGoodsSource {

    JSONArray getGoodsJson();

    void setGoodsList(List<VipGoods> data);

    void setGoodsJson(JSONArray data);
}
