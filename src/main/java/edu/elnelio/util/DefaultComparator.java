package edu.elnelio.util;

import java.util.Comparator;

/**
 * Compares elements by their natural order; they must be Comparable to each other.
 *
 * @param <E> the type of the elements compared
 */
public class DefaultComparator<E> implements Comparator<E> {

    /**
     * @throws ClassCastException if a is not Comparable to b
     */
    @Override
    public int compare(E a, E b) throws ClassCastException {
        return ((Comparable<E>) a).compareTo(b);
    }
}
