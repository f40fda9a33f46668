/*
 * Puts entries into a TreeMap, forms a PLSet union and builds a small ALDGraph, then prints what
 * each structure reports. The three parts share no state and run in order.
 */
import edu.elnelio.graph.ALDGraph;
import edu.elnelio.graph.Vertex;
import edu.elnelio.search.TreeMap;
import edu.elnelio.set.PLSet;

/**
 * Builds a few of the library's structures and prints what they computed.
 */
public class Example {
    public static void main(String[] args) {
        TreeMap<String, Integer> ages = new TreeMap<>();
        ages.put("carol", 41);
        ages.put("alice", 30);
        ages.put("bob", 25);
        // A second put on "alice" replaces 30 with 31. SearchTest expects put on an existing key
        // to return the old value and keep the size unchanged.
        ages.put("alice", 31);
        System.out.println("TreeMap keys: " + String.join(", ", ages.keySet()) + "; alice -> " + ages.get("alice"));

        PLSet<Integer> odds = new PLSet<>();
        PLSet<Integer> small = new PLSet<>();
        for (int i = 1; i < 10; i += 2) odds.add(i);
        for (int i = 1; i <= 4; i++) small.add(i);
        odds.union(small);
        StringBuilder union = new StringBuilder();
        for (int e : odds) union.append(e).append(' ');
        System.out.println("PLSet union: " + union.toString().trim());

        ALDGraph<String, Integer> roads = new ALDGraph<>();
        Vertex<String> a = roads.insertVertex("A");
        Vertex<String> b = roads.insertVertex("B");
        Vertex<String> c = roads.insertVertex("C");
        // A->B comes from insertDirectedEdge and B-C from insertEdge. GraphTest expects the same
        // pattern to give A->B true, B->A false, C-B true and 2 edges.
        roads.insertDirectedEdge(a, b, 5);
        roads.insertEdge(b, c, 7);
        System.out.println("ALDGraph: A->B " + roads.areAdjacent(a, b) + ", B->A " + roads.areAdjacent(b, a)
                + ", C-B " + roads.areAdjacent(c, b) + ", edges " + roads.numEdges());
    }
}
