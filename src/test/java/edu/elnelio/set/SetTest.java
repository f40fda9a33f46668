/*
 * Unit tests for PLSet covering add, remove and contains; the union, intersect and subtract calls,
 * which change the receiver in place; compareTo; and a custom comparator. Contents are checked
 * through the list helper, which the tests expect to return elements in the set's comparator
 * order. Each test builds fresh sets with the set helper, so no state is shared between tests.
 */
package edu.elnelio.set;

import static edu.elnelio.Lists.list;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class SetTest {

    /**
     * Uses the natural-order constructor when c is null and the comparator constructor otherwise,
     * then adds items in the given order; passing no items yields an empty set.
     */
    private static PLSet<Integer> set(Comparator<Integer> c, int... items) {
        PLSet<Integer> s = c == null ? new PLSet<>() : new PLSet<>(c);
        for (int i : items)
            s.add(i);
        return s;
    }

    @Test
    void setAddsInOrderAndRefusesDuplicates() {
        PLSet<Integer> s = set(null, 5, 1, 3);
        assertTrue(s.add(4));
        assertFalse(s.add(3));
        assertEquals(List.of(1, 3, 4, 5), list(s));
        assertTrue(s.contains(4));
        assertFalse(s.contains(2));
        assertTrue(s.remove(4));
        assertFalse(s.remove(4));
        assertFalse(s.remove(2));
        assertEquals(3, s.size());
    }

    @Test
    void setUnionIntersectSubtract() {
        PLSet<Integer> a = set(null, 1, 3, 5, 7, 9);
        a.union(set(null, 0, 3, 4, 11, 12));
        assertEquals(List.of(0, 1, 3, 4, 5, 7, 9, 11, 12), list(a));

        PLSet<Integer> b = set(null, 1, 3, 5, 7, 9);
        b.intersect(set(null, 0, 3, 4, 9, 12));
        assertEquals(List.of(3, 9), list(b));

        PLSet<Integer> c = set(null, 1, 3, 5, 7, 9);
        c.subtract(set(null, 0, 3, 4, 9));
        assertEquals(List.of(1, 5, 7), list(c));

        // Empty-operand edge cases: union and subtract with an empty set leave d as it was, while
        // intersect with an empty set empties it.
        PLSet<Integer> d = set(null, 2, 4);
        d.union(set(null));
        assertEquals(List.of(2, 4), list(d));
        d.subtract(set(null));
        assertEquals(List.of(2, 4), list(d));
        d.intersect(set(null));
        assertTrue(d.isEmpty());
    }

    @Test
    void setCompareToGoesByFirstDifferenceThenSize() {
        assertTrue(set(null, 1, 2).compareTo(set(null, 1, 2, 3)) < 0);
        assertTrue(set(null, 1, 2, 3).compareTo(set(null, 1, 2)) > 0);
        // Elements are compared pairwise before sizes, so {1, 4} ranks above {1, 2, 3}: the second
        // elements differ and 4 > 2.
        assertTrue(set(null, 1, 4).compareTo(set(null, 1, 2, 3)) > 0);
        // Insertion order does not matter, because both sets hold 1 then 2 and compare equal.
        assertEquals(0, set(null, 1, 2).compareTo(set(null, 2, 1)));
    }

    @Test
    void setKeepsItsOwnComparatorOrder() {
        PLSet<Integer> s = set(Comparator.reverseOrder(), 1, 5, 3);
        assertEquals(List.of(5, 3, 1), list(s));
        // The union follows the receiver's reverse order, and the shared 3 appears only once.
        s.union(set(Comparator.reverseOrder(), 4, 3, 0));
        assertEquals(List.of(5, 4, 3, 1, 0), list(s));
    }
}
