// Stand-in for the App Inventor YAIL runtime module: the current form, its components by name,
// property setting and method calls with coercion by type, yail-equal? and runtime errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
    /** Only the App Inventor companion turns this on. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(new runtime(), 1, "yail-equal?", 8194);

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Environment formEnvironment() throws ReflectiveOperationException {
        return (Environment) $Stthis$Mnform$St.getClass().getField("form$Mnenvironment").get($Stthis$Mnform$St);
    }

    /** A component symbol's value in the current form's environment; any other value as it is. */
    private static Object lookupComponent(Object component) throws ReflectiveOperationException {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Environment environment = formEnvironment();
        if (!environment.isBound((Symbol) component)) {
            throw new YailRuntimeError("No component named " + component, "Runtime Error");
        }
        return environment.get((Symbol) component);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        try {
            Object[] values = coerceArgs(args, types);
            Object target = lookupComponent(component);
            // This takes the first public method that matches the name and argument count,
            // converting numbers only to primitive parameter types; App Inventor's runtime calls
            // through Kawa's invoke, which chooses among overloads by argument type, and passes
            // the result through sanitize-component-data, which this stub skips.
            for (Method candidate : target.getClass().getMethods()) {
                Class<?>[] params = candidate.getParameterTypes();
                if (candidate.getName().equals(method.toString()) && params.length == values.length) {
                    for (int i = 0; i < values.length; i++) {
                        values[i] = toParameter(values[i], params[i]);
                    }
                    Object result = candidate.invoke(target, values);
                    return candidate.getReturnType() == void.class ? Values.empty : result;
                }
            }
            throw new YailRuntimeError("No method " + method + " in " + component, "Runtime Error");
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceArgs(args, types));
    }

    private static Object[] coerceArgs(Object args, Object types) {
        ArrayList<Object> values = new ArrayList<>();
        for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            values.add(coerce(((Pair) rest).getCar(), ((Pair) types).getCar().toString()));
            types = ((Pair) types).getCdr();
        }
        return values.toArray();
    }

    private static Object coerce(Object value, String type) {
        Object coerced = value;
        if (type.equals("text")) {
            // Here text coercion accepts only texts and numbers; App Inventor's runtime also turns
            // values such as booleans into text.
            coerced = value instanceof CharSequence || value instanceof Number ? value.toString() : null;
        } else if (type.equals("number")) {
            coerced = value instanceof Number ? value : number(value);
        } else if (type.equals("boolean")) {
            coerced = value instanceof Boolean ? value : null;
        }
        if (coerced == null) {
            throw new YailRuntimeError("Cannot coerce " + getDisplayRepresentation(value) + " to " + type, "Runtime Error");
        }
        return coerced;
    }

    /** A number, or a text that reads as one, as a Double; null for anything else. */
    private static Double number(Object value) {
        try {
            return value instanceof Number ? ((Number) value).doubleValue()
                    : value instanceof CharSequence ? Double.valueOf(value.toString()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object toParameter(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        return type == int.class ? (Object) number.intValue() : type == float.class ? (Object) number.floatValue()
                : type == double.class ? (Object) number.doubleValue() : type == long.class ? (Object) number.longValue() : value;
    }

    @Override
    public int match2(ModuleMethod method, Object a, Object b, CallContext context) {
        context.value1 = a;
        context.value2 = b;
        context.proc = method;
        context.pc = 2;
        return 0;
    }

    /** yail-equal?: texts by content, numbers (or texts that read as numbers) by value. */
    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) {
        Double x = number(a);
        Double y = number(b);
        return (x != null && y != null ? x.doubleValue() == y.doubleValue() : IsEqual.apply(a, b)) ? Boolean.TRUE : Boolean.FALSE;
    }

    public static Object sanitizeComponentData(Object data) {
        return data instanceof Integer ? IntNum.make((Integer) data) : data;
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /** REPL only: binds in the current form's environment. */
    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        try {
            formEnvironment().put(name, value);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    /** REPL only: makes the component in its container, sets the form's field, binds it and runs initThunk unless it is #f. */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) {
        try {
            Object component = Invoke.make.apply2(type, lookupComponent(container));
            SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
            addToCurrentFormEnvironment((Symbol) name, component);
            return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
