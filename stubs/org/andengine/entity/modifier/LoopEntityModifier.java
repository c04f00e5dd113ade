// Stand-in for AndEngine's LoopEntityModifier: repeats its modifier forever or for a number of rounds.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {

	private static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS, null);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount,
			final IEntityModifierListener pEntityModifierListener) {
		super(pEntityModifierListener);
		this.mEntityModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0 && !this.isDone()) {
			secondsLeft -= this.mEntityModifier.onUpdate(secondsLeft, pItem);
			if (!this.mEntityModifier.isFinished()) {
				break;
			}
			this.mLoopsDone++;
			this.mEntityModifier.reset();
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	protected boolean isDone() {
		return this.mLoopCount != LOOP_CONTINUOUS && this.mLoopsDone >= this.mLoopCount;
	}

	@Override
	protected void onReset() {
		this.mLoopsDone = 0;
		this.mEntityModifier.reset();
	}
}
