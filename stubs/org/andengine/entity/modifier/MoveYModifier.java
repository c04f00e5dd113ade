// Stand-in for AndEngine's MoveYModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends DurationEntityModifier {

	public MoveYModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, new float[] { pFrom }, new float[] { pTo }, null, null);
	}

	public MoveYModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		super(pDuration, new float[] { pFrom }, new float[] { pTo }, null, pEaseFunction);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
		pItem.setY(pValues[0]);
	}
}
