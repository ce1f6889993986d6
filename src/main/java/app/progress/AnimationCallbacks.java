/*
 * Adapts two actions to Animator.AnimatorListener: startAction runs when an animation starts and
 * endAction when it ends, while repeat events are ignored.
 */
package app.progress;

import android.animation.Animator;

/**
 * Internal callbacks for the animators.
 */
public final class AnimationCallbacks implements Animator.AnimatorListener {
    public final w.r.b.a startAction;
    public final w.r.b.a endAction;

    @Override
    public void onAnimationEnd(Animator animator) {
        endAction.c();
    }

    /**
     * Nothing runs here, but Android's Animator reports end after a cancel, so endAction still
     * runs for a cancelled animation.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        startAction.c();
    }

    public AnimationCallbacks(w.r.b.a startAction, w.r.b.a endAction) {
        this.startAction = startAction;
        this.endAction = endAction;
    }
}
