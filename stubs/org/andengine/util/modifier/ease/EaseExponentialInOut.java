// Stand-in for AndEngine's EaseExponentialInOut, eased linearly.
package org.andengine.util.modifier.ease;

public class EaseExponentialInOut extends EaseLinear {

	private static final EaseExponentialInOut INSTANCE = new EaseExponentialInOut();

	public static EaseExponentialInOut getInstance() {
		return INSTANCE;
	}
}
