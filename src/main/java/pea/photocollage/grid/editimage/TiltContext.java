/*
 * Tilt-shift state for the effect screen; a new instance has mode NONE and no matrix or shader
 * until a caller sets them.
 */
package pea.photocollage.grid.editimage;

import android.graphics.Matrix;
import android.graphics.Shader;

/**
 * The tilt-shift: its mode, and the shader whose alpha tells where the blurred photo shows, placed
 * by the matrix.
 */
public class TiltContext {
    public enum TiltMode {
        NONE, RADIAL, LINEAR
    }

    public TiltMode mode = TiltMode.NONE;
    public Matrix matrix;
    public Shader shader;
}
