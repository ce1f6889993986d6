/*
 * Holds a static, replaceable array of b loggers that starts empty. c forwards each a call to
 * every b in the array. Each b may hold a thread-local tag that applies to the next message only.
 * Empty or null messages are dropped, and arguments are formatted in only when present. The
 * message then goes to d at priority 3.
 */
package b0.a;

import java.util.ArrayList;

public final class a {
    public static final b[] a_3 = new b[0];
    public static volatile b[] b;
    public static final b c;

    static {
        new ArrayList<>();
        b = a_3;
        c = new b() {
            @Override 
            public void a(String message, Object... args) {
                // The volatile array is read once into a local, so the loop walks one consistent
                // array even if b is swapped meanwhile.
                b[] forest = a.b;
                for (b tree : forest) {
                    tree.a(message, args);
                }
            }

            @Override
            public void d(int priority, String tag, String message, Throwable t) {
                throw new AssertionError("Missing override for log method.");
            }
        };
    }

    public static abstract class b {
        public final ThreadLocal<String> a_3 = new ThreadLocal<>();

        @Deprecated
        public boolean b() {
            return true;
        }

        public boolean c(int priority) {
            return b();
        }

        public abstract void d(int priority, String tag, String message, Throwable t);

        public void a(String message, Object... args) {
            String tag = a_3.get();
            // The tag is removed on every read, so it applies to one message on this thread only.
            if (tag != null) {
                a_3.remove();
            }
            if (c(3)) {
                // Example: a("") becomes null and returns before d, so nothing is logged.
                if (message != null && message.length() == 0) {
                    message = null;
                }
                if (message == null) {
                    return; 
                }
                // Example: a("n=%d", 5) becomes "n=5" and d(3, tag, "n=5", null) is called. With
                // no args, the text passes through unformatted.
                if (args != null && args.length > 0) {
                    message = String.format(message, args);
                }
                d(3, tag, message, null);
            }
        }
    }
}
