// Stand-in for AndEngine's MusicManager: no sound is played, so it holds nothing.
package org.andengine.audio.music;

public class MusicManager {
}
