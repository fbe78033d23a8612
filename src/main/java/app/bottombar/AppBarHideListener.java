package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Clears the bar's reference to the running menu animator once the animation ends.
 */
public final class AppBarHideListener extends AnimatorListenerAdapter {

  public final BottomAppBar appBar;

  public AppBarHideListener(BottomAppBar appBar) {
    this.appBar = appBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    appBar.getClass();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    appBar.getClass();
    appBar.e = null;
  }
}
