package mutations;

import java.util.Vector;

/**
 * The base node of the tree that JJTree builds; CompilationUnit is its only node.
 */
public class SimpleNode implements Node {
    protected Node parent;
    protected Node[] children = new Node[0];
    protected int id;
    /**
     * The node's first token, set by the grammar when the node starts.
     */
    public Token begin;

    public SimpleNode(int i) {
	id = i;
    }
    public void jjtOpen() {}
    public void jjtClose() {}
    public void jjtSetParent(Node n) {
	parent = n;
    }
    public Node jjtGetParent() {
	return parent;
    }
    public void jjtAddChild(Node n, int i) {
	if (i >= children.length) {
	    Node[] c = new Node[i + 1];
	    System.arraycopy(children, 0, c, 0, children.length);
	    children = c;
	}
	children[i] = n;
    }
    public Node jjtGetChild(int i) {
	return children[i];
    }
    public int jjtGetNumChildren() {
	return children.length;
    }
    /**
     * Adds t to v with the text of the special tokens (white space and comments) before it, in
     * source order.
     */
    public void printToVector(Token t, Vector v) {
	String s = "";
	for (Token special = t.specialToken; special != null; special = special.specialToken)
	    s = special.image + s;
	v.addElement(new tok(t.kind, t.image, s));
    }
}
