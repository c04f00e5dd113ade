// Stand-in for AndEngine's EaseBackOut, eased linearly.
package org.andengine.util.modifier.ease;

public class EaseBackOut extends EaseLinear {

	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}
}
