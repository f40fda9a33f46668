package edu.elnelio.set;

import edu.elnelio.util.Collection;

/**
 * Represent the interface of a set. A set is a collection of objects that don't
 * take duplicate. The objects in a set may added, removed or union, subtract or
 * intersect with another set. However the underlying implementation of a set is
 * up to the implementation class.
 * 
 * @param <E>
 *            the type of elements
 */
public interface Set<E> extends Collection, Iterable<E>{
    /**
     * Add an element to the set. If the set already contains the same element,
     * with respect to the comparator specified in the instance, the element is
     * not added.
     * 
     * @param e
     *            the element added to
     * @return if the element was added, return true; otherwise return false.
     */
    boolean add(E e);

    /**
     * Check if the set contains the specific element.
     * 
     * @param e
     *            the element to check against for
     * @return if the element is in the set, return true; other return false.
     */
    boolean contains(E e);

    /**
     * Remove the element from the set. If the element is not in the set, or the
     * set is empty, return false.
     * 
     * @param e
     *            the element removed
     * @return if the element is removed, return true; otherwise return false.
     */
    boolean remove(E e);

    /**
     * Intersect the set with another one. The result replace the current set's objects.
     * 
     * @param other
     *            the other set intersects
     */
    void intersect(Set<E> other);

    /**
     * Union the set with another one. The result replace the current set's objects.
     * 
     * @param other
     *            the other set union
     */
    void union(Set<E> other);

    /**
     * Subtract another set from the current one. The result replace the current set's objects.
     * 
     * @param other
     *            the other set subtracts
     */
    void subtract(Set<E> other);
}
