package com.zenrolor.GLView;

/**
 * Stand-in for the app's 3D renderer (a native GLES library that can't be had here). It lets
 * MainActivity's calls run and draws nothing.
 */
public class GLES3ViewLib {

    public static void updateClothe() {
    }
}
