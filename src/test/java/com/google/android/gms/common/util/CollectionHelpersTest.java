/*
 * Checks that zza acts as a mutable Set and that the zzf factories return read-only maps and sets.
 * Each expected set is compared against a HashSet, and then a write is attempted on it.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CollectionHelpersTest {
    /**
     * Passes only if add throws UnsupportedOperationException; a successful add reaches fail.
     */
    private static void assertReadOnly(Set<Integer> set) {
        try {
            set.add(-1);
            fail("set is writable");
        } catch (UnsupportedOperationException expected) {
        }
    }

    private static void assertSetOf(Set<Integer> set, Integer... expected) {
        assertEquals(new HashSet<Integer>(Arrays.asList(expected)), set);
        assertReadOnly(set);
    }

    @Test
    public void zzaIsASet() {
        zza<String> set = new zza<String>();
        assertTrue(set.add("a"));
        assertTrue(set.add("b"));
        assertTrue(set.contains("a"));
        assertEquals(new HashSet<String>(Arrays.asList("a", "b")), new HashSet<String>(set));
        assertTrue(set.remove("a"));
        assertFalse(set.contains("a"));
        set.clear();
        assertEquals(0, set.size());
    }

    @Test
    public void zzaRefusesDuplicatesAndAbsentRemovalsAndReportsNewElementsOfAnotherZza() {
        // The constructor that takes a number is checked to still refuse a duplicate add and an
        // absent remove, leaving size 1.
        zza<String> set = new zza<String>(2);
        set.add("a");
        assertFalse(set.add("a"));
        assertFalse(set.remove("x"));
        assertEquals(1, set.size());

        zza<String> other = new zza<String>();
        other.add("a");
        // addAll must report false when the other zza adds nothing new and true once it brings
        // "b". It is also checked with a plain List.
        assertFalse(set.addAll(other));
        other.add("b");
        assertTrue(set.addAll(other));
        assertEquals(new HashSet<String>(Arrays.asList("a", "b")), set);
        assertTrue(set.addAll(Arrays.asList("b", "c")));
        assertEquals(3, set.size());
    }

    @Test
    public void zzfBuildsReadOnlyMapsAndSets() {
        Map<String, Integer> two = zzf.zza("a", 1, "b", 2);
        assertEquals(2, two.size());
        assertEquals(Integer.valueOf(2), two.get("b"));
        Map<String, Integer> six = zzf.zza("a", 1, "b", 2, "c", 3, "d", 4, "e", 5, "f", 6);
        assertEquals(6, six.size());
        assertEquals(Integer.valueOf(6), six.get("f"));
        try {
            six.put("g", 7);
            fail("map is writable");
        } catch (UnsupportedOperationException expected) {
        }
        // A repeated key must leave one entry; the test does not check which value is kept.
        assertEquals(1, zzf.zza("a", 1, "a", 2).size());
        assertSetOf(zzf.zza(1, 2, 3), 1, 2, 3);
    }

    @Test
    public void zzbCollapsesDuplicatesInEveryBranch() {
        assertSetOf(zzf.<Integer>zzb());
        assertSetOf(zzf.zzb(1), 1);
        assertSetOf(zzf.zzb(1, 1), 1);
        assertSetOf(zzf.zzb(1, 2, 2), 1, 2);
        assertSetOf(zzf.zzb(1, 2, 3, 3), 1, 2, 3);
        assertSetOf(zzf.zzb(1, 2, 3, 4, 4), 1, 2, 3, 4);
        // The values i % 280 over 300 slots give 0..279, with 0..19 appearing twice, so 280
        // distinct values are expected.
        Integer[] many = new Integer[300];
        for (int i = 0; i < many.length; i++) {
            many[i] = i % 280;
        }
        Set<Integer> large = zzf.zzb(many);
        assertEquals(280, large.size());
        assertTrue(large.contains(279));
        assertReadOnly(large);
    }
}
