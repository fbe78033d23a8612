/*
 * Wraps a list of m_2 entries as a j_2 value that a() returns, with equality and hashing by list
 * content.
 */
package transport;

import androidx.annotation.NonNull;

import transport.j_2;
import transport.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Log request containing a batch of log requests.
 */
public final class BatchedLogRequest extends j_2
{

    public final List<m_2> logRequests;

    /**
     * The list is kept by reference, not copied, so later changes by the caller show up in a(),
     * equals and hashCode; a null list makes equals and hashCode throw NullPointerException.
     */
    public BatchedLogRequest(ArrayList logRequests)
    {
        this.logRequests = logRequests;
    }

    @Override
    @NonNull
    public final List<m_2> a()
    {
        return logRequests;
    }

    @Override
    public final String toString()
    {
        return new StringBuilder("BatchedLogRequest{logRequests=").append(logRequests).append("}").toString();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof j_2)
        {
            final j_2 that = (j_2) o;
            return logRequests.equals(that.a());
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1000003;
        // With an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        h ^= logRequests.hashCode();
        return h;
    }
}
