/*
 * Parses the Java file args[0], replaces token args[1] with option args[2] from its allowables
 * row, and prints the result.
 */
package mutations;

import java.util.Vector;

public class applyMutation { 
    public static void main(String[] args) throws Exception{
       allTokens mutator = new allTokens();
       Vector program = mutator.programToVector(args[0]);
       mutator.printProgram(mutator.applyMutation(program, Integer.parseInt(args[1]), Integer.parseInt(args[2]))); 
    }
}
