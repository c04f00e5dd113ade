// Stand-in for AndEngine's EntityModifier: starts on its first update, tells its listener, and
// finishes once the subclass is done.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {

	private final IEntityModifierListener mEntityModifierListener;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final IEntityModifierListener pEntityModifierListener) {
		this.mEntityModifierListener = pEntityModifierListener;
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mEntityModifierListener != null) {
				this.mEntityModifierListener.onModifierStarted(this, pItem);
			}
		}
		final float secondsUsed = this.onAdvance(pSecondsElapsed, pItem);
		if (this.isDone()) {
			this.mFinished = true;
			if (this.mEntityModifierListener != null) {
				this.mEntityModifierListener.onModifierFinished(this, pItem);
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
		this.onReset();
	}

	/** @return the seconds used of pSecondsElapsed. */
	protected abstract float onAdvance(float pSecondsElapsed, IEntity pItem);

	protected abstract boolean isDone();

	protected abstract void onReset();
}
