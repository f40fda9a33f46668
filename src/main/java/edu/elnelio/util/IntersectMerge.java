package edu.elnelio.util;

import edu.elnelio.linear.PositionList;
import edu.elnelio.set.Merge;

/**
 * Intersect merge: keeps the elements found in both sets.
 *
 * @param <E>
 *            the type of elements in the structure
 */
public class IntersectMerge<E> extends Merge<E> {

	/** if a = b, then add a to the result set */
	protected void bothAreEqual(E a, E b, PositionList<E> inList) {
		inList.addLast(a);
	}

}
