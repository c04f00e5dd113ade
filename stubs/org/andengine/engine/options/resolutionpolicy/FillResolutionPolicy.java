// Stand-in for AndEngine's FillResolutionPolicy: the camera fills the whole view, which is how the
// Engine stand-in scales touches.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Empty here; AndEngine's policy measures the view and sizes the surface to fill it.
 */
public class FillResolutionPolicy {
}
