package mutations;

import java.util.Vector;

public class allMutations { 
    public static void main(String[] args) throws Exception {
        allTokens t44 = new allTokens();
	// Prints every token-index and choice-index pair for the source file named by args[0].
	Vector program = t44.programToVector(args[0]);
	t44.allMutations(program);
    }
}
