// Stand-in for AndEngine's AlphaModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends DurationEntityModifier {

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, new float[] { pFrom }, new float[] { pTo }, null, null);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
		pItem.setAlpha(pValues[0]);
	}
}
