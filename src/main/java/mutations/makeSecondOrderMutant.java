package mutations;

import java.util.Vector;

public class makeSecondOrderMutant { 
    public static void main(String[] args) throws Exception {
        allTokens t54 = new allTokens();
	Vector program = t54.programToVector(args[0]);
	int firstTokenToBeChanged = Integer.parseInt(args[1]);
	int changeIntoThis = Integer.parseInt(args[2]);
	int secondTokenToBeChanged = Integer.parseInt(args[3]);
	int changeIntoThis2 = Integer.parseInt(args[4]);
	// The second change applies to the first mutant, so the output carries both. Each change takes
	// a token index then a choice index.
	t54.printProgram(t54.applyMutation(t54.applyMutation(program,firstTokenToBeChanged,changeIntoThis),secondTokenToBeChanged,changeIntoThis2));
    }
}
