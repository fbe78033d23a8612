// Stand-in for the scratch card layout's listener: started, complete and progress callbacks.
package c4;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public interface a_2 {
    void a();

    void b();

    void c(ScratchCardLayout layout, int percent);
}
