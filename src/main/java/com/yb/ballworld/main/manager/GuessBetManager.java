/*
 * Holds shared constants for match status, settlement status, bet type codes and bet labels, a
 * main-thread-only number formatter, and a process-wide short-lived cache of odds lists keyed by
 * match id. The class has no instances; everything is static. put stores a list behind a weak
 * reference together with an absolute expiry time, which is now plus a duration that defaults to
 * 2000 ms. get returns the list only while that time has not passed and the list is still
 * reachable; otherwise it evicts the entry and returns null.
 */
package com.yb.ballworld.main.manager;

import android.os.Looper;
import android.util.LruCache;

import com.yb.ballworld.baselib.data.live.data.entity.DetailsIndexItem;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

public class GuessBetManager {
    public static final String MATCH_ID = "matchId";

    public static final String MATCH_STATUS_UN = "1";
    public static final String MATCH_STATUS_ING = "2";
    public static final String MATCH_STATUS_DONE = "3";

    private GuessBetManager() {
    }

    /**
     * The "#.##" pattern keeps at most two fraction digits and drops trailing zeros, so 1.50
     * formats as "1.5" and 2.0 as "2".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public static DecimalFormat getDecimalFormat() {
        // DecimalFormat is not synchronized, so any call from a non-main thread throws instead of
        // sharing the instance; background code must build its own formatter.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("DecimalFormat非线程安全的类，所以这里只限定主线程跳用");
        }
        return decimalFormat;
    }

    /**
     * 未结算
     */
    public static final String SETTLE_STATUS_UN = "1";
    /**
     * 已结算
     */
    public static final String SETTLE_STATUS_ED = "2";
    /**
     * 已取消
     */
    public static final String SETTLE_STATUS_CANCEL = "3";

    /**
     * 滚球让球
     */
    public static final String TYPE_ID_LIVE_CONCEDE = "121";
    /**
     * 滚球独赢
     */
    public static final String TYPE_ID_LIVE_WIN = "128";
    /**
     * 滚球大小
     */
    public static final String TYPE_ID_LIVE_OU = "122";
    /**
     * 原始版让球
     */
    public static final String TYPE_ID_ORIGINAL_CONCEDE = "1";
    /**
     * 原始版独赢
     */
    public static final String TYPE_ID_ORIGINAL_WIN = "2";
    /**
     * 原始版大小
     */
    public static final String TYPE_ID_ORIGINAL_OU = "3";


    public static final String PLAY_TYPE_CONCEDE = "让球";
    public static final String PLAY_TYPE_WIN = "独赢";
    public static final String PLAY_TYPE_OU = "大小球";
    public static final String BETTING_ITEM_HOME = "主队";
    public static final String BETTING_ITEM_DRAW = "平";
    public static final String BETTING_ITEM_AWAY = "客队";
    public static final String BETTING_ITEM_WIN = "胜";
    public static final String BETTING_ITEM_LOSE = "负";
    public static final String BETTING_ITEM_OVER = "大";
    public static final String BETTING_ITEM_UNDER = "小";
    /** 全场让球 */
    public static final String FULL_CONCEDE = "全场让球";
    /** 全场大/小 */
    public static final String FULL_OU = "全场大/小";
    /** 全场独赢 */
    public static final String FULL_WIN = "全场独赢";
    public static final byte FULL_CONCEDE_INDEX = 0;
    public static final byte FULL_OU_INDEX = 1;
    public static final byte FULL_WIN_INDEX = 2;

    public static final int DELAY_TIME = 2000;

    /**
     * Lifetime in milliseconds used by the two-argument put.
     */
    private static final long DEFAULT_DURING = 2000L;

    private static final LruCache<Key, Item> cache;


    static {
        // LruCache counts each entry as size 1 unless sizeOf is overridden, so this holds up to
        // 49152 match entries before the least recently used one is dropped.
        cache = new LruCache<Key, Item>(1024*48);
    }

    /**
     * Because the list is held weakly, the cache does not keep it alive; once no caller holds it,
     * get treats the entry as a miss.
     */
    public static class Item {
        public WeakReference<List<DetailsIndexItem>> value;
        /**
         * Absolute deadline in epoch milliseconds, not a duration.
         */
        public long aliveTime;

        public Item(List<DetailsIndexItem> value, long aliveTime) {
            this.value = new WeakReference<>(value);
            this.aliveTime = aliveTime;
        }
    }


    /**
     * Equality and hash depend only on matchId, so separately created keys for the same id address
     * the same entry; matchId must be non-null because both methods dereference it.
     */
    public static class Key {
        private final String matchId;


        public Key(String matchId) {
            this.matchId = matchId;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            Key key = (Key) o;
            return matchId.equals(key.matchId);
        }

        @Override
        public int hashCode() {
            return matchId.hashCode();
        }
    }


    public static final long UI_RESET_TIME = 3000L;

    /**
     * Example: a default put at t=1000 sets aliveTime to 3000; a get at 3000 still returns the
     * list, because the check uses <=, while a get at 3001 evicts the entry and returns null.
     */
    public static List<DetailsIndexItem> get(Key key) {
        Item item = cache.get(key);
        if (item == null) {
            return null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis <= item.aliveTime) {
            //没过期
            WeakReference<List<DetailsIndexItem>> value = item.value;
            // A cleared reference means the list was collected, so the dead entry is removed
            // rather than left occupying a cache slot.
            if (value.get() == null) {
                remove(key);
                return null;
            }
            return item.value.get();
        } else {
            //过期
            cache.remove(key);
            return null;
        }


    }

    public static void put(Key key, List<DetailsIndexItem> value) {
        put(key, value, DEFAULT_DURING);
    }

    /**
     * Putting an existing key replaces its entry and restarts its expiry; a during of 0 makes the
     * entry readable only within the same millisecond.
     */
    public static void put(Key key, List<DetailsIndexItem> value, long during) {
        long target = System.currentTimeMillis() + during;
        Item item = new Item(value, target);
        cache.put(key, item);
    }

    public static void remove(Key key) {
        cache.remove(key);
    }


}
