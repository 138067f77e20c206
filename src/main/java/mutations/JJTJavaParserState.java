package mutations;

import java.util.Stack;

class JJTJavaParserState {
  private Stack nodes;
  private Stack marks;

  /**
   * sp always equals the number of nodes on the stack.
   */
  private int sp;        // number of nodes on stack
  /**
   * mk is the stack index where the current scope's children begin.
   */
  private int mk;        // current mark
  private boolean node_created;

  JJTJavaParserState() {
    nodes = new Stack();
    marks = new Stack();
    sp = 0;
    mk = 0;
  }

  /* Determines whether the current node was actually closed and
     pushed.  This should only be called in the final user action of a
     node scope.  */
  boolean nodeCreated() {
    return node_created;
  }

  /* Call this to reinitialize the node stack. */
  void reset() {
    nodes.removeAllElements();
    marks.removeAllElements();
    sp = 0;
    mk = 0;
  }

  /* Returns the root node of the AST.  It only makes sense to call
     this after a successful parse. */
  Node rootNode() {
    return (Node)nodes.elementAt(0);
  }

  /* Pushes a node on to the stack. */
  void pushNode(Node n) {
    nodes.push(n);
    ++sp;
  }

  /* Returns the node on the top of the stack, and remove it from the
     stack.  */
  Node popNode() {
    // Popping below the mark means the enclosing scope's mark has been reached, so the previous
    // mark is restored.
    if (--sp < mk) {
      mk = ((Integer)marks.pop()).intValue();
    }
    return (Node)nodes.pop();
  }

  /* Returns the node currently on the top of the stack. */
  Node peekNode() {
    return (Node)nodes.peek();
  }

  /* Returns the number of children on the stack in the current node
     scope. */
  int nodeArity() {
    return sp - mk;
  }


/* Pops every node of the current scope and restores the previous
   mark. */
  void clearNodeScope(Node n) {
    while (sp > mk) {
      popNode();
    }
    // Restores the mark saved when this scope was opened.
    mk = ((Integer)marks.pop()).intValue();
  }


/* Opens a new node scope: the current mark is saved and the new
   scope starts at the current top of the stack. */
  void openNodeScope(Node n) {
    marks.push(new Integer(mk));
    mk = sp;
    n.jjtOpen();
  }


/* A definite node is constructed from a specified number of
   children.  That number of nodes are popped from the stack and
   made the children of the definite node.  Then the definite node
   is pushed on to the stack. */
  void closeNodeScope(Node n, int num) {
    // The mark is restored before the children are popped, so popNode compares against the
    // enclosing scope.
    mk = ((Integer)marks.pop()).intValue();
    while (num-- > 0) {
      Node c = popNode();
      c.jjtSetParent(n);
      // Indices count down, so the first node pushed becomes child 0. For num 2 with A then B
      // pushed, B gets 1 and A gets 0.
      n.jjtAddChild(c, num);
    }
    n.jjtClose();
    pushNode(n);
    node_created = true;
  }


/* A conditional node is constructed if its condition is true.  All
   the nodes that have been pushed since the node was opened are
   made children of the the conditional node, which is then pushed
   on to the stack.  If the condition is false the node is not
   constructed and they are left on the stack. */
  void closeNodeScope(Node n, boolean condition) {
    if (condition) {
      int a = nodeArity();
      mk = ((Integer)marks.pop()).intValue();
      while (a-- > 0) {
        Node c = popNode();
        c.jjtSetParent(n);
        n.jjtAddChild(c, a);
      }
      n.jjtClose();
      pushNode(n);
      node_created = true;
    } else {
      // The nodes pushed in this scope stay on the stack and now belong to the enclosing scope.
      mk = ((Integer)marks.pop()).intValue();
      node_created = false;
    }
  }
}
