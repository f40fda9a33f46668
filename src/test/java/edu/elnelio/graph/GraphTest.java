/*
 * Drives DecorableGraph and ALDGraph on small graphs of named vertices, checking returned
 * elements, edge counts and the order of incident edges. One test checks that each vertex and each
 * edge keeps its own decoration map. The directed tests check that areAdjacent follows direction
 * for insertDirectedEdge edges and works both ways for insertEdge edges, and that removing a
 * vertex also takes its edges out of the other endpoints' lists.
 */
package edu.elnelio.graph;

import static edu.elnelio.Lists.list;
import static org.junit.jupiter.api.Assertions.*;

import edu.elnelio.util.DecorablePosition;
import edu.elnelio.util.InvalidPositionException;

import java.util.List;

import org.junit.jupiter.api.Test;

class GraphTest {

    @Test
    void decorableGraphInsertsQueriesAndRemoves() {
        DecorableGraph<String, Integer> g = new DecorableGraph<>();
        Vertex<String> a = g.insertVertex("a"), b = g.insertVertex("b"), c = g.insertVertex("c");
        Edge<Integer, String> ab = g.insertEdge(a, b, 1);
        Edge<Integer, String> bc = g.insertEdge(b, c, 2);
        assertTrue(g.areAdjacent(b, a));
        assertFalse(g.areAdjacent(a, c));
        // Incident edges are expected in insertion order, ab before bc.
        assertEquals(List.of(ab, bc), list(g.incidentEdges(b)));
        assertSame(a, g.opposite(b, ab));
        // The second vertex given to insertEdge is expected at index 1.
        assertSame(c, g.endVertices(bc)[1]);
        // c is not an endpoint of ab.
        assertThrows(InvalidPositionException.class, () -> g.opposite(c, ab));
        assertEquals(2, g.replace(bc, 20));
        assertEquals("c", g.replace(c, "C"));
        assertEquals("C", c.element());
        assertEquals(20, g.removeEdge(bc));
        assertFalse(g.areAdjacent(b, c));
        g.insertEdge(c, a, 3);
        // a still has ab and the new c-a edge, so removing a must leave 0 edges.
        assertEquals("a", g.removeVertex(a));
        assertEquals(2, g.numVertices());
        assertEquals(0, g.numEdges());
        assertEquals(List.of(b, c), list(g.vertices()));
        Edge<Integer, String> loop = g.insertEdge(b, b, 5);
        // A self-loop is expected to appear once, not twice.
        assertEquals(List.of(loop), list(g.incidentEdges(b)));
        assertEquals("b", g.removeVertex(b));
        assertEquals(0, g.numEdges());
        assertEquals(List.of(c), list(g.vertices()));
    }

    @Test
    void decorationsStayOnTheirOwnVertexAndEdge() {
        DecorableGraph<String, Integer> g = new DecorableGraph<>();
        Vertex<String> a = g.insertVertex("a"), b = g.insertVertex("b");
        DecorablePosition<String> da = (DecorablePosition<String>) a;
        DecorablePosition<Integer> de = (DecorablePosition<Integer>) g.insertEdge(a, b, 1);
        // put returns the previous value, which is null for a new key.
        assertNull(da.put("label", "visited"));
        assertNull(de.put("label", "discovery"));
        assertEquals("visited", da.put("label", "done"));
        assertEquals("done", da.get("label"));
        assertEquals("discovery", de.get("label"));
        // b has its own decorations, untouched by a's.
        assertNull(((DecorablePosition<String>) b).get("label"));
        assertEquals("discovery", de.remove("label"));
        assertNull(de.get("label"));
        assertTrue(de.isEmpty());
        // Emptying the edge's map leaves the vertex's one key in place.
        assertEquals(1, da.size());
    }

    @Test
    void directedGraphFollowsEdgeDirection() {
        ALDGraph<String, Integer> g = new ALDGraph<>();
        Vertex<String> a = g.insertVertex("a"), b = g.insertVertex("b"), c = g.insertVertex("c");
        Edge<Integer, String> ab = g.insertDirectedEdge(a, b, 1);
        Edge<Integer, String> bc = g.insertEdge(b, c, 2);
        assertTrue(g.areAdjacent(a, b));
        assertFalse(g.areAdjacent(b, a));
        assertTrue(g.areAdjacent(c, b));
        assertTrue(g.isDirected(ab));
        assertFalse(g.isDirected(bc));
        assertEquals(List.of(ab), list(g.incidentEdges(a)));
        assertEquals(List.of(ab, bc), list(g.incidentEdges(b)));
        // The edge is found even though the endpoints are given in the reverse of insertion order;
        // it returns element 2.
        assertEquals(2, g.removeEdge(c, b));
        assertEquals(List.of(ab), list(g.incidentEdges(b)));
        // The edge is already gone, so the same call now throws.
        assertThrows(InvalidPositionException.class, () -> g.removeEdge(c, b));
        assertEquals(1, g.removeEdge(ab));
        assertEquals(0, g.numEdges());
        assertTrue(list(g.incidentEdges(a)).isEmpty());
    }

    @Test
    void directedGraphRemoveVertexTakesItsEdgesFromTheOtherEnds() {
        ALDGraph<String, Integer> g = new ALDGraph<>();
        Vertex<String> a = g.insertVertex("a"), b = g.insertVertex("b"), c = g.insertVertex("c");
        g.insertEdge(a, b, 1);
        g.insertDirectedEdge(c, a, 2);
        Edge<Integer, String> bc = g.insertEdge(b, c, 3);
        g.insertEdge(a, b, 4);
        g.insertDirectedEdge(a, a, 5);
        // Removing a must drop edges 1, 2 and 4 and the directed self-loop 5, which leaves only
        // bc.
        assertEquals("a", g.removeVertex(a));
        assertEquals(2, g.numVertices());
        assertEquals(List.of(bc), list(g.edges()));
        assertEquals(List.of(bc), list(g.incidentEdges(b)));
        assertEquals(List.of(bc), list(g.incidentEdges(c)));
        // A vertex made by another graph object must be rejected by ALDGraph.
        Vertex<String> foreign = new DecorableGraph<String, Integer>().insertVertex("x");
        assertThrows(InvalidPositionException.class, () -> g.insertEdge(b, foreign, 5));
        assertThrows(InvalidPositionException.class, () -> g.incidentEdges(foreign));
    }
}
