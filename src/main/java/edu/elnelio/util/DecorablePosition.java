package edu.elnelio.util;

import edu.elnelio.search.Map;

/**
 * A position that also holds decorations: any number of key-value pairs kept in a map of its own.
 *
 * @param <E> the type of the element stored at the position
 */
public interface DecorablePosition<E> extends Position<E>, Map<Object, Object> {
}
