/*
 * Forwards a focus change for one list row's ViewHolder to
 * SendLocationFragmentHelper.handleTouchEvent and returns the same flag it received.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import com.evratix.thinksnsplus.widget.listener.OnTouchEventListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public final class HolderTouchListener implements OnTouchEventListener {
  public final ViewHolder holder;

  public HolderTouchListener(ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final boolean onTouchEvent(boolean hasFocus) {
    SendLocationFragmentHelper.handleTouchEvent(this.holder, hasFocus);
    return hasFocus;
  }
}
