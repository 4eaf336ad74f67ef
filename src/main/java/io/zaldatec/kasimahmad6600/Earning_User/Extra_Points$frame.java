/*
 * Routes Kawa procedure calls for the Extra_Points form to Java code, choosing the target by the
 * integer selector each ModuleMethod carries. Each arity has a pair of methods: a matchN method
 * checks the argument types, stores the arguments in the CallContext and returns 0, or returns a
 * nonzero code for the first argument that fails. The matching applyN method casts the arguments
 * and calls either a static lambdaN on Extra_Points or an instance method on $main. Selectors with
 * no case fall through to the ModuleBody superclass, and the applyN methods that take arguments
 * pass every Throwable through rethrow$.
 */
package io.zaldatec.kasimahmad6600.Earning_User;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The only state is $main. Selector numbers must agree between each applyN and its matchN: a
 * selector listed in one but not the other falls to the superclass on that side.
 */
public class Extra_Points$frame extends ModuleBody {
    /**
     * The Extra_Points instance that receives the instance calls, such as $define, the event
     * handlers and the form-environment methods. It must be set before any of those selectors is
     * applied, or the call throws NullPointerException; the static lambdaN cases do not read it.
     */
    Extra_Points $main;

    /**
     * Runs a zero-argument procedure once match0 has accepted its selector, and returns whatever
     * the callee returns.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        // Each selector maps to exactly one callee, so renumbering a case here means renumbering
        // the same case in match0.
        switch (proc.selector) {
            case 17:
                return Extra_Points.lambda2();
            // $define returns nothing, so this case returns Values.empty, Kawa's empty result, to
            // give the caller an object.
            case 18:
                this.$main.$define();
                return Values.empty;
            case 19:
                return Extra_Points.lambda3();
            case 20:
                return Extra_Points.lambda4();
            // Selectors that go through $main call event handlers on the form instance, so they
            // need $main to be set. The static lambdaN cases around them do not.
            case 21:
                return this.$main.Extra_Points$Initialize();
            case 22:
                return this.$main.Extra_Points$BackPressed();
            case 23:
                return this.$main.Extra_Points$TitlebarBackButtonClicked();
            case 24:
                return Extra_Points.lambda5();
            case 25:
                return Extra_Points.lambda6();
            case 26:
                return Extra_Points.lambda7();
            case 27:
                return Extra_Points.lambda8();
            case 28:
                return Extra_Points.lambda9();
            case 29:
                return Extra_Points.lambda10();
            case 30:
                return Extra_Points.lambda11();
            case 31:
                return Extra_Points.lambda12();
            case 32:
                return Extra_Points.lambda13();
            case 33:
                return Extra_Points.lambda14();
            case 34:
                return this.$main.Play_Store$Click();
            case 35:
                return Extra_Points.lambda15();
            case 36:
                return Extra_Points.lambda16();
            case 37:
                return Extra_Points.lambda17();
            case 38:
                return Extra_Points.lambda18();
            case 39:
                return Extra_Points.lambda19();
            case 40:
                return Extra_Points.lambda20();
            case 41:
                return Extra_Points.lambda21();
            case 42:
                return Extra_Points.lambda22();
            case 43:
                return Extra_Points.lambda23();
            case 44:
                return Extra_Points.lambda24();
            case 45:
                return Extra_Points.lambda25();
            case 46:
                return Extra_Points.lambda26();
            case 47:
                return this.$main.Youtube$Click();
            case 48:
                return Extra_Points.lambda27();
            case 49:
                return Extra_Points.lambda28();
            case 50:
                return Extra_Points.lambda29();
            case 51:
                return Extra_Points.lambda30();
            case 52:
                return Extra_Points.lambda31();
            case 53:
                return Extra_Points.lambda32();
            case 54:
                return Extra_Points.lambda33();
            case 55:
                return Extra_Points.lambda34();
            case 56:
                return Extra_Points.lambda35();
            case 57:
                return Extra_Points.lambda36();
            case 58:
                return Extra_Points.lambda37();
            case 59:
                return Extra_Points.lambda38();
            case 60:
                return this.$main.Telegram$Click();
            case 61:
                return Extra_Points.lambda39();
            case 62:
                return Extra_Points.lambda40();
            case 63:
                return Extra_Points.lambda41();
            case 64:
                return Extra_Points.lambda42();
            case 65:
                return Extra_Points.lambda43();
            case 66:
                return Extra_Points.lambda44();
            case 67:
                return Extra_Points.lambda45();
            case 68:
                return Extra_Points.lambda46();
            case 69:
                return Extra_Points.lambda47();
            case 70:
                return Extra_Points.lambda48();
            case 71:
                return Extra_Points.lambda49();
            case 72:
                return Extra_Points.lambda50();
            // Selector 73 is skipped here, as are 79, 80, 83 and 87 below. Those procedures take
            // one argument and are dispatched in apply1, so a call to them with no arguments
            // reaches the superclass.
            case 74:
                return this.$main.Playstore$ActivityCanceled();
            case 75:
                return Extra_Points.lambda51();
            case 76:
                return Extra_Points.lambda52();
            case 77:
                return Extra_Points.lambda53();
            case 78:
                return Extra_Points.lambda54();
            case 81:
                return Extra_Points.lambda55();
            case 82:
                return Extra_Points.lambda56();
            case 84:
                return this.$main.Youtubee$ActivityCanceled();
            case 85:
                return Extra_Points.lambda57();
            case 86:
                return Extra_Points.lambda58();
            case 88:
                return this.$main.Telegramm$ActivityCanceled();
            case 89:
                return Extra_Points.lambda59();
            case 90:
                return Extra_Points.lambda60();
            case 91:
                return Extra_Points.lambda61();
            case 92:
                return Extra_Points.lambda62();
            case 93:
                return Extra_Points.lambda63();
            case 94:
                return Extra_Points.lambda64();
            case 95:
                return Extra_Points.lambda65();
            case 96:
                return Extra_Points.lambda66();
            // Any selector not listed here, including all the one-, two- and four-argument ones,
            // is left to ModuleBody's own apply0.
            default:
                return super.apply0(proc);
        }
    }

    /**
     * Accepts exactly the selector set that apply0 handles. A zero-argument call has no types to
     * check, so every case stores only the procedure, sets pc to 0 (the number of stored
     * arguments) and returns 0 to signal a match.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        // To add a zero-argument procedure, add its selector both here and in apply0; with only
        // the apply0 case the call is never matched.
        switch (proc.selector) {
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 46:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 47:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 48:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 49:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 50:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 51:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 52:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 53:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 54:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 55:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 56:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 57:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 58:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 59:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 60:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 61:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 62:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 63:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 64:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 65:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 66:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 67:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 68:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 69:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 70:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 71:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 72:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 74:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 75:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 76:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 77:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 78:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 81:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 82:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 84:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 85:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 86:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 88:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 89:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 90:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 91:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 92:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 93:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 94:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 95:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 96:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Unlisted selectors get the superclass's answer, which covers procedures of other
            // arities.
            default:
                return super.match0(proc, ctx);
        }
    }

    /**
     * Runs the two-argument procedures. Cases 3, 4 and 7 need a Symbol first argument; the others
     * pass both arguments through unchecked.
     */
    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
        try {
            // Selector 4 also appears in apply1, so lookupInFormEnvironment can be called with one
            // argument or, as here, with a second argument passed to its two-argument overload.
            switch (proc.selector) {
                case 3: {
                    Symbol name;
                    try {
                        // match2 has already tested arg1 instanceof Symbol for this selector, so
                        // the cast fails only when apply2 is reached without match2.
                        name = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        // WrongType records the Scheme procedure name and the 1-based position of
                        // the bad argument, so the error names the procedure the caller saw, not
                        // the Java method.
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    // addToFormEnvironment has no useful result, so the case returns Values.empty,
                    // as do the other void callees below.
                    this.$main.addToFormEnvironment(name, arg2);
                    return Values.empty;
                }
                case 4: {
                    Symbol name;
                    try {
                        name = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(name, arg2);
                }
                case 7: {
                    Symbol name;
                    try {
                        name = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(name, arg2);
                    return Values.empty;
                }
                // Cases 8, 10 and 16 declare no argument types, so both objects go to $main
                // unchanged.
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(proc, arg1, arg2);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks the two-argument calls before apply2 runs. On success the case stores both arguments
     * in value1 and value2, records the procedure, sets pc to 2 and returns 0.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 3:
                // Only the first argument is type-checked; arg2 may be any object, since the
                // callees take it as Object.
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                // A nonzero result means no match. This value is the one used for a failed first
                // argument; match4 shows the code rising by one for each later argument position.
                return -786431;
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            // Selectors 8, 10 and 16 accept any pair of objects and always match.
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 16:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            // Selectors not handled here, including every zero-argument one, go to ModuleBody.
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Runs the one-argument procedures. These are the form helpers below selector 14 and the
     * handlers that receive a single event value, all of them on $main.
     */
    @Override
    public Object apply1(ModuleMethod proc, Object arg1) {
        try {
            switch (proc.selector) {
                case 1:
                    // The only case here that passes back a callee's value directly, besides the
                    // lookup and the event handlers below.
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                case 4: {
                    Symbol name;
                    try {
                        name = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // One-argument overload of the lookup that apply2 also reaches with selector
                    // 4; which overload runs depends only on how many arguments the caller passed.
                    return this.$main.lookupInFormEnvironment(name);
                }
                case 6: {
                    Symbol name;
                    try {
                        name = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The Java boolean is turned into the shared Boolean.TRUE or Boolean.FALSE, so
                    // Scheme code gets a boxed value it can compare by identity with #f.
                    return this.$main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg1);
                    return Values.empty;
                // Selectors 73, 79, 80, 83 and 87 are the handlers missing from apply0. Each
                // receives its one event argument untyped and returns what the handler returns.
                case 73:
                    return this.$main.Playstore$AfterActivity(arg1);
                case 79:
                    return this.$main.MySQL_Database1$On_Success(arg1);
                case 80:
                    return this.$main.MySQL_Database1$On_Failed(arg1);
                case 83:
                    return this.$main.Youtubee$AfterActivity(arg1);
                case 87:
                    return this.$main.Telegramm$AfterActivity(arg1);
                default:
                    return super.apply1(proc, arg1);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Matches one-argument calls. Each accepted case stores arg1 in value1, records the procedure
     * and sets pc to 1.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 2:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selectors 4 and 6 reject a non-Symbol argument with the first-argument code and
            // write nothing into ctx. The other cases accept any object.
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 6:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 13:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 73:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 79:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 80:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 83:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 87:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // A selector missing here but present in apply1 would never match, so the two switch
            // statements must list the same selectors.
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Runs the three four-argument procedures. Case 9 registers a component, case 14 dispatches a
     * named event and returns whether it was handled, and case 15 dispatches a generic event.
     */
    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            // Four-argument procedures. In cases 14 and 15 the casts check the types that match4
            // has checked already.
            switch (proc.selector) {
                // addToComponents takes all four arguments untyped, and match4 checks none of them
                // for this selector.
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        // The WrongType positions 1 to 4 match the argument order of
                        // dispatchEvent. A cast failure here means apply4 ran without match4
                        // having accepted the same arguments.
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The boolean from dispatchEvent is boxed into the shared Boolean constants
                    // for the Scheme caller.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        // Argument 3 has no cast, because it is read as a truth value on the next
                        // line rather than as a typed object.
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Scheme truthiness: anything but #f counts as true
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    // Unlike case 14, this dispatch returns nothing, so the caller always gets
                    // Values.empty.
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(proc, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks the four-argument calls. Each case stores the accepted arguments in value1 through
     * value4, records the procedure and sets pc to 4.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            // Selector 9 needs no checks, so any four objects match.
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 14:
                // The checks are nested, so the first failing position decides the result, and the
                // arguments already checked stay written in ctx. For example, a Component, a
                // String, then an Integer stores value1 and value2 and returns -786429, the
                // third-position code.
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            }
                            // The fourth argument must be a Java Object[], not a Scheme list; any
                            // other value fails here with the fourth-position code.
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 15:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        // Argument 3 of selector 15 is accepted with any type, as apply4 reads it
                        // as a truth value.
                        ctx.value3 = arg3;
                        // Argument 3 was accepted without a test, so this selector can fail only
                        // at positions 1, 2 or 4, and never with the third-position code.
                        if (arg4 instanceof Object[]) {
                            ctx.value4 = arg4;
                            ctx.proc = proc;
                            ctx.pc = 4;
                            return 0;
                        }
                        return -786428;
                    }
                    return -786430;
                }
                return -786431;
            // Other selectors, including 9, 14 and 15 when called with fewer arguments, are not
            // handled here.
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Throws its argument as is. Because generic casts are erased, (T) thrown performs no check at
     * run time, so a checked exception passes through a method with no throws clause. The declared
     * RuntimeException return type lets callers write throw rethrow$(...), which ends the branch;
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
