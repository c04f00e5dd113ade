// Stand-in for AndEngine's IRendererListener: what RenderSurfaceView.setRenderer is handed besides the
// engine. Nothing is rendered, so it has no callbacks.
package org.andengine.opengl.view;

public interface IRendererListener {
}
