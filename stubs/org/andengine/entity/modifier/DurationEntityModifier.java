// Stand-in for AndEngine's duration modifiers: moves values from their start to their end over the
// duration, then holds the end values.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier extends EntityModifier {

	private final float mDuration;
	private final float[] mFrom;
	private final float[] mTo;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected DurationEntityModifier(final float pDuration, final float[] pFrom, final float[] pTo,
			final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pEntityModifierListener);
		this.mDuration = pDuration;
		this.mFrom = pFrom;
		this.mTo = pTo;
		this.mEaseFunction = pEaseFunction == null ? EaseLinear.getInstance() : pEaseFunction;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsUsed = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += secondsUsed;
		final float percentage = this.isDone() ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		final float[] values = new float[this.mFrom.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = this.mFrom[i] + (this.mTo[i] - this.mFrom[i]) * percentage;
		}
		this.onSetValues(pItem, values);
		return secondsUsed;
	}

	@Override
	protected boolean isDone() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	protected void onReset() {
		this.mSecondsElapsed = 0;
	}

	protected abstract void onSetValues(IEntity pItem, float[] pValues);
}
