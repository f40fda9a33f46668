package edu.elnelio.search;

import static org.junit.jupiter.api.Assertions.*;

import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidKeyException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SearchTest {

    private static <T> List<T> list(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        for (T item : items)
            out.add(item);
        return out;
    }

    @Test
    void hashMapPutGetRemove() {
        HashTableMap<String, Integer> map = new HashTableMap<>();
        assertNull(map.put("x", 1));
        assertNull(map.put("y", 2));
        assertEquals(1, map.put("x", 10));
        assertEquals(10, map.get("x"));
        assertEquals(2, map.size());
        assertEquals(java.util.Set.of("x", "y"), new java.util.HashSet<>(list(map.keySet())));
        assertEquals(java.util.Set.of(10, 2), new java.util.HashSet<>(list(map.values())));
        assertEquals(2, list(map.entrySet()).size());
        assertEquals(2, map.remove("y"));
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
        assertEquals("a", map.remove(1));
        assertEquals("b", map.get(16536));
        assertEquals("b", map.put(16536, "c"));
        assertEquals(1, map.size());
        assertEquals(List.of(16536), list(map.keySet()));
        assertEquals("c", map.get(16536));
        // A new key on the same path reuses the removed slot.
        assertNull(map.put(1, "d"));
        assertEquals(List.of(1, 16536), list(map.keySet()));
    }
}
