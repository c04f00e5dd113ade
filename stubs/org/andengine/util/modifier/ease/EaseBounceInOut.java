// Stand-in for AndEngine's EaseBounceInOut, eased linearly.
package org.andengine.util.modifier.ease;

public class EaseBounceInOut extends EaseLinear {

	private static final EaseBounceInOut INSTANCE = new EaseBounceInOut();

	public static EaseBounceInOut getInstance() {
		return INSTANCE;
	}
}
