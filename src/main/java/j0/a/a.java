package j0.a;

import java.util.ArrayList;

public final class a {
    public static final b[] a_4 = new b[0];
    /**
     * Calls read b afresh each time, so assigning a new array takes effect on the next call.
     */
    public static volatile b[] b;
    public static final b c;

    static {
        new ArrayList<>();
        // b starts as the empty array, so a and b log nothing until trees are set.
        b = a_4;
        // Forwards every call to each tree in b.
        c = new b() {
            @Override
            public void a(String message, Object... args) {
                // Loops over the array b refers to when the call starts.
                for (b tree : a.b) {
                    tree.a(message, args);
                }
            }

            @Override
            public void b(String message, Object... args) {
                for (b tree : a.b) {
                    tree.b(message, args);
                }
            }

            @Override
            public void c(Throwable t) {
                for (b tree : a.b) {
                    tree.c(t);
                }
            }
        };
    }

    public static void a(String message, Object... args) {
        c.a(message, args);
    }

    public static void b(String message, Object... args) {
        c.b(message, args);
    }

    public abstract static class b {

        public b() {
            new ThreadLocal<>();
        }

        public abstract void a(String message, Object... args);

        public abstract void b(String message, Object... args);

        public abstract void c(Throwable t);

    }
}
