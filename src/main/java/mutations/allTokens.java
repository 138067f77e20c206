/*
 * Builds and evaluates token-level mutants of a Java source file. programToVector parses a file
 * into a Vector of tok. The allowables table gives, for each token kind, the kinds it may be
 * replaced by. applyMutation and randomMutate return modified copies and leave their input Vector
 * unchanged. experiment1 lists every (position, option) mutation, then repeatedly picks two at
 * different positions. It compiles the first-order mutant and the combined second-order mutant,
 * and for each one counts how many inputs give output that differs from the original's. Compiling
 * and running both go through system_2 shell commands, using files in /tmp and the working
 * directory.
 */
package mutations;
import static mutations.JavaParserConstants.*;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Vector;

import list.list_2;
import list.nil;

import system.system_2;

import useful.pair;

public class allTokens {

    /**
     * One row per token kind 0 to 119, so a kind of 120 or more would throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[][] allowables = new int[120][];
    
    public allTokens() {
	int i;
	for (i = 0; i < 120; ++i) {
	    allowables[i] = new int[]{i}; // the ith index maps to an allowable mutation of the ith element
	}
	// These overrides cover exactly the 34 kinds that mutatable accepts. The order within a row is
	// what an option index refers to: allowables[GT][0] is LT and allowables[GT][4] is LE.
	allowables[FALSE] = new int[]{TRUE};
	allowables[TRUE] = new int[]{FALSE};
	allowables[GT] = new int[]{LT, EQ, NE, GE, LE};
	allowables[LT] = new int[]{GT, EQ, NE, GE, LE};
	allowables[NE] = new int[]{GT, LT, EQ, GE, LE};
	allowables[EQ] = new int[]{GT, LT, NE, GE, LE};
	allowables[GE] = new int[]{GT, LT, EQ, NE, LE};
	allowables[LE] = new int[]{GT, LT, EQ, NE, GE};
	allowables[SC_OR] = new int[]{SC_AND};
	allowables[SC_AND] = new int[]{SC_OR};
	allowables[INCR] = new int[]{DECR};
	allowables[DECR] = new int[]{INCR};
	allowables[PLUS] = new int[]{MINUS, STAR, SLASH};
	allowables[MINUS] = new int[]{PLUS, STAR, SLASH};
	allowables[STAR] = new int[]{PLUS, MINUS, SLASH};
	allowables[SLASH] = new int[]{PLUS, MINUS, STAR};
	allowables[BIT_AND] = new int[]{BIT_OR, XOR, REM, LSHIFT, RSIGNEDSHIFT, RUNSIGNEDSHIFT};
	allowables[BIT_OR] = new int[]{BIT_AND, XOR, REM, LSHIFT, RSIGNEDSHIFT, RUNSIGNEDSHIFT};
	allowables[XOR] = new int[]{BIT_AND, BIT_OR, REM, LSHIFT, RSIGNEDSHIFT, RUNSIGNEDSHIFT};
	allowables[REM] = new int[]{BIT_AND, BIT_OR, XOR, LSHIFT, RSIGNEDSHIFT, RUNSIGNEDSHIFT};
	allowables[LSHIFT] = new int[]{BIT_AND, BIT_OR, XOR, REM, RSIGNEDSHIFT, RUNSIGNEDSHIFT};
	allowables[RSIGNEDSHIFT] = new int[]{BIT_AND, BIT_OR, XOR, REM, LSHIFT, RUNSIGNEDSHIFT};
	allowables[RUNSIGNEDSHIFT] = new int[]{BIT_AND, BIT_OR, XOR, REM, LSHIFT, RSIGNEDSHIFT};
	// Compound assignments are swapped only within their own group, arithmetic or bitwise/shift.
	allowables[PLUSASSIGN] = new int[]{MINUSASSIGN, STARASSIGN, SLASHASSIGN};
	allowables[MINUSASSIGN] = new int[]{PLUSASSIGN, STARASSIGN, SLASHASSIGN};
	allowables[STARASSIGN] = new int[]{PLUSASSIGN, MINUSASSIGN, SLASHASSIGN};
	allowables[SLASHASSIGN] = new int[]{PLUSASSIGN, MINUSASSIGN, STARASSIGN};
	allowables[ANDASSIGN] = new int[]{ORASSIGN, XORASSIGN, REMASSIGN, LSHIFTASSIGN, RSIGNEDSHIFTASSIGN, RUNSIGNEDSHIFTASSIGN};
	allowables[ORASSIGN] = new int[]{ANDASSIGN, XORASSIGN, REMASSIGN, LSHIFTASSIGN, RSIGNEDSHIFTASSIGN, RUNSIGNEDSHIFTASSIGN};
	allowables[XORASSIGN] = new int[]{ANDASSIGN, ORASSIGN, REMASSIGN, LSHIFTASSIGN, RSIGNEDSHIFTASSIGN, RUNSIGNEDSHIFTASSIGN};
	allowables[REMASSIGN] = new int[]{ANDASSIGN, ORASSIGN, XORASSIGN, LSHIFTASSIGN, RSIGNEDSHIFTASSIGN, RUNSIGNEDSHIFTASSIGN};
	allowables[RSIGNEDSHIFTASSIGN] = new int[]{ANDASSIGN, ORASSIGN, XORASSIGN, REMASSIGN, LSHIFTASSIGN, RUNSIGNEDSHIFTASSIGN};
	allowables[RUNSIGNEDSHIFTASSIGN] = new int[]{ANDASSIGN, ORASSIGN, XORASSIGN, REMASSIGN, LSHIFTASSIGN, RSIGNEDSHIFTASSIGN};
	allowables[LSHIFTASSIGN] = new int[]{ANDASSIGN, ORASSIGN, XORASSIGN, REMASSIGN, RSIGNEDSHIFTASSIGN, RUNSIGNEDSHIFTASSIGN};
    }

    /**
     * Takes the text from the quoted tokenImage entry with its first and last characters removed,
     * so "\"<=\"" becomes <=. It carries over t.commentsEtc.
     */
    public tok replace(tok t, int j) {
	String quotedImage = JavaParserConstants.tokenImage[j];
	String image = quotedImage.substring(1,quotedImage.length()-1); // dodgy - tokenImage includes the the apostrophies
	return new tok(j, image, t.commentsEtc); 
    }

    /**
     * For a kind that is not mutatable the row is {type}, so the token is rebuilt as the same
     * kind.
     */
    public tok randomMutate(tok t1) {
	int theType = t1.type;
	int[] allowable = allowables[theType];
	int r = useful_2.rand(allowable.length);
	return replace(t1, allowable[r]);
    }
    
    /**
     * Must list the same kinds that get a custom row in the constructor. If a kind is added to one
     * place without the other, its row stays {i} or is never chosen.
     */
    public boolean mutatable(int j) {
	return j == FALSE || j == TRUE || j == GT || j == LT ||
	    j == EQ || j == LE || j == GE || j == NE ||
	    j == SC_OR || j == SC_AND || j == INCR || j == DECR ||
	    j == PLUS || j == MINUS || j == STAR || j == SLASH ||
	    j == BIT_AND || j == BIT_OR || j == XOR || j == REM ||
	    j == LSHIFT || j == RSIGNEDSHIFT || j == RUNSIGNEDSHIFT ||
	    j == PLUSASSIGN || j == MINUSASSIGN || j == STARASSIGN || j == SLASHASSIGN ||
	    j == ANDASSIGN || j == ORASSIGN || j == XORASSIGN || j == REMASSIGN ||
	    j == LSHIFTASSIGN || j == RSIGNEDSHIFTASSIGN || j == RUNSIGNEDSHIFTASSIGN;
	}
    public int countMutatable(Vector p) {
	int answer = 0;
	for (int j = 0; j < p.size(); ++j)
	    if (mutatable(((tok)p.elementAt(j)).type))
		answer++;
	return answer;
    }
    /**
     * Uses two passes: countMutatable sizes the array, then positions are stored in ascending
     * order. For the tokens a > b + c the result is {1, 3}.
     */
    public int[] arrayOfMutatable(Vector p) {
	int[] a = new int[countMutatable(p)];
	int count = 0;
	for (int j = 0; j < p.size(); ++j) 
	    if (mutatable(((tok)p.elementAt(j)).type)) {
		a[count] = j;
		count++;
	    }
	return a;
    }
    /**
     * Exceptions from opening or parsing the file propagate to the caller.
     */
    public Vector programToVector(String filename) throws Exception {
	FileInputStream in = new FileInputStream(filename);
	@SuppressWarnings("deprecation")
	ASTCompilationUnit root 
	    = new JavaParser(in).CompilationUnit();
	in.close();
 	Vector p = new Vector();
 	root.putTokensInVector(p);
	return p;
    }

    public Vector replaceToken(Vector p, int j, tok t) {
	// makes no change to p
	@SuppressWarnings("unchecked")
	Vector answer = (Vector)p.clone();
	answer.setElementAt(t,j);
	return answer;
     }

    public Vector randomMutate(Vector p){
	// If no token is mutatable, a is empty and any index into it throws.
	int[] a = arrayOfMutatable(p);
	int j = a[useful_2.rand(a.length)];
	tok pj = (tok)p.elementAt(j);
	tok pj_ = randomMutate(pj);
	return replaceToken(p,j,pj_);
    }

    public void printProgram(Vector p) {
	// prints out the program held in the token vector
	int j; for (j = 0; j < p.size(); ++j) {System.out.print(p.elementAt(j));}
    }

    public void printProgramToFile(Vector p, String filename) throws Exception {
        // Create file 
        BufferedWriter out = new BufferedWriter(new FileWriter(filename));
	// Writes each token's toString, matching what printProgram prints.
	int j; for (j = 0; j < p.size(); ++j) out.write(p.elementAt(j).toString());
	out.close();
    }

    // print out all the primitive mutations we can apply:

    public void allMutations(Vector p) {
	// Prints, for each mutation, the position t and then the option index u, each on its own line.
	// A GT token at position 5 prints the pairs 5/0 through 5/4.
	int[] locationsOfMutatable = arrayOfMutatable(p);
	for (int m = 0; m < locationsOfMutatable.length; ++m) {
	    int t = locationsOfMutatable[m];
	    tok pt = (tok)p.elementAt(t);
	    int k = allowables[pt.type].length;
	    for (int u = 0; u < k; ++u){
		System.out.println(t);
		System.out.println(u);
	    }
	}
    }

    public void allMutations1(Vector p) {
	System.out.println(listAllMutations(p));
    }

    /**
     * The pairs come in ascending position, then option, order. putAtEnd copies the whole list on
     * each call, so building the list takes time quadratic in its length.
     */
    public list_2 listAllMutations(Vector p) {
	int[] locationsOfMutatable = arrayOfMutatable(p);
	list_2 answer = new nil();
	for (int m = 0; m < locationsOfMutatable.length; ++m) {
	    int t = locationsOfMutatable[m];
	    tok pt = (tok)p.elementAt(t);
	    int k = allowables[pt.type].length;
	    for (int u = 0; u < k; ++u)
		answer = answer.putAtEnd(new pair(new Integer(t),new Integer(u)));
	}
	return answer;
    }

    public pair<pair<Integer,Integer>, pair<Integer,Integer> > 
	randomPair(list_2 allMutations1) {
	// x is chosen from the whole list. If every mutation shares a single position, as with only
	// one mutatable token, the loop below never ends.
	int len = allMutations1.length();
	pair x = (pair)(allMutations1.elementAt(useful_2.rand(len)));
	pair y;
	// pick a second mutation at a different location
	while (true) {
	    y = (pair)(allMutations1.elementAt(useful_2.rand(len)));
	    // Compares the Integer positions by value.
	    if (!y.first.equals(x.first))
		break;
	}
       return new pair(x,y);
    }

    /**
     * j must be below the length of the token's row, or the array index throws.
     */
    public Vector applyMutation(Vector p, int i, int j) {
	tok pi = (tok)p.elementAt(i);
	// j is a position in the token's allowables row. For SC_OR and j 0, the new kind is SC_AND.
	return replaceToken(p, i, replace(pi, allowables[pi.type][j]));
    }
    
    /**
     * Overwrites className.java and className.class in the working directory. The copy to filename
     * runs whether or not javac succeeded, and the method returns javac's result.
     */
    public boolean compileMutant(Vector theMutant, String className, String filename) throws Exception {
	printProgramToFile(theMutant, className+".java");
	boolean answer = system_2.javac(className+".java");
	system_2.exec("cp "+className+".class "+filename);
	return answer;
    }

    /**
     * Both class files are copied in turn to className.class so they run under the same class name
     * with the same arguments. The mutant counts as killed when the captured output strings
     * differ.
     */
    public boolean isKilled(String className, String argsToProgram, String origPath, String mutantPath) throws Exception {
	System.out.println(system_2.exec("cp "+origPath+" "+className+".class")); // move mutant and orig to the same place and name
	System.out.println("Trying orig");
	String origOutput = system_2.exec("java "+className+" "+argsToProgram);
	System.out.println("orig ouput:\n"+origOutput);
	system_2.exec("cp "+mutantPath+" "+className+".class"); 
	System.out.println("Trying mutant");
	String mutantOutput = system_2.exec("java "+className+" "+argsToProgram); 
	System.out.println("mutant ouput:\n"+mutantOutput);
	boolean answer1 = !(origOutput.equals(mutantOutput));
	if (answer1) System.out.println("different!"); else System.out.println("the same");
	return answer1;
    }

    /**
     * Sums the kills over the input list: with 3 inputs, 2 of which give differing output, it
     * returns 2. filename is passed on as isKilled's className.
     */
    public int killFactor(String orig, String mutant, String filename, list_2 inputs) throws Exception {
	if (inputs.isnil()) return 0;
	else {
	    boolean answer = isKilled(filename, (String)(inputs.head()), orig, mutant);
	    return (answer ? 1 : 0) + killFactor(orig, mutant, filename, inputs.tail());
	}
    }

 /**
  * Copies the compiled original and its source to /tmp first, because compileMutant later
  * overwrites className.java and className.class.
  */
 public void experiment1(String className, String inputs, int Loops) throws Exception {
	int badMutants = 0;

	String[] results = new String[Loops]; 

	system_2.javac(className+".java");
	system_2.exec("cp "+className+".class /tmp/orig.class");
	system_2.exec("cp "+className+".java /tmp/"+className+".java");

	Vector program = programToVector(className+".java");

	// killFactor casts each element of this list to a String and uses it as the argument string
	// for one run.
	list_2 allTheInputsAsAlist = system_2.execToList(inputs);

	// Computed once. Every iteration draws its pair from this list.
	list_2 allMutations = listAllMutations(program);

	for (int r = 0; r < Loops; ++r) {	

	    pair<pair<Integer,Integer>, pair<Integer,Integer>> weirdPair = 
		randomPair(allMutations);
	    
	    pair firstOrderMutant = weirdPair.first;
	    pair secondOrderMutant = weirdPair.second;

	    Vector firstOrderMut = 
		applyMutation(program, ((Integer)firstOrderMutant.first).intValue(), ((Integer)firstOrderMutant.second).intValue());
	    // Applied to the first-order Vector, so the second-order mutant carries both changes at
	    // two different positions.
	    Vector secondOrderMut = 
		applyMutation(firstOrderMut, ((Integer)secondOrderMutant.first).intValue(), ((Integer)secondOrderMutant.second).intValue());

	    int killFactorA = 0;
	    int killFactorB = 0;
	    
	    String return_this = "";

	    // the experiment proper is the rest. Everything before this is set up along with printing out later on.
	    // only pairs where both mutants compile are tested.

	    if ((compileMutant(firstOrderMut, className, "/tmp/fom.class")) && (compileMutant(secondOrderMut, className, "/tmp/som.class"))) {
		// Reached only when both mutants compiled. && skips the second compile when the first
		// fails.

		    killFactorA = killFactor("/tmp/orig.class","/tmp/fom.class",className,allTheInputsAsAlist); 
		    // first arg should be excutable .class, not .java
		    killFactorB = killFactor("/tmp/orig.class","/tmp/som.class",className,allTheInputsAsAlist); 

		    return_this = "First Order Mutant:"+firstOrderMutant + " Kill factor:"+killFactorA + " Second Order Mutant:" + secondOrderMutant + " Kill factor:"+killFactorB;

		    // A pair counts as bad when the single mutation kills more inputs than the two
		    // mutations together.
		    if (killFactorA > killFactorB) {
			++badMutants;
			return_this = return_this + "........baddies so far+ "+badMutants ;
		    }		
	    }
	    // A pair that was skipped because a mutant failed to compile leaves an empty string.
	    results[r] = return_this;

	    System.out.println(return_this);
	}
	// Puts back the original source that was saved to /tmp at the start.
	system_2.exec("cp /tmp/"+className+".java .");
	for (int r = 0; r < Loops; ++r) {
	    System.out.println(results[r]);
	}
    }
 
 
    /**
     * Applies each (position, option) pair in list order, each to the previous result. An empty
     * list returns p unchanged.
     */
    public Vector applyMutation(Vector p, list_2 weirdPair) {
	if (weirdPair.isnil()) {
	    return p;
	} else {
	    pair firstOrderMutant = (pair)(weirdPair.head());
	    return applyMutation(applyMutation(p, ((Integer)firstOrderMutant.first).intValue(), ((Integer)firstOrderMutant.second).intValue()), weirdPair.tail());
	}
    }

    /**
     * Parses args[0], applies one random mutation and prints the mutated program.
     */
    public static void main(String[] args) throws Exception {
       allTokens mutator = new allTokens();
       Vector program = mutator.programToVector(args[0]);
       Vector theMutant = mutator.randomMutate(program);
       mutator.printProgram(theMutant);
    }
}
