package edu.elnelio.util;

/**
 * A place in a container that holds one element. Containers hand positions out and take them back
 * to find that place again.
 *
 * @param <E> the type of the element stored at the position
 */
public interface Position<E> {

    /**
     * @return the element stored at this position
     */
    public E element();
}
