/*
 * Keeps a process-wide cache of VIP goods, held both as a typed list and as raw JSON in static
 * fields, and answers lookups against the list. Per-user quotas live in a key-value store. Their
 * key combines the current session's user id with a prefixed goods id; isQuotaExhausted reads the
 * counter and consumeQuota decrements it. Barrage entries come from a bundled asset read through
 * readAssetText and readStreamText, with fallback text when the asset is missing or empty. Lookups
 * return null or false until setGoodsList has been called.
 */
package vip.goods.data;

import base.account.session.UserSession;
import base.asset.io.AssetReader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;

import trade.chatgpt.matrix.vip.bean.BarrageAndComment;
import trade.chatgpt.matrix.vip.bean.GoodsExtra;
import trade.chatgpt.matrix.vip.bean.VipGoods;

import vip.goods.json.parser.JsonListParser;
import vip.storage.kv.KeyValueStore;
import app.chat.core.text.StringTable;

public final class VipGoodsRepository implements VipGoodsService {

    static {
        StringTable.decode("");
    }

    public static final String quotaTableName = StringTable.decode("");
    public static final String goodsKeyPrefix = StringTable.decode("");
    public static final String barrageFileName = StringTable.decode("");
    public static final String defaultBarrageText = StringTable.decode("");
    /**
     * Singleton that readAssetText uses for stream reading; the cache fields below are static, so
     * their state is shared regardless of which instance is used.
     */
    public static final VipGoodsRepository instance = new VipGoodsRepository();

    /**
     * Null until setGoodsList runs or after clearCache; the lookup methods treat null as having no
     * goods.
     */
    public static List<VipGoods> goodsList;
    public static JSONArray goodsJson;

    @Override
    public JSONArray getGoodsJson() {
        return goodsJson;
    }

    @Override
    public void setGoodsList(List<VipGoods> data) {
        goodsList = data;
    }

    @Override
    public void setGoodsJson(JSONArray data) {
        goodsJson = data;
    }

    @Override
    public boolean isQuotaExhausted(String goodsId) {
        String ownerId = UserSession.getUserId();
        String fieldKey = Intrinsics.stringPlus(goodsKeyPrefix, goodsId);
        // An absent counter reads as 2, so a fresh goods id allows two uses: 2 becomes 1, then 0,
        // and the next check reports exhausted.
        int remaining = KeyValueStore.getInt(quotaTableName, ownerId, fieldKey, 2);
        return remaining <= 0;
    }

    @Override
    public void consumeQuota(String goodsId) {
        String ownerId = UserSession.getUserId();
        String fieldKey = Intrinsics.stringPlus(goodsKeyPrefix, goodsId);
        int remaining = KeyValueStore.getInt(quotaTableName, ownerId, fieldKey, 2);
        // The counter is decremented without a floor check, so further calls drive it below zero,
        // which isQuotaExhausted still reads as exhausted.
        KeyValueStore.putInt(quotaTableName, UserSession.getUserId(),
                Intrinsics.stringPlus(goodsKeyPrefix, goodsId), remaining - 1);
    }

    @Override
    public String findBindGoodsId(String goodsId) {
        if (goodsList != null) {
            // The first match that has an extra decides the result; a match without an extra is
            // passed over, so a later entry with the same id can still answer.
            for (VipGoods goods : goodsList) {
                if (Intrinsics.areEqual(goods.getGoodsId(), goodsId)) {
                    GoodsExtra extra = goods.getExtra();
                    if (extra != null) {
                        return extra.getBindGoodsId();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public boolean hasPayMode(String goodsId) {
        if (goodsList != null) {
            for (VipGoods goods : goodsList) {
                if (Intrinsics.areEqual(goods.getGoodsId(), goodsId)) {
                    GoodsExtra extra = goods.getExtra();
                    // A missing extra makes the compared value null instead of throwing, and the
                    // scan goes on to later entries.
                    if (Intrinsics.areEqual(extra == null ? null : extra.getPayMode(), StringTable.decode(""))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public List<BarrageAndComment> loadBarrageList() {
        String rawText = readAssetText(barrageFileName);
        // A missing asset (null) and an empty file both fall back to defaultBarrageText.
        String payload = (rawText == null || rawText.isEmpty()) ? defaultBarrageText : rawText;
        try {
            // Any parse exception is swallowed and turned into an empty list.
            return JsonListParser.parseList(StringTable.decode(""), payload);
        } catch (Exception ignored) {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public List<BarrageAndComment> reloadBarrageList() {
        // Follows the same read, fallback and parse path as loadBarrageList; nothing is cached
        // between the two calls.
        String rawText = readAssetText(barrageFileName);
        String payload = (rawText == null || rawText.isEmpty()) ? defaultBarrageText : rawText;
        try {
            return JsonListParser.parseList(StringTable.decode(""), payload);
        } catch (Exception ignored) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Clears both cached forms together, so getGoodsJson and the lookups see no goods until the
     * setters run again.
     */
    public void clearCache() {
        goodsList = null;
        goodsJson = null;
    }

    /**
     * Returns null when the asset cannot be opened or reading throws. The stream is closed in
     * finally, and a close failure is rethrown unchecked through sneakyThrow.
     */
    public final String readAssetText(String filename) {
        InputStream input = AssetReader.INSTANCE.open(filename);
        String result = null;
        try {
            if (input != null) {
                result = instance.readStreamText(input);
            }
        } catch (Exception ignored) {
            // a stream that fails to read yields null
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        return result;
    }

    /**
     * Reads until ready() returns false and appends each line with its terminator removed, so
     * multi-line content comes back joined without separators.
     */
    public final String readStreamText(InputStream input) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        while (reader.ready()) {
            builder.append(reader.readLine());
        }
        return builder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
