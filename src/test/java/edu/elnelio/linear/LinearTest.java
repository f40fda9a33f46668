/*
 * Drives LinkedStack, RQueue, PLSequence and PQueue through their interfaces, checking the order
 * of results and the exceptions thrown. The sequence tests trace one short list through position
 * and index calls, then feed it null, foreign, boundary and removed positions. Other tests check
 * that iteration continues while the list shrinks, and that the priority queue orders equal keys
 * by insertion.
 */
package edu.elnelio.linear;

import static edu.elnelio.Lists.list;
import static org.junit.jupiter.api.Assertions.*;

import edu.elnelio.tree.BTNode;
import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class LinearTest {

    @Test
    void stackIsLastInFirstOut() {
        Stack<Integer> s = new LinkedStack<>();
        s.push(1);
        s.push(2);
        s.push(3);
        // top returns 3 without removing it; the following pop still returns 3.
        assertEquals(3, s.top());
        assertEquals(3, s.pop());
        assertEquals(2, s.pop());
        assertEquals(1, s.size());
        assertEquals(1, s.pop());
        assertTrue(s.isEmpty());
        assertThrows(EmptyStackException.class, s::pop);
        assertThrows(EmptyStackException.class, s::top);
    }

    @Test
    void queueIsFirstInFirstOutAcrossTheWrap() {
        Queue<Integer> q = new RQueue<>();
        assertThrows(EmptyQueueException.class, q::dequeue);
        assertThrows(EmptyQueueException.class, q::front);
        for (int i = 0; i < 179; i++)
            q.enqueue(i);
        // After 179 enqueues the test expects the next enqueue to fail.
        assertThrows(FullQueueException.class, () -> q.enqueue(179));
        for (int i = 0; i < 100; i++)
            assertEquals(i, q.dequeue());
        for (int i = 179; i < 250; i++)
            q.enqueue(i);
        // 179 - 100 = 79 items remain, and 71 more are added, giving 150.
        assertEquals(150, q.size());
        for (int i = 100; i < 250; i++) {
            assertEquals(i, q.front());
            assertEquals(i, q.dequeue());
        }
        assertTrue(q.isEmpty());
    }

    @Test
    void sequenceInsertsWalksAndIndexes() {
        PLSequence<String> seq = new PLSequence<>();
        seq.addLast("c");
        seq.addFirst("a");
        Position<String> c = seq.last();
        seq.addBefore(c, "b");
        seq.addAfter(c, "e");
        // The list is a, b, c, e at this point, so index 3 puts d between c and e.
        seq.add(3, "d");
        assertEquals(List.of("a", "b", "c", "d", "e"), list(seq));
        assertEquals("b", seq.prev(c).element());
        assertEquals("d", seq.next(c).element());
        // c sits at index 2 in a, b, c, d, e.
        assertSame(c, seq.atIndex(2));
        assertEquals(2, seq.indexOf(c));
        assertEquals("c", seq.set(c, "C"));
        assertEquals("d", seq.set(3, "D"));
        assertEquals("D", seq.get(3));
        // Trace: a, b, C, D, e; removing index 1 takes b, removing c takes C, and removeFirst
        // takes a, leaving D, e.
        assertEquals("b", seq.remove(1));
        assertEquals("C", seq.remove(c));
        assertEquals("a", seq.getFirst());
        assertEquals("a", seq.removeFirst());
        assertEquals(List.of("D", "e"), list(seq));
        List<String> walked = new ArrayList<>();
        for (Position<String> p : seq.positions())
            walked.add(p.element());
        assertEquals(List.of("D", "e"), walked);
        assertEquals(2, seq.size());
    }

    @Test
    void sequenceRejectsBadPositionsAndIndices() {
        PLSequence<Integer> seq = new PLSequence<>();
        assertThrows(BoundaryViolationException.class, seq::first);
        assertThrows(EmptyDequeException.class, seq::removeFirst);
        seq.addLast(1);
        seq.addLast(2);
        Position<Integer> first = seq.first();
        // next of the last node would be the trailer.
        assertThrows(BoundaryViolationException.class, () -> seq.next(seq.last()));
        assertThrows(BoundaryViolationException.class, () -> seq.prev(first));
        assertThrows(BoundaryViolationException.class, () -> seq.atIndex(2));
        assertThrows(IndexOutOfBoundsException.class, () -> seq.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> seq.get(-1));
        assertThrows(IndexOutOfBoundsException.class, () -> seq.add(3, 9));
        assertThrows(IndexOutOfBoundsException.class, () -> seq.remove(2));
        assertThrows(InvalidPositionException.class, () -> seq.remove(null));
        // BTNode is a Position but not a DNode.
        assertThrows(InvalidPositionException.class, () -> seq.next(new BTNode<Integer>(1, null)));
        seq.remove(first);
        // The removed node's links are now null, so both calls must fail and leave the list
        // unchanged.
        assertThrows(InvalidPositionException.class, () -> seq.remove(first));
        assertThrows(InvalidPositionException.class, () -> seq.addAfter(first, 3));
        assertEquals(List.of(2), list(seq));
    }

    @Test
    void sequenceIteratorSurvivesRemovingWhatItJustReturned() {
        PLSequence<Integer> seq = new PLSequence<>();
        for (int i = 0; i < 4; i++)
            seq.addLast(i);
        List<Integer> seen = new ArrayList<>();
        Iterator<Integer> it = seq.iterator();
        while (it.hasNext()) {
            seen.add(it.next());
            // Each pass removes the element the iterator just returned; all four must still be
            // seen.
            seq.removeFirst();
        }
        assertEquals(List.of(0, 1, 2, 3), seen);
        assertTrue(seq.isEmpty());
        assertFalse(seq.iterator().hasNext());
    }

    @Test
    void priorityQueueGivesMinimumFirstAndKeepsTiesInOrder() {
        PriorityQueue<Integer, String> pq = new PQueue<>();
        assertThrows(EmptyPriorityQueueException.class, pq::min);
        assertThrows(EmptyPriorityQueueException.class, pq::removeMin);
        pq.insert(5, "a");
        pq.insert(1, "b");
        pq.insert(3, "c");
        // Key 1 is tied between b and d; b was inserted first.
        pq.insert(1, "d");
        assertEquals("b", pq.min().getValue());
        List<String> out = new ArrayList<>();
        while (!pq.isEmpty())
            out.add(pq.removeMin().getValue());
        // Keys 1, 1, 3, 5 give b, d, c, a.
        assertEquals(List.of("b", "d", "c", "a"), out);
    }
}
