package edu.elnelio.set;

import edu.elnelio.linear.PositionList;

import java.util.Comparator;
import java.util.Iterator;

/**
 * Generic merge of two sorted sets. Both sets are walked once, side by side, in comparator order,
 * and each step calls one of three hooks. The hooks do nothing here, so a subclass overrides only
 * the ones whose elements it keeps.
 *
 * @param <E>
 *            the type of elements in the structure
 */
public abstract class Merge<E> {

	/**
	 * Merge the sets a and b into the list result.
	 *
	 * @param a      the first set, iterated in comparator order
	 * @param b      the second set, iterated in comparator order
	 * @param comp   the comparator both sets are sorted by
	 * @param result the list the hooks add the kept elements to
	 */
	public void merge(Set<E> a, Set<E> b, Comparator<E> comp, PositionList<E> result) {
		Iterator<E> aIter = a.iterator();
		Iterator<E> bIter = b.iterator();
		boolean aLeft = aIter.hasNext();
		boolean bLeft = bIter.hasNext();
		E aElem = aLeft ? aIter.next() : null;
		E bElem = bLeft ? bIter.next() : null;
		while (aLeft && bLeft) {
			int c = comp.compare(aElem, bElem);
			if (c < 0)
				aIsLess(aElem, result);
			else if (c == 0)
				bothAreEqual(aElem, bElem, result);
			else
				bIsLess(bElem, result);
			// The side or sides just used step to their next element.
			if (c <= 0 && (aLeft = aIter.hasNext()))
				aElem = aIter.next();
			if (c >= 0 && (bLeft = bIter.hasNext()))
				bElem = bIter.next();
		}
		// What is left of either set sorts after everything already merged.
		if (aLeft)
			aIsLess(aElem, result);
		while (aIter.hasNext())
			aIsLess(aIter.next(), result);
		if (bLeft)
			bIsLess(bElem, result);
		while (bIter.hasNext())
			bIsLess(bIter.next(), result);
	}

	/** Called for an element of a that sorts before the current element of b. */
	protected void aIsLess(E a, PositionList<E> inList) {
	}

	/** Called for an element found in both sets. */
	protected void bothAreEqual(E a, E b, PositionList<E> inList) {
	}

	/** Called for an element of b that sorts before the current element of a. */
	protected void bIsLess(E b, PositionList<E> inList) {
	}
}
