package mutations;

import java.util.Vector;

public class applyMutation { 
    public static void main(String[] args) throws Exception{
       allTokens t56 = new allTokens();
       Vector program = t56.programToVector(args[0]);
       // Arguments are the source file, the token index and the choice index into that token's
       // allowables row.
       t56.printProgram(t56.applyMutation(program, Integer.parseInt(args[1]), Integer.parseInt(args[2]))); 
    }
}
