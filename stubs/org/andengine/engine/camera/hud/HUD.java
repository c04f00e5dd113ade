// Stand-in for AndEngine's HUD: a Scene drawn over the camera's scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
