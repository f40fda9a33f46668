package edu.elnelio.set;

import edu.elnelio.linear.PositionList;

/**
 * Union merge.
 * 
 * @param <E>
 *            the type of elements in the structure
 */
public class UnionMerge<E> extends Merge<E> {

	/** If a < b, then add a into the result list. */
	protected void aIsLess(E a, PositionList<E> inList) {
		inList.addLast(a);
	}

	/** if a = b, then add a to the result set */
	protected void bothAreEqual(E a, E b, PositionList<E> inList) {
		// Equal elements are written once, taking the first set's copy, so the result has no
		// duplicates.
		inList.addLast(a);
	}

	/** If a > b, then add b into the result list */
	protected void bIsLess(E b, PositionList<E> inList) {
		// Elements found only in the second set.
		inList.addLast(b);
	}

}
