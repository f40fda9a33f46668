package edu.elnelio.set;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.PositionList;
import edu.elnelio.util.DefaultComparator;
import edu.elnelio.util.IntersectMerge;
import edu.elnelio.util.Position;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Represent a set of element that support adding, removing elements.The set can
 * be customize to sort using different comparators.
 * 
 * @param <E>
 *            the type of elements
 */
public class PLSet<E> implements Set<E>, Comparable<Set<E>>{

    /** the list that contains the elements in the set */
    private PLSequence<E> list;

    /** the comparator used to sort the elements */
    private Comparator<E> comp;

    /**
     * Create a set using the default comparator.
     */
    public PLSet() {
        this(new DefaultComparator<E>());
    }

    /**
     * Create a set using a specific comparator.
     * 
     * @param c
     *            the comparator
     */
    public PLSet(Comparator<E> c) {
        list = new PLSequence<E>();
        comp = c;
    }
    
    /**
     * Get the list contains the elements in the set for this implementation.
     * 
     * @return the positionlist contains elements in the set
     */
    protected PositionList<E> getList() {
        return list;
    }

    /** {@inheritDoc} */
    public boolean add(E e) {
        // The list stays sorted ascending by comp. The new element goes in front of the first
        // element that sorts after it, and an equal element stops the add. Example: adding 4 to
        // [1, 3, 5] places it before 5.
        for (Position<E> pos: list.positions()) {
            int compare = comp.compare(pos.element(), e);
            if (compare == 0)
                return false;
            else if (compare > 0) {
                list.addBefore(pos, e);
                return true;
            }
        }
        // Reached when the list is empty or e sorts after every element.
        list.addLast(e);
        return true;
    }
    
    /**
     * Elements are compared pairwise in iteration order, and the first difference decides. If this
     * set runs out first it sorts lower: {1, 2} against {1, 2, 3} returns -1. If other runs out
     * first, the size difference is positive.
     */
    public int compareTo(Set<E> other) {
        int i = 0;
        for (E e: other) {
            if (i >= size())
                return -1;
            int c = comp.compare(list.get(i), e);
            if (c != 0) {
                return c;
            }
            i++;
        }
        return size() - other.size();
    }

    /** {@inheritDoc} */
    public boolean contains(E e) {
        // Every element is checked until the comparator reports equality.
        for (Position<E> pos: list.positions()) {
            int compare = comp.compare(pos.element(), e);
            if (compare == 0) {
                return true;
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    public void intersect(Set<E> other) {
        Merge<E> op = new IntersectMerge<E>();
        PLSequence<E> newMerge = new PLSequence<E>();
        // The result is built in a fresh sequence and swapped in only after merge returns, so an
        // exception from merge leaves this set unchanged.
        op.merge(this, other, comp, newMerge);
        list = newMerge;
    }

    /** {@inheritDoc} */
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /** {@inheritDoc} */
    public Iterator<E> iterator() {
        return list.iterator();
    }

    /** {@inheritDoc} */
    public boolean remove(E e) {
        // The sorted order lets the scan stop at the first element that sorts after e.
        for (Position<E> pos: list.positions()) {
            int compare = comp.compare(pos.element(), e);
            if (compare == 0) {
                list.remove(pos);
                return true;
            } else if (compare > 0) {
                return false;
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    public int size() {
        return list.size();
    }

    /** {@inheritDoc} */
    public void subtract(Set<E> other) {
        Merge<E> op = new SubtractMerge<E>();
        PLSequence<E> newMerge = new PLSequence<E>();
        op.merge(this, other, comp, newMerge);
        list = newMerge;
    }

    /** {@inheritDoc} */
    public void union(Set<E> other) {
        Merge<E> op = new UnionMerge<E>();
        PLSequence<E> newMerge = new PLSequence<E>();
        op.merge(this, other, comp, newMerge);
        list = newMerge;
    }

}
