package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears the bar's reference to the running animator once the animation ends.
 */
public final class AppBarEndListener extends AnimatorListenerAdapter {

  public final BottomAppBar appBar;

  public AppBarEndListener(BottomAppBar appBar) {
    this.appBar = appBar;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    appBar.getClass();
    appBar.d = null;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    appBar.getClass();
  }
}
