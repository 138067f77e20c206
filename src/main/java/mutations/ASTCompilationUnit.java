/*
 * Root of the parse tree: copies the whole token chain, starting at begin, into a Vector.
 */
package mutations;

import java.util.Vector;

public class ASTCompilationUnit extends SimpleNode { ASTCompilationUnit(int i){super(i);}
    public void putTokensInVector(Vector tokens) {
	Token t = begin;
	while (t != null) { 
	    printToVector(t, tokens); 
	    t=t.next; 
	}
    }      
 }
