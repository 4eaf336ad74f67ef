// Stand-in for Kawa's gnu.mapping.Values: only the empty value that procedures without a result give.
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();
}
