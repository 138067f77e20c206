/*
 * Builds a second-order mutant. It parses args[0], applies option args[2] at token args[1], then
 * applies option args[4] at token args[3] to that result, and prints it. If both positions are the
 * same, the second option is taken from the already-mutated token's row.
 */
package mutations;

import java.util.Vector;

public class makeSecondOrderMutant { 
    public static void main(String[] args) throws Exception {
        allTokens mutator = new allTokens();
	Vector program = mutator.programToVector(args[0]);
	int firstTokenToBeChanged = Integer.parseInt(args[1]);
	int changeIntoThis = Integer.parseInt(args[2]);
	int secondTokenToBeChanged = Integer.parseInt(args[3]);
	int changeIntoThis2 = Integer.parseInt(args[4]);
	mutator.printProgram(mutator.applyMutation(mutator.applyMutation(program,firstTokenToBeChanged,changeIntoThis),secondTokenToBeChanged,changeIntoThis2));
    }
}
