/*
 * Holds integer constants for playing tones: note durations, and pitch frequencies for twelve
 * notes across three octaves. The class has no methods or state, so callers read the static fields
 * directly.
 */
package hive;

public class MusicNotes
{
    // DURATION
    public static final int _32 = 50;
    /**
     * Each duration doubles the one before it, so _1 is 32 times _32 (32 × 50 = 1600).
     */
    public static final int _16 = 100;
    public static final int _8 = 200;
    public static final int _4 = 400;
    public static final int _2 = 800;
    public static final int _1 = 1600;

    // FREQUENCIES FOR EACH NOTE IN THE LOWEST OCTAVE
    public static final int C   = 262;
    /**
     * Gaps between neighbouring notes grow with pitch, from 15 (C to CS) to 28 (AS to B).
     */
    public static final int CS  = 277;
    public static final int D   = 294;
    public static final int DS  = 311;
    public static final int E   = 330;
    public static final int F   = 349;
    public static final int FS  = 370;
    public static final int G   = 392;
    public static final int GS  = 415;
    public static final int A   = 440;
    public static final int AS  = 466;
    public static final int B   = 494;

    // FREQUENCIES FOR EACH NOTE ONE OCTAVE HIGHER
    public static final int C2  = 524;
    /**
     * Each value is exactly twice its partner above, for example C2 = 2 × 262 = 524.
     */
    public static final int CS2 = 554;
    public static final int D2  = 588;
    public static final int DS2 = 622;
    public static final int E2  = 660;
    public static final int F2  = 698;
    public static final int FS2 = 740;
    public static final int G2  = 784;
    public static final int GS2 = 830;
    public static final int A2  = 880;
    public static final int AS2 = 932;
    public static final int B2  = 988;

    // FREQUENCIES FOR EACH NOTE TWO OCTAVES HIGHER
    public static final int C3  = 1048;
    /**
     * These double the octave above again, so C3 = 4 × C = 1048.
     */
    public static final int CS3 = 1108;
    public static final int D3  = 1176;
    public static final int DS3 = 1244;
    public static final int E3  = 1320;
    public static final int F3  = 1396;
    public static final int FS3 = 1480;
    public static final int G3  = 1568;
    public static final int GS3 = 1660;
    public static final int A3  = 1760;
    public static final int AS3 = 1864;
    public static final int B3  = 1976;
}
