package edu.elnelio.set;

import edu.elnelio.linear.PositionList;

/** A-B merge. */
public class SubtractMerge<E> extends Merge<E> {

	/** If a < b, then add a into the result list. */
	protected void aIsLess(E a, PositionList<E> inList) {
		// Keeps an element of the first set that sorts before the current element of the second
		// set.
		inList.addLast(a);
	}

}
