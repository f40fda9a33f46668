/*
 * Tests for BST and AVLTree, which is passed wherever a BST is expected, covering insertion,
 * search, removal, value replacement and navigation. checkedHeight recursively validates AVL
 * balance and parent links, and keys collects the tree's iteration order. The tests expect leaves
 * to be external positions: a failed search ends on one, and an empty tree's root is one.
 */
package edu.elnelio.tree;

import static edu.elnelio.Lists.list;
import static org.junit.jupiter.api.Assertions.*;

import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.Entry;
import edu.elnelio.util.Position;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TreeTest {

    /** Height of the subtree at p, checking on the way that it is AVL-balanced and parent-linked. */
    private static int checkedHeight(BST<Integer, String> t, Position<Entry<Integer, String>> p) {
        // External positions count as height 0, so a lone internal node has height 1.
        if (t.isExternal(p))
            return 0;
        for (Position<Entry<Integer, String>> kid : t.children(p))
            assertSame(p, t.parent(kid));
        // Both subtrees are checked before this node's balance, so a fault lower down fails first.
        int l = checkedHeight(t, t.left(p)), r = checkedHeight(t, t.right(p));
        assertTrue(Math.abs(l - r) <= 1, "unbalanced at key " + p.element().getKey());
        return Math.max(l, r) + 1;
    }

    private static List<Integer> keys(BST<Integer, String> t) {
        List<Integer> keys = new ArrayList<>();
        for (Entry<Integer, String> e : t)
            keys.add(e.getKey());
        return keys;
    }

    @Test
    void avlInsertRotatesIntoBalance() {
        AVLTree<Integer, String> t = new AVLTree<>();
        for (int k = 1; k <= 7; k++)
            t.treeInsert(k, "v" + k);
        assertEquals(4, t.root().element().getKey());
        assertEquals(3, checkedHeight(t, t.root()));
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7), keys(t));

        // Descending keys take the right rotation, the zig-zags the two double rotations.
        int[][] orders = { { 7, 6, 5, 4, 3, 2, 1 }, { 3, 1, 2 }, { 1, 3, 2 } };
        for (int[] order : orders) {
            AVLTree<Integer, String> u = new AVLTree<>();
            for (int k : order)
                u.treeInsert(k, "v");
            // Three keys give a height-2 tree rooted at 2; seven descending keys give a perfect
            // height-3 tree rooted at 4.
            assertEquals(order.length == 3 ? 2 : 3, checkedHeight(u, u.root()));
            assertEquals(order.length == 3 ? 2 : 4, u.root().element().getKey());
        }
    }

    @Test
    void avlStaysBalancedThroughInsertsAndRemovals() {
        AVLTree<Integer, String> t = new AVLTree<>();
        List<Entry<Integer, String>> entries = new ArrayList<>();
        // Because 37 and 101 share no factor and i < 101, the keys are distinct but scattered (i =
        // 3 gives 10). The returned entry is kept so it can later be removed by entry.
        for (int i = 0; i < 60; i++)
            entries.add(t.treeInsert((i * 37) % 101, "v" + i).element());
        // Removes the 30 even-indexed entries, so the 30 odd-indexed keys are what the next
        // assertions expect.
        for (int i = 0; i < 60; i += 2)
            t.remove(entries.get(i));
        assertEquals(30, t.size());
        List<Integer> expected = new ArrayList<>();
        for (int i = 1; i < 60; i += 2)
            expected.add((i * 37) % 101);
        expected.sort(null);
        assertEquals(expected, keys(t));
        // The root has no parent, so asking for one is expected to throw.
        assertThrows(BoundaryViolationException.class, () -> t.parent(t.root()));
        // An AVL tree of height 7 needs at least 33 entries, so 30 entries allow at most height 6;
        // the bound of 7 leaves slack.
        assertTrue(checkedHeight(t, t.root()) <= 7);
    }

    @Test
    void bstInsertSearchRemoveAndWalk() {
        BST<Integer, String> t = new BST<>();
        // Builds root 50 with children 30 and 70, then 20 and 40 under 30, 60 under 70, and 35 as
        // the left child of 40.
        for (int k : new int[] { 50, 30, 70, 20, 40, 60, 35 })
            t.treeInsert(k, "v" + k);
        Position<Entry<Integer, String>> root = t.root();
        assertTrue(t.isRoot(root));
        assertEquals(30, t.left(root).element().getKey());
        assertEquals(70, t.right(root).element().getKey());
        assertSame(root, t.parent(t.left(root)));
        assertEquals(2, list(t.children(root)).size());
        // Searching for 45 follows 50, 30, 40 and stops at 40's external right child.
        Position<Entry<Integer, String>> absent = t.treeSearch(45, root);
        assertTrue(t.isExternal(absent));
        assertThrows(BoundaryViolationException.class, () -> t.left(absent));
        Position<Entry<Integer, String>> p40 = t.treeSearch(40, root);
        assertTrue(t.isInternal(p40));
        // replaceValue returns the value it displaced.
        assertEquals("v40", t.replaceValue(p40, "forty"));
        assertEquals("forty", t.treeSearch(40, root).element().getValue());

        // 50 has two internal children: its in-order predecessor 40 takes its place.
        t.remove(root.element());
        assertEquals(40, t.root().element().getKey());
        assertEquals(6, t.size());
        assertEquals(List.of(20, 30, 35, 40, 60, 70), keys(t));
        List<Integer> walked = new ArrayList<>();
        // The positions() walk is expected to visit keys in the same in-order sequence as entry
        // iteration.
        for (Position<Entry<Integer, String>> p : t.positions())
            walked.add(p.element().getKey());
        assertEquals(keys(t), walked);
        assertTrue(t.isExternal(t.treeSearch(50, t.root())));
        // The moved entry still points at its node, so it can be removed in turn.
        t.remove(t.root().element());
        assertEquals(List.of(20, 30, 35, 60, 70), keys(t));
    }

    @Test
    void bstRemovingEveryEntryLeavesAnEmptyTree() {
        BST<Integer, String> t = new BST<>();
        // treeInsert returns the new entry's position; its entry is the handle that remove takes.
        Entry<Integer, String> a = t.treeInsert(2, "a").element();
        Entry<Integer, String> b = t.treeInsert(1, "b").element();
        t.remove(a);
        t.remove(b);
        assertTrue(t.isEmpty());
        // Emptying the tree leaves an external root rather than no root, and inserting afterwards
        // works normally.
        assertTrue(t.isExternal(t.root()));
        assertTrue(keys(t).isEmpty());
        t.treeInsert(3, "c");
        assertEquals(List.of(3), keys(t));
    }
}
