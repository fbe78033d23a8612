// Stand-in for the Android transport library's batched log request type.
package transport;

import java.util.List;

public abstract class j_2 {
    public abstract List<m_2> a();
}
