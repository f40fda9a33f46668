/*
 * Checks HashTableMap, TreeMap and TreeDict through put, get, remove and the key, value and entry
 * iterables. The hash tests cover replacement returning the old value, null-key rejection, tens of
 * thousands of keys mixed with removals, and lookups that must probe past removed slots. TreeMap
 * is expected to iterate in key order. TreeDict keeps equal keys as separate entries and removes
 * one entry by identity, both on its default tree and over an AVLTree.
 */
package edu.elnelio.search;

import static edu.elnelio.Lists.list;
import static org.junit.jupiter.api.Assertions.*;

import edu.elnelio.tree.AVLTree;
import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidEntryException;
import edu.elnelio.util.InvalidKeyException;
import edu.elnelio.util.SimpleEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SearchTest {

    @Test
    void hashMapPutGetRemove() {
        HashTableMap<String, Integer> map = new HashTableMap<>();
        assertNull(map.put("x", 1));
        assertNull(map.put("y", 2));
        // Replacing returns the old value 1, and the size stays 2.
        assertEquals(1, map.put("x", 10));
        assertEquals(10, map.get("x"));
        assertEquals(2, map.size());
        // The results are compared as sets because the test asserts no iteration order.
        assertEquals(java.util.Set.of("x", "y"), new java.util.HashSet<>(list(map.keySet())));
        assertEquals(java.util.Set.of(10, 2), new java.util.HashSet<>(list(map.values())));
        assertEquals(2, list(map.entrySet()).size());
        assertEquals(2, map.remove("y"));
        // A missing key gives null instead of throwing.
        assertNull(map.remove("y"));
        assertNull(map.get("y"));
        assertEquals(1, map.size());
        assertThrows(InvalidKeyException.class, () -> map.put(null, 0));
        assertThrows(InvalidKeyException.class, () -> map.get(null));
    }

    @Test
    void hashMapGrowsPastHalfFullAndKeepsEveryEntry() {
        HashTableMap<Integer, Integer> map = new HashTableMap<>();
        for (int i = 0; i < 9000; i++)
            map.put(i, -i);
        // This removes 3,000 of the 9,000 keys. Putting 0..19999 then overwrites 6,000 keys and
        // adds 14,000, giving 20,000.
        for (int i = 0; i < 9000; i += 3)
            assertEquals(-i, map.remove(i));
        for (int i = 0; i < 20000; i++)
            map.put(i, i);
        assertEquals(20000, map.size());
        for (int i = 0; i < 20000; i++)
            assertEquals(i, map.get(i));
        assertEquals(20000, list(map.entrySet()).size());
    }

    @Test
    void hashMapKeepsKeysFoundPastARemovedSlot() {
        HashTableMap<Integer, String> map = new HashTableMap<>();
        // 1 and 16536 share home slot 34, so 16536 sits one probe further on.
        map.put(1, "a");
        map.put(16536, "b");
        // Removing 1 must not cut off the probe path to 16536.
        assertEquals("a", map.remove(1));
        assertEquals("b", map.get(16536));
        assertEquals("b", map.put(16536, "c"));
        assertEquals(1, map.size());
        assertEquals(List.of(16536), list(map.keySet()));
        assertEquals("c", map.get(16536));
        // A new key on the same path reuses the removed slot.
        assertNull(map.put(1, "d"));
        assertEquals(List.of(1, 16536), list(map.keySet()));
        // Once every slot is a removed one, a miss still ends and reuses a slot.
        HashTableMap<Integer, String> churned = new HashTableMap<>();
        // Each key is removed right after it is put, so size never exceeds 1.
        for (int i = 0; i < 16535; i++) {
            churned.put(i, "v");
            churned.remove(i);
        }
        assertNull(churned.get(5));
        assertNull(churned.remove(5));
        assertNull(churned.put(5, "x"));
        assertEquals("x", churned.get(5));
        assertEquals(1, churned.size());
        // Keys inserted after the churn must all be found again.
        for (int i = 100; i < 200; i++)
            churned.put(i, "w" + i);
        for (int i = 100; i < 200; i++)
            assertEquals("w" + i, churned.get(i));
    }

    @Test
    void treeMapPutGetReplaceRemoveInKeyOrder() {
        TreeMap<Integer, String> map = new TreeMap<>();
        for (int k : new int[] { 5, 2, 8, 1, 9, 3 })
            assertNull(map.put(k, "v" + k));
        assertEquals("v8", map.put(8, "eight"));
        assertEquals("eight", map.get(8));
        assertNull(map.get(4));
        assertEquals("v5", map.remove(5));
        assertNull(map.remove(5));
        assertEquals(5, map.size());
        // Keys come out ascending, with 5 gone.
        assertEquals(List.of(1, 2, 3, 8, 9), list(map.keySet()));
        // Values follow key order, and 8 carries its replaced value.
        assertEquals(List.of("v1", "v2", "v3", "eight", "v9"), list(map.values()));
        assertEquals(5, list(map.entrySet()).size());
    }

    @Test
    void treeDictKeepsEqualKeysAndRemovesOneEntry() {
        TreeDict<String, Integer> dict = new TreeDict<>();
        dict.put("b", 1);
        // TreeDict.put returns the new entry, which is kept for the removal by identity below.
        Entry<String, Integer> second = dict.put("a", 2);
        dict.put("a", 3);
        dict.put("c", 4);
        dict.put("a", 5);
        // Only the key is checked, because which of the three "a" entries get returns is not
        // asserted.
        assertEquals("a", dict.get("a").getKey());
        assertNull(dict.get("z"));
        List<Integer> all = new ArrayList<>();
        for (Entry<String, Integer> e : dict.getAll("a"))
            all.add(e.getValue());
        // The values are sorted because the test asserts no order for getAll.
        all.sort(null);
        assertEquals(List.of(2, 3, 5), all);
        assertSame(second, dict.remove(second));
        assertEquals(4, dict.size());
        all.clear();
        for (Entry<String, Integer> e : dict.entrySet())
            all.add(e.getValue());
        assertFalse(all.contains(2));
        assertEquals(2, list(dict.getAll("a")).size());
        // An entry with equal key and value that the dictionary did not make is rejected.
        assertThrows(InvalidEntryException.class,
                () -> dict.remove(new SimpleEntry<String, Integer>("a", 3)));
    }

    @Test
    void treeDictOverAVLTreeFindsEqualKeysARotationMovedRight() {
        // With four entries under key 6 inserted among 2 and 9, getAll must return every one,
        // before and after b is removed.
        TreeDict<Integer, String> dict = new TreeDict<>(new AVLTree<Integer, String>());
        dict.put(6, "a");
        Entry<Integer, String> b = dict.put(6, "b");
        dict.put(6, "c");
        dict.put(2, "x");
        dict.put(9, "y");
        dict.put(6, "d");
        List<String> all = new ArrayList<>();
        for (Entry<Integer, String> e : dict.getAll(6))
            all.add(e.getValue());
        all.sort(null);
        assertEquals(List.of("a", "b", "c", "d"), all);
        dict.remove(b);
        all.clear();
        for (Entry<Integer, String> e : dict.getAll(6))
            all.add(e.getValue());
        all.sort(null);
        assertEquals(List.of("a", "c", "d"), all);
    }
}
