// Stand-in for Kawa's gnu.mapping.CallContext: the arguments a match leaves for the apply.
package gnu.mapping;

public class CallContext {
    public Object value1, value2, value3, value4, proc;
    public int pc;
}
