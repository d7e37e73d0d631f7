// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure that its module matches, then applies, by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod extends gnu.mapping.Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    /** The least argument count in the low 12 bits, the most above them (-1: any). */
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object apply0() throws Throwable {
        // Every fixed-count call here goes through applyN's count and match checks, while Kawa's
        // ModuleMethod passes apply0 to apply4 straight to the module's method of that count.
        return applyN(new Object[0]);
    }

    @Override
    public Object apply1(Object a) throws Throwable {
        return applyN(new Object[] {a});
    }

    @Override
    public Object apply2(Object a, Object b) throws Throwable {
        return applyN(new Object[] {a, b});
    }

    @Override
    public Object apply3(Object a, Object b, Object c) throws Throwable {
        return applyN(new Object[] {a, b, c});
    }

    @Override
    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        return applyN(new Object[] {a, b, c, d});
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int count = args.length;
        int most = numArgs >> 12;
        if (count < (numArgs & 0xFFF) || (most >= 0 && count > most)) {
            throw wrongCount(count);
        }
        if (most < 0) {
            return module.applyN(this, args);
        }
        CallContext context = CallContext.getInstance();
        int code;
        switch (count) {
            case 0: code = module.match0(this, context); break;
            case 1: code = module.match1(this, args[0], context); break;
            case 2: code = module.match2(this, args[0], args[1], context); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
            // Three arguments, or a count above four that this method allows, end here and are
            // refused, because this stub's ModuleBody has no match3 or apply3, unlike Kawa's.
            default: code = ModuleBody.NO_MATCH;
        }
        if ((code & 0xFFFF0000) == -786432) {
            int argument = code & 0xFFFF;
            throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
        } else if (code != 0) {
            throw wrongCount(count);
        }
        switch (count) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            default: return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
