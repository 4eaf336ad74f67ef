// Stand-in for Kawa's gnu.mapping.WrongType: an argument of a procedure has the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procname, int argno, Object arg) {
        super("Argument " + argno + " of " + procname + " has the wrong type: " + arg, cause);
    }
}
