/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package english.grammar.test;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="english.grammar.test.permission.C2D_MESSAGE";
    }
}
