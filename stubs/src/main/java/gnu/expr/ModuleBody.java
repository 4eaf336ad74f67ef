// Stand-in for Kawa's gnu.expr.ModuleBody: a module's procedures by selector; a selector the module
// does not handle falls through to here and fails.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod proc) throws Throwable {
        throw unknown(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object arg1) {
        throw unknown(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
        throw unknown(proc, 2);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
        throw unknown(proc, 4);
    }

    /**
     * Each match method here returns -1, so every call fails, whereas Kawa's ModuleBody accepts
     * arguments whose count fits the procedure.
     */
    public int match0(ModuleMethod proc, CallContext ctx) {
        return -1;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return -1;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return -1;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return -1;
    }

    private static RuntimeException unknown(ModuleMethod proc, int count) {
        return new IllegalArgumentException("no procedure " + proc.selector + " with " + count + " arguments");
    }
}
