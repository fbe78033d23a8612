/*
 * Sets a floating action button's horizontal translation from the offset the bar's f method
 * derives. It then hands the button a second a_2 callback, along with true, through the button's l
 * method.
 */
package app.bottombar;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationCallback extends FloatingActionButton.a_2 {
  public final BottomAppBar appBar;
  public final int offset;

  public FabTranslationCallback(BottomAppBar appBar, int offset) {
    this.appBar = appBar;
    this.offset = offset;
  }

  @Override
  public void a(@NonNull FloatingActionButton fab) {
    // The stored offset goes through the bar's f method, so the button's x shift is whatever f
    // returns for it.
    fab.setTranslationX(appBar.f(offset));
    fab.l(
        new FloatingActionButton.a_2() {
          @Override
          public void b() {
            appBar.getClass();
          }
        }, true);
  }
}
