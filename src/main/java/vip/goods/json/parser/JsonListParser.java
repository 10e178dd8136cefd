/*
 * Parses the whole text as a JSON object, takes the value under the key and binds it as a list.
 */
package vip.goods.json.parser;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import trade.chatgpt.matrix.vip.bean.BarrageAndComment;

/** Reads the list under a key of a JSON object with Gson; throws on JSON that holds no such object. */
public final class JsonListParser {

    /**
     * The anonymous TypeToken keeps the element type, and a key the object lacks yields null.
     */
    public static List<BarrageAndComment> parseList(String key, String json) {
        return new Gson().fromJson(JsonParser.parseString(json).getAsJsonObject().get(key),
                new TypeToken<List<BarrageAndComment>>() { }.getType());
    }
}
