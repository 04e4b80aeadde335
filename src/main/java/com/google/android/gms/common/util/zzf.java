/*
 * Static factories that build small read-only maps and sets from their arguments. Each one fills a
 * mutable container from newMap or newSet and wraps it with Collections.unmodifiableMap or
 * unmodifiableSet, so writes through the result throw UnsupportedOperationException. The container
 * is picked by the requested size alone: up to 256 entries use the ArrayMap-backed types, and
 * larger counts use hash-based ones.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zzf{
    /**
     * Later puts win on equal keys: zza("k", 1, "k", 2) yields a one-entry map with k mapped to 2.
     */
    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2){
        Map map = newMap(2, false);
        map.put(k1, v1);
        map.put(k2, v2);
        return Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6){
        Map map = newMap(6, false);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        map.put(k6, v6);
        return Collections.unmodifiableMap(map);
    }

    public static <T> Set<T> zza(T obj, T obj2, T obj3){
        Set set = newSet(3, false);
        set.add(obj);
        set.add(obj2);
        set.add(obj3);
        return Collections.unmodifiableSet(set);
    }

    /**
     * Picks the container by argument count. A count of 0 or 1 uses the shared empty and singleton
     * sets, a count of 3 delegates to the three-argument zza, and any other count fills a sized
     * set. Equal values collapse, so zzb(x, x) has size 1.
     */
    public static <T> Set<T> zzb(T... values){
        switch(values.length){
            case 0:
                return Collections.emptySet();
            
            case 1:
                return Collections.singleton(values[0]);
            
            case 2: {
                Set set = newSet(2, false);
                set.add(values[0]);
                set.add(values[1]);
                return Collections.unmodifiableSet(set);
            }
            
            case 3:
                return zza(values[0], values[1], values[2]);
            
            case 4: {
                Set set = newSet(4, false);
                set.add(values[0]);
                set.add(values[1]);
                set.add(values[2]);
                set.add(values[3]);
                return Collections.unmodifiableSet(set);
            }
            
            default:
                Set set = newSet(values.length, false);
                Collections.addAll(set, values);
                return Collections.unmodifiableSet(set);
        
        }
    }

    private static <T> Set<T> newSet(int size, boolean isThreadSafe){
        if(size <= 256){
            return new zza(size);
        }

        // A load factor of 1.0 lets the table hold all size entries before it has to resize.
        return new HashSet(size, 1.0f);
    }

    private static <K, V> Map<K, V> newMap(int size, boolean isThreadSafe){
        if(size <= 256){
            return new ArrayMap(size);
        }

        return new HashMap(size, 1.0f);
    }
}
