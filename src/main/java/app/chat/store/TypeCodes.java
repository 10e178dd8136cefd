/*
 * Maps the numeric type codes 101 through 122 to category ids from CategoryIds in a static map
 * that is filled once when the class loads. The nested TypeResolver, reachable as RESOLVER, looks
 * a code up in that map and returns its category id.
 */
package app.chat.store;

import app.chat.startup.CategoryIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class TypeCodes {
    public static final TypeResolver RESOLVER = new TypeResolver(null);
    /**
     * Shared and mutable; getMap hands out this same instance, so puts made through it change what
     * resolve returns.
     */
    public static final HashMap<Integer, Integer> MAP;

    public static final HashMap getMap() {
        return MAP;
    }

    static {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(101, CategoryIds.category_101);
        map.put(102, CategoryIds.category_102);
        map.put(103, CategoryIds.category_103);
        map.put(104, CategoryIds.category_104);
        map.put(105, CategoryIds.category_105);
        map.put(106, CategoryIds.category_106);
        map.put(107, CategoryIds.category_107);
        map.put(108, CategoryIds.category_108);
        map.put(109, CategoryIds.category_109);
        map.put(110, CategoryIds.category_110);
        map.put(111, CategoryIds.category_111);
        map.put(112, CategoryIds.category_112);
        map.put(113, CategoryIds.category_113);
        map.put(114, CategoryIds.category_114);
        map.put(115, CategoryIds.category_115);
        map.put(116, CategoryIds.category_116);
        map.put(117, CategoryIds.category_117);
        map.put(118, CategoryIds.category_118);
        map.put(119, CategoryIds.category_119);
        map.put(120, CategoryIds.category_120);
        map.put(121, CategoryIds.category_121);
        map.put(122, CategoryIds.category_122);
        MAP = map;
    }

    public static final class TypeResolver {
        public TypeResolver() {
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker, so the null passed when
         * creating RESOLVER is harmless.
         */
        public TypeResolver(DefaultConstructorMarker marker) {
            this();
        }

        // Returns -1 for codes without a mapping
        public final int resolve(int code) {
            // For example, resolve(101) gives CategoryIds.category_101, while 100 or 123 finds no
            // entry and yields -1.
            Integer resourceId = (Integer) TypeCodes.getMap().get(code);
            return resourceId == null ? -1 : resourceId.intValue();
        }
    }
}
