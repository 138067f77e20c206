/**
 * Prints the integers from start (default 1) to end inclusive. One argument sets end only, and two
 * set both.
 */
class range {
    public static void main(String args[]){
	int start = 1;
	int end = 0;
	if (args.length > 1) {
	    start = Integer.parseInt(args[0]);
	    end = Integer.parseInt(args[1]);
	} else {
	    end = Integer.parseInt(args[0]);
	}
	for (int i = start; i <= end; i = i+1) {
	    System.out.println(i);
	}
    }
}
