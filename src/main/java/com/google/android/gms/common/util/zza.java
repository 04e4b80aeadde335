/*
 * A set that stores each element as both key and value of an ArrayMap, so every lookup, insert and
 * delete is a key operation on that map. AbstractSet builds the rest of the Set contract on
 * iterator, size, contains, add and remove.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

@Deprecated
public final class zza<E> extends AbstractSet<E> {
    private final ArrayMap<E, E> map;

    public zza(){
        this.map = new ArrayMap();
    }

    public zza(int initialSize){
        this.map = new ArrayMap(initialSize);
    }

    /**
     * Returns false without touching the map when the element is already a key, so a duplicate
     * never replaces the stored instance.
     */
    public final boolean add(E element){
        if(this.map.containsKey(element)){
            return false;
        }
        this.map.put(element, element);
        return true;
    }

    public final boolean addAll(Collection<? extends E> collection){
        if (collection instanceof zza) {
            zza arrayMapSet = (zza) collection;
            int size = size();
            this.map.putAll((SimpleArrayMap) arrayMapSet.map);
            // The result is whether the size grew: adding {b, c} to {a, b} moves the size from 2
            // to 3 and returns true, while a source made only of duplicates returns false.
            return size() > size;
        }

        return super.addAll(collection);
    }

    public final void clear(){
        this.map.clear();
    }

    public final boolean contains(Object object){
        return this.map.containsKey(object);
    }

    public final Iterator<E> iterator(){
        return this.map.keySet().iterator();
    }

    public final boolean remove(Object object){
        if(!this.map.containsKey(object)){
            return false;
        }
        this.map.remove(object);
        return true;
    }

    public final int size(){
        return this.map.size();
    }
}
