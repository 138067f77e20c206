package mutations;

public class useful_2 {
    /**
     * A random int from 0 to n-1.
     */
    public static int rand(int n) {
	return (int) (Math.random() * n);
    }
}
