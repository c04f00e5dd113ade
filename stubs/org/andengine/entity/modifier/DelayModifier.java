// Stand-in for AndEngine's DelayModifier: only waits out its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends DurationEntityModifier {

	public DelayModifier(final float pDuration) {
		super(pDuration, new float[0], new float[0], null, null);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
	}
}
