package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Unless the animation was cancelled, inflates the bar's pending menu resource (if one is set)
 * and then passes the menu view back to the bar.
 */
public final class AppBarMenuListener extends AnimatorListenerAdapter {
  public final BottomAppBar appBar;
  public final ActionMenuView menuView;
  public final int menuId;
  public final boolean restoreMenu;
  public boolean cancelled;

  public AppBarMenuListener(
      BottomAppBar appBar, ActionMenuView menuView, int menuId, boolean restoreMenu) {
    this.appBar = appBar;
    this.menuView = menuView;
    this.menuId = menuId;
    this.restoreMenu = restoreMenu;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      final boolean navigationIconChange = appBar.l != 0;
      final int toolbarIconId = appBar.l;

      if (toolbarIconId != 0) {
        appBar.l = 0;
        appBar.getMenu().clear();
        appBar.inflateMenu(toolbarIconId);
      }
      appBar.i(menuView, menuId, restoreMenu, navigationIconChange);
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    this.cancelled = true;
  }
}
