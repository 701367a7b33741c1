package unnamed;

/**
 * This holds seven int fields, all zero on construction. Nothing here keeps them in step.
 */
public final class CounterSet {

    public int sixth;
    public int first;
    public int seventh;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
