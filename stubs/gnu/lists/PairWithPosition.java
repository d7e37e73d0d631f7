// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition: a Pair that records where its source stands.
package gnu.lists;

public class PairWithPosition extends Pair {
    public final String file;
    public final int position;

    public PairWithPosition(Object car, Object cdr, String file, int position) {
        super(car, cdr);
        this.file = file;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr, file, position);
    }
}
