package ordering;

/**
 * Handed in by the caller of list_2.insert and insertionsort: compare is true when x goes before y.
 */
public interface ordering_2 {
    public boolean compare(Object x, Object y);
}
