package s.b0;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

/**
 * Stands for androidx.work.Configuration (work-runtime); hands on to a real Configuration built with
 * Configuration.Builder.
 */
public final class b {
    public final Configuration configuration;

    public b(a builder) {
        this.configuration = new Configuration.Builder().setWorkerFactory(builder.b).build();
    }

    /** Stands for Configuration.Builder: field b is the worker factory given to setWorkerFactory. */
    public static final class a {
        public WorkerFactory b;
    }

    /** Stands for Configuration.Provider: a() is getWorkManagerConfiguration(). */
    public interface b_2 extends Configuration.Provider {
        b a();

        @Override
        default Configuration getWorkManagerConfiguration() {
            return a().configuration;
        }
    }
}
