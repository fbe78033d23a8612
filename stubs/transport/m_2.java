// Stand-in for the Android transport library's single log request.
package transport;

public class m_2 {
}
