/*
 * Thread factory that builds threads through the JDK default factory, wrapping each task in
 * RunnableWrapper, and then renames each thread.
 */
package threading;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import tasks.RunnableWrapper;

/**
 * Used to set name for thread.
 */
public final class NamedThreadFactory implements ThreadFactory
{
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(@NonNull final String threadName)
    {
        this.threadName = threadName;
    }

    @Override
    @NonNull
    public final Thread newThread(@NonNull Runnable r)
    {
        final Thread thread = defaultFactory.newThread(new RunnableWrapper(r));
        // Every thread from one factory gets the same name, replacing the default
        // pool-and-thread-number name; the default factory's non-daemon status and normal priority
        // are kept.
        thread.setName(threadName);
        return thread;
    }
}
