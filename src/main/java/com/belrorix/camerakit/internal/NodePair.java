/*
 * Ordered pair of two non-null nodes with value equality; the one-argument constructor pairs a
 * node with itself.
 */
package com.belrorix.camerakit.internal;

public final class NodePair {
    public final Node first;
    public final Node second;

    public NodePair(Node node) {
        this(node, node);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodePair.class != obj.getClass()) {
            return false;
        }
        NodePair nodePair = (NodePair) obj;
        return this.first.equals(nodePair.first) && this.second.equals(nodePair.second);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Order matters: the hash is 31·first + second, so (a, b) and (b, a) usually hash
        // differently, matching the ordered equals.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints [a] when both nodes are equal and [a, b] otherwise.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("[").append(this.first),
                this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }

    public NodePair(Node first, Node second) {
        this.first = (Node) NullChecks.checkNotNull(first);
        this.second = (Node) NullChecks.checkNotNull(second);
    }
}
