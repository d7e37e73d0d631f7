// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: a module whose ModuleMethods it matches and applies by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleBody extends Procedure implements Runnable {
    /** A match code that refuses the call; -786432 | n refuses argument n as the wrong type. */
    static final int NO_MATCH = -1;

    private boolean ran;

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object a, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object a, Object b, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object a, Object b, Object c, Object d, CallContext context) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw method.wrongCount(0);
    }

    public Object apply1(ModuleMethod method, Object a) throws Throwable {
        throw method.wrongCount(1);
    }

    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        throw method.wrongCount(2);
    }

    public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable {
        throw method.wrongCount(4);
    }

    /** Applies a method that takes any number of arguments. */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw method.wrongCount(args.length);
    }

    public void run(CallContext context) throws Throwable {
    }

    @Override
    public void run() {
        if (ran) {
            return;
        }
        ran = true;
        // This stub runs the body with whatever consumer the thread already had; Kawa's run()
        // first sets the consumer to VoidConsumer.instance, so module-level values are dropped.
        CallContext context = CallContext.getInstance();
        Consumer saved = context.consumer;
        Throwable failure = null;
        try {
            run(context);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        runCleanup(context, failure, saved);
    }

    public static void runCleanup(CallContext context, Throwable failure, Consumer saved) {
        context.consumer = saved;
        if (failure != null) {
            // This stub rethrows a checked throwable unchanged, while Kawa's runCleanup wraps one
            // that is neither a RuntimeException nor an Error in a WrappedException.
            ModuleBody.<RuntimeException>rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
