/*
 * Routes calls on the live form's procedure objects to Java code: each ModuleMethod built in
 * live's constructor holds this frame and a selector number, and the switch on that number in
 * every method here picks the target. The matchN methods, one per argument count N, check the
 * argument types that the target needs as Symbol, Component or String. If they pass, they store
 * the arguments, procedure and argument count in the CallContext and return 0; otherwise they
 * return a nonzero code for the first bad argument. The applyN methods cast the same arguments and
 * call either a static setter of live or the instance held in form, turning void results into
 * Values.empty and Java booleans into Boolean.TRUE or Boolean.FALSE. Selectors a switch does not
 * list go to the ModuleBody version, so a number added in live's constructor needs a case in both
 * the matching matchN and applyN.
 */
package io.zaldatec.emsertaas.Desktop;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class live$frame extends ModuleBody {
    /**
     * The form whose instance methods the applyN cases call; live's constructor sets it right
     * after creating this frame, and until then any selector that goes through it would
     * dereference null.
     */
    live form;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // All ten zero-argument selectors are accepted as they are, with pc set to 0 for no stored
        // arguments, just as match1, match2 and match4 set pc to 1, 2 and 4. Selector 23 is absent
        // because its method takes four arguments, so a zero-argument call to it falls through to
        // ModuleBody.
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 17, 19, 21, 22 and 24 to 27 call static methods of live and do not use form;
        // 18 and 20 run on form. The property setters come in pairs (21 and 22 for the list view,
        // 24 and 25 for the notifier, 26 and 27 for the activity starter), and both members of a
        // pair run the same settings.
        switch (moduleMethod.selector) {
            case 17:
                return live.nullValue();
            case 18:
                // $define returns void, so the Scheme caller gets Values.empty, meaning no values.
                this.form.$define();
                return Values.empty;
            case 19:
                return live.setFormProperties();
            case 20:
                return this.form.live$Initialize();
            case 21:
                return live.setListViewProperties();
            case 22:
                return live.setListViewPropertiesCopy();
            case 24:
                return live.setNotifierProperties();
            case 25:
                return live.setNotifierPropertiesCopy();
            case 26:
                return live.setActivityStarterProperties();
            case 27:
                return live.setActivityStarterPropertiesCopy();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Selectors 4 and 6 need a Symbol and answer -786431 for anything else before the
        // CallContext is touched; 1, 2, 11, 12 and 13 take any object. Selector 4 also has a
        // two-argument entry in match2, which is how lookup-in-form-environment gets its optional
        // default.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // processException takes any Object.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    // The object is passed as is; a null here makes getSimpleName throw
                    // NullPointerException from getClass().
                    return this.form.getSimpleName(obj);
                case 2:
                    this.form.androidLogForm(obj);
                    return Values.empty;
                case 4: {
                    Symbol symbol;
                    // match1 has already refused non-Symbols, so this cast fails only when apply1
                    // is reached without match1; the WrongType then names the Scheme procedure and
                    // argument position 1.
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                    }
                    // With one argument the lookup uses Boolean.FALSE as its default, so an
                    // unbound name gives Boolean.FALSE rather than null.
                    return this.form.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "is-bound-in-form-environment", 1, obj);
                    }
                    // The Java boolean is boxed to the shared Boolean constants, the values Scheme
                    // code compares against for false.
                    return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    // The thunk is consed onto form$Mndo$Mnafter$Mncreation without any check;
                    // $define forces it later.
                    this.form.addToFormDoAfterCreation(obj);
                    return Values.empty;
                case 12:
                    this.form.sendError(obj);
                    return Values.empty;
                case 13:
                    this.form.processException(obj);
                    return Values.empty;
                default:
                    return super.apply1(moduleMethod, obj);
            }
        } catch (Throwable thrown) {
            // rethrow$ sends checked and unchecked Throwables out unchanged, even though apply1
            // declares no throws clause.
            throw rethrow$(thrown);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selectors 3, 4 and 7 need a Symbol first argument and return -786431 otherwise;
            // their second argument and every argument of 8, 10 and 16 is accepted as any object.
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, obj);
                    }
                    // Binds obj2 under the symbol in form$Mnenvironment, replacing any value
                    // already there.
                    this.form.addToFormEnvironment(symbol, obj2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                    }
                    // Two-argument lookup: obj2 comes back when the symbol is unbound or the form
                    // environment does not exist yet, e.g. a lookup of an unbound x with default 0
                    // gives 0.
                    return this.form.lookupInFormEnvironment(symbol, obj2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) obj;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                    }
                    this.form.addToGlobalVarEnvironment(symbol, obj2);
                    return Values.empty;
                }
                case 8:
                    // The pair is stored as given; $define turns each half into a string with
                    // toString when it registers the event.
                    this.form.addToEvents(obj, obj2);
                    return Values.empty;
                case 10:
                    this.form.addToGlobalVars(obj, obj2);
                    return Values.empty;
                case 16:
                    // Returns the bound handler, or Boolean.FALSE when nothing is bound under the
                    // built event name.
                    return this.form.lookupHandler(obj, obj2);
                default:
                    return super.apply2(moduleMethod, obj, obj2);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selectors 14 and 15 check the component and name types in order and stop at the first
        // that fails; the arguments array is left to apply4. 9 and 23 accept anything.
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Worked case: a Component followed by a non-String second argument stores value1 and
            // then returns -786430, one above the first-argument code, so the code tells which
            // position failed.
            case 14:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // The third argument is not checked here; apply4 reads it as a Scheme truth value.
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 23:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    // The four values form one component descriptor, consed onto
                    // components$Mnto$Mncreate without any type check.
                    this.form.addToComponents(obj, obj2, obj3, obj4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, obj);
                    }
                    String componentName;
                    try {
                        componentName = (String) obj2;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "dispatchEvent", 2, obj2);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj3;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 3, obj3);
                    }
                    Object[] args;
                    try {
                        // A fourth argument that is not an Object[] passes match4 and fails only
                        // at this cast, reported as argument 4.
                        args = (Object[]) obj4;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "dispatchEvent", 4, obj4);
                    }
                    return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) obj;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "dispatchGenericEvent", 1, obj);
                    }
                    String eventName;
                    try {
                        eventName = (String) obj2;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "dispatchGenericEvent", 2, obj2);
                    }
                    // Scheme truth: only Boolean.FALSE gives false, so Boolean.TRUE, null or any
                    // other object makes notAlreadyHandled true.
                    boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) obj4;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "dispatchGenericEvent", 4, obj4);
                    }
                    this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                case 23:
                    // Calls the list view click handler with position, title, subtitle and image
                    // in that order; it declares throws Throwable, which the catch below passes on
                    // through rethrow$.
                    return this.form.Resim_ve_Metin_Liste_Görünümü1$Click(obj, obj2, obj3, obj4);
                default:
                    return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable leave unchanged without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
