// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: object:name as a procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class GetNamedPart {
    /** (object, symbol) gives a procedure calling the object's public no-argument method of that name. */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object apply2(Object object, Object name) throws Throwable {
            java.lang.reflect.Method method = object.getClass().getMethod(name.toString());
            return new Procedure() {
                @Override
                public Object apply0() throws Throwable {
                    return method.invoke(object);
                }
            };
        }
    };
}
