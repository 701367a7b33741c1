/*
 * Holds one preset's values as separate fields copied from two arrays. The first array gives its
 * first eight entries and the second its first sixteen, in row order, so adjustValue1..4 form the
 * red row and adjustValue13..16 the weight row. Later entries in either array are ignored. Shorter
 * arrays make the constructor throw ArrayIndexOutOfBoundsException.
 */
package pea.photocollage.grid.editimage.Effectparam;

/**
 * One HDR light preset: the plasma light HdrLightHelper.renderPlasma draws (its frequencies
 * across, down, diagonal and from the centre; its red, green and blue; its amount), the colour
 * matrix HdrLightHelper.applyAdjustment applies, where it applies (from offsetX, offsetY over the
 * photo's size) and how strongly (50 is once).
 */
public class HdrParameter {
    public float plasmaFreqX, plasmaFreqY, plasmaFreqXY, plasmaFreqRadial, plasmaRed, plasmaGreen, plasmaBlue, plasmaAmount;
    public float adjustValue1, adjustValue2, adjustValue3, adjustValue4, adjustValue5, adjustValue6, adjustValue7, adjustValue8,
            adjustValue9, adjustValue10, adjustValue11, adjustValue12, adjustValue13, adjustValue14, adjustValue15, adjustValue16;
    public int offsetX, offsetY;
    /**
     * HdrLightHelper fills this from each preset's last table entry.
     */
    public int strength;

    public HdrParameter(float[] p, float[] a, int offsetX, int offsetY, int strength) {
        plasmaFreqX = p[0]; plasmaFreqY = p[1]; plasmaFreqXY = p[2]; plasmaFreqRadial = p[3];
        plasmaRed = p[4]; plasmaGreen = p[5]; plasmaBlue = p[6]; plasmaAmount = p[7];
        adjustValue1 = a[0]; adjustValue2 = a[1]; adjustValue3 = a[2]; adjustValue4 = a[3];
        adjustValue5 = a[4]; adjustValue6 = a[5]; adjustValue7 = a[6]; adjustValue8 = a[7];
        adjustValue9 = a[8]; adjustValue10 = a[9]; adjustValue11 = a[10]; adjustValue12 = a[11];
        adjustValue13 = a[12]; adjustValue14 = a[13]; adjustValue15 = a[14]; adjustValue16 = a[15];
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.strength = strength;
    }
}
