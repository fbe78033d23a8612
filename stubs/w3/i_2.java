// Stand-in for Firebase Messaging's intent-handling service.
package w3;

import android.content.Intent;

public interface i_2 {
    void c(Intent intent);
}
