package set;

/**
 * A function of one argument, handed to list_2.map.
 */
public interface singleFunction {
    public Object val(Object x);
}
