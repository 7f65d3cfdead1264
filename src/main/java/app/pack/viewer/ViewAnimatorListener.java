/*
 * Reacts to animator lifecycle events for three kinds of targets chosen by mode. Mode 0 relabels
 * the pack viewer's add button from a string resource when the animation starts. Mode 1 disables
 * an overlay control and its button while animating and re-enables both when the animation ends or
 * is cancelled. Mode 2 clears the L and y fields of an action bar overlay layout on end or cancel.
 * Any mode a method does not handle falls through to the empty base adapter method.
 */
package app.pack.viewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.WelriTix.Activities.Activity_PackViewer;
import com.WelriTix.R;

import overlay.OverlayControls;

import runner.TaskRunnable;

/** Animator listener for several kinds of targets; [mode] selects how [target] is handled. */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;

    public ViewAnimatorListener(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel repeats the end handling, so a cancelled animation never leaves mode 1 controls
        // disabled; running the reset twice has no further effect.
        switch (mode) {
            case 1:
            {
                OverlayControls view = (OverlayControls) target;
                view.setEnabled(true);
                view.button.setEnabled(true);
                break;
            }
            case 2:
            {
                ActionBarOverlayLayout al = (ActionBarOverlayLayout) target;
                al.L = null;
                al.y = false;
                break;
            }
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 1:
            {
                OverlayControls view = (OverlayControls) target;
                view.setEnabled(true);
                view.button.setEnabled(true);
                break;
            }
            case 2:
            {
                ActionBarOverlayLayout al = (ActionBarOverlayLayout) target;
                al.L = null;
                al.y = false;
                break;
            }
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
            {
                super.onAnimationStart(animator);
                // Mode 0 expects a TaskRunnable whose owner is a PackDownloadTask and reaches the
                // viewer through it.
                Activity_PackViewer pv = ((PackDownloadTask) ((TaskRunnable) target).owner).viewer;
                pv.addButton.setText(pv.getString(R.string.add_to_whatsapp));
                break;
            }
            case 1:
            {
                OverlayControls view = (OverlayControls) target;
                view.setEnabled(false);
                view.button.setEnabled(false);
                break;
            }
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
