package mutations;

public class Experiment1{
    public static void main(String[] args) throws Exception {
	allTokens mutator = new allTokens();
	String argsToProgram = "";
	// Joins args[2] onward with single spaces. args[0] is the class name and args[1] the loop
	// count.
	for (int i= 2; i< args.length-1; i++) 
	    argsToProgram = argsToProgram + args[i]+" ";
	// The last argument is added without a trailing space. With no args[2], the string stays empty.
	if (args.length > 2)
	    argsToProgram = argsToProgram + args[args.length-1];
	mutator.experiment1(args[0],  argsToProgram  , Integer.parseInt(args[1]));	
    }
}
