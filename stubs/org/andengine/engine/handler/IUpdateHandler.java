// Stand-in for AndEngine's IUpdateHandler: called on every engine update with the seconds elapsed.
package org.andengine.engine.handler;

/**
 * AndEngine's IUpdateHandler also declares reset(), which this stub leaves out.
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
