/*
 * Parses the file args[0] and prints every available position and option index.
 */
package mutations;

import java.util.Vector;

public class allMutations { 
    public static void main(String[] args) throws Exception {
        allTokens mutator = new allTokens();
	Vector program = mutator.programToVector(args[0]);
	mutator.allMutations(program);
    }
}
