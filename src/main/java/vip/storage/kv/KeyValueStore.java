/*
 * Reads and writes ints in the named preferences file under the owner and the key joined together.
 */
package vip.storage.kv;

import com.blankj.utilcode.util.SPUtils;

/** Ints kept per table (a preferences file) and per owner. */
public final class KeyValueStore {

    public static int getInt(String table, String owner, String key, int defaultValue) {
        // For example, owner "u1" with key "count" reads the entry "u1count".
        return SPUtils.getInstance(table).getInt(owner + key, defaultValue);
    }

    public static void putInt(String table, String owner, String key, int value) {
        SPUtils.getInstance(table).put(owner + key, value);
    }
}
