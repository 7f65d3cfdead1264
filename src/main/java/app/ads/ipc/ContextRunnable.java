/*
 * Hands a stored Context to AdsInitializer.initializeWith while holding the initializer's
 * stateLock, so the call cannot overlap other code synchronized on that lock. Action 0 goes
 * through initializeLocked. Any other action value runs the same locked call inline.
 */
package app.ads.ipc;

import android.content.Context;

public final class ContextRunnable implements Runnable {
  public final Context context;
  public final int action;
  public final AdsInitializer owner;

  public ContextRunnable(AdsInitializer owner, Context context, int action) {
    this.action = action;
    this.owner = owner;
    this.context = context;
  }

  private final void initializeLocked() {
    Context instance = this.context;
    synchronized(owner.stateLock) {
      owner.initializeWith(instance);
    }
  }

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        initializeLocked();
        break;
      }
      default: {
        AdsInitializer manager = owner;
        Context instance = this.context;
        synchronized(manager.stateLock) {
          manager.initializeWith(instance);
        }

        return;
      }
    }
  }
}
