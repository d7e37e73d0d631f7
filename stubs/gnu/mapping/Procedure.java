// Stand-in for Kawa 1.x's gnu.mapping.Procedure: applyN goes to the applyK of its count.
package gnu.mapping;

import java.util.HashMap;

public abstract class Procedure {
    /**
     * This stub has no getProperty, so values stored by setProperty can never be read back, unlike
     * Kawa's Procedure.
     */
    private final HashMap<Object, Object> properties = new HashMap<>();

    public Object apply0() throws Throwable {
        throw wrongCount(0);
    }

    public Object apply1(Object a) throws Throwable {
        throw wrongCount(1);
    }

    public Object apply2(Object a, Object b) throws Throwable {
        throw wrongCount(2);
    }

    public Object apply3(Object a, Object b, Object c) throws Throwable {
        throw wrongCount(3);
    }

    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        throw wrongCount(4);
    }

    public Object applyN(Object[] args) throws Throwable {
        switch (args.length) {
            case 0: return apply0();
            case 1: return apply1(args[0]);
            case 2: return apply2(args[0], args[1]);
            case 3: return apply3(args[0], args[1], args[2]);
            case 4: return apply4(args[0], args[1], args[2], args[3]);
            default: throw wrongCount(args.length);
        }
    }

    public IllegalArgumentException wrongCount(int count) {
        return new IllegalArgumentException("call to " + this + " has the wrong number of arguments (" + count + ")");
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }
}
